/*
 * Carries a customer's identifier together with the new and old password strings.
 */
package com.pelvinor.ronamie.api.dto.request

data class SendChangePasswordRequest(
    val idCustomer: String,
    val passwordCustomer: String,
    val oldPasswordCustomer: String
)
