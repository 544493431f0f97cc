/*
 * Holds one product result parsed by Gson from JSON. Its nullable private fields are filled by key
 * name, and its public getters supply non-null defaults.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("idProduct")
    private val _idProduct: String? = "",
    @SerializedName("imageProduct")
    private val _imageProduct: String? = "",
    @SerializedName("nameProduct")
    private val _nameProduct: String? = "",
    @SerializedName("descriptionProduct")
    private val _descriptionProduct: String? = "",
    @SerializedName("priceProduct")
    private val _priceProduct: String? = "",
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = ""
) {
    val idProduct: String get() = _idProduct ?: ""
    val imageProduct: String get() = _imageProduct ?: ""
    val nameProduct: String get() = _nameProduct ?: ""
    val descriptionProduct: String get() = _descriptionProduct ?: ""
    /**
     * The price stays the String as received, so callers that need a number must parse it and
     * handle "".
     */
    val priceProduct: String get() = _priceProduct ?: ""
    /**
     * Null reads as 1, the same as the constructor default.
     */
    val acknowledge: Int get() = _acknowledge ?: 1
    val message: String get() = _message ?: ""
}
