/*
 * Cart item descriptor bound to JSON keys of the same names, with empty, false and zero defaults.
 */
package com.pelvinor.ronamie.api.dto

import com.google.gson.annotations.SerializedName

data class CartDataType(
    @SerializedName("stockTypeProduct")
    val stockTypeProduct: String = "",
    @SerializedName("isAddItem")
    val isAddItem: Boolean = false,
    @SerializedName("index")
    val index: Int = 0,
    @SerializedName("unitType")
    val unitType: String = "",
)
