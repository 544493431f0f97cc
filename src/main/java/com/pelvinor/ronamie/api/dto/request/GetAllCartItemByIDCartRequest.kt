/*
 * Request carrying a cart identifier to fetch all of its items.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetAllCartItemByIDCartRequest(val idCart: String)
