/*
 * Gathers a new customer's name, contacts, address and password, without any identifier.
 */
package com.pelvinor.ronamie.api.dto.request

data class SendRegisterRequest(

    val fullnameCustomer: String,
    val emailCustomer: String,
    val phoneNumberCustomer: String,
    val addressCustomer: String,
    val passwordCustomer: String,

    )
