/*
 * Request carrying the identifier of a single cart item to delete.
 */
package com.pelvinor.ronamie.api.dto.request

data class DeleteItemCartRequest(val idCartItem: String)
