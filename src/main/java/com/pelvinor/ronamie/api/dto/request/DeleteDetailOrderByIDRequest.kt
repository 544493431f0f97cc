/*
 * Request carrying an order identifier for deleting that order's details.
 */
package com.pelvinor.ronamie.api.dto.request

data class DeleteDetailOrderByIDRequest(val idOrder: String)
