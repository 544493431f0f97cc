/*
 * Request carrying an order identifier to fetch all of its items.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetAllOrderItemByIDOrderRequest(val idOrder: String)
