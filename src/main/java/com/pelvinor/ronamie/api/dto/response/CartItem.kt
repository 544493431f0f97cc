/*
 * Holds one cart line decoded by Gson, pairing product data with the line's quantity, amount and
 * tax. Private nullable fields receive the JSON values, and public getters replace null with a
 * fallback so readers never see null. Price, total, amount and tax stay as strings, while
 * dividedByCart is an Int.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName("idCartItem")
    private val _idCartItem: String? = "",

    @SerializedName("idProduct")
    private val _idProduct: String? = "",

    @SerializedName("nameProduct")
    private val _nameProduct: String? = "",

    @SerializedName("priceProduct")
    private val _priceProduct: String? = "",

    @SerializedName("stockTypeProduct")
    private val _stockTypeProduct: String? = "",

    @SerializedName("totalCartItem")
    private val _totalCartItem: String? = "",

    @SerializedName("dividedByCart")
    private val _dividedByCart: Int? = 1,

    @SerializedName("amountCartItem")
    private val _amountCartItem: String? = "",

    @SerializedName("tax")
    private val _tax: String? = "",

    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,

    @SerializedName("message")
    private val _message: String? = ""
) {
    val idCartItem: String
        get() = _idCartItem ?: ""

    val idProduct: String
        get() = _idProduct ?: ""

    val nameProduct: String
        get() = _nameProduct ?: ""

    val priceProduct: String
        get() = _priceProduct ?: ""

    val stockTypeProduct: String
        get() = _stockTypeProduct ?: ""

    val totalCartItem: String
        get() = _totalCartItem ?: ""

    /**
     * Unlike the text fields, a null or absent dividedByCart becomes 1 rather than 0 or an empty
     * value.
     */
    val dividedByCart: Int
        get() = _dividedByCart ?: 1

    val amountCartItem: String
        get() = _amountCartItem ?: ""

    /**
     * Tax comes as a string; an empty value means the key was absent or null.
     */
    val tax: String
        get() = _tax ?: ""

    val acknowledge: Int
        get() = _acknowledge ?: 1

    val message: String
        get() = _message ?: ""
}
