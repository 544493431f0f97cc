/*
 * Bundles a customer identifier with replacement name, email, phone and address values.
 */
package com.pelvinor.ronamie.api.dto.request

data class SendEditProfileRequest(

    val idCustomer : String,
    val fullnameCustomer: String,
    val emailCustomer: String,
    val phoneNumberCustomer: String,
    val addressCustomer: String,

    )
