/*
 * Holds the customer id used to request that customer's cart detail.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetDetailCartByIDCustomerRequest(
    val idCustomer: String
)
