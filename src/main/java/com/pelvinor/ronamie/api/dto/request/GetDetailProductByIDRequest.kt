/*
 * Holds the product id used to request one product's detail.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetDetailProductByIDRequest(
    val idProduct: String
)
