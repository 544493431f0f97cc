/*
 * Holds the customer id used to fetch profile data for editing.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetEditProfileByIDRequest(
    val idCustomer: String
)
