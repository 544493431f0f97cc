/*
 * Holds the order id used to request one order's detail.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetDetailOrderByIDRequest(
    val idOrder: String
)
