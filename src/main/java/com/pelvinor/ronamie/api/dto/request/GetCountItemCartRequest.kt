/*
 * Holds the customer id used to request a cart item count.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetCountItemCartRequest(
    val idCustomer: String
)
