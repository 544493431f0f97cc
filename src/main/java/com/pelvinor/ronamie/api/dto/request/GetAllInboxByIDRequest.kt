/*
 * Request carrying a customer identifier to fetch that customer's inbox.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetAllInboxByIDRequest(val idCustomer: String)
