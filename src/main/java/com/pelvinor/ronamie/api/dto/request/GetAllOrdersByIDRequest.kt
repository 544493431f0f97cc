/*
 * Request carrying a customer identifier to fetch all of their orders.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetAllOrdersByIDRequest(val idCustomer: String)
