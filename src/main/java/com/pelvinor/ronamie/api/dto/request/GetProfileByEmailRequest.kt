/*
 * Bundles a customer's email, password and token into one profile request.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetProfileByEmailRequest(
    val emailCustomer: String,
    val passwordCustomer: String,
    val tokenCustomer: String
)
