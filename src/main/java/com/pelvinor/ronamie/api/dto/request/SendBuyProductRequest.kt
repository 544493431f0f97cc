/*
 * Pairs a customer identifier with a product identifier for one purchase.
 */
package com.pelvinor.ronamie.api.dto.request

data class SendBuyProductRequest(

    val idCustomer: String,
    val idProduct: String
)
