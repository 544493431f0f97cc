/*
 * Holds one product from a response. Its five text fields use nullable private properties with ""
 * fallback getters, while acknowledge and message are plain non-null properties that satisfy
 * IHaveAcknowledge.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class Products(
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
    override val acknowledge: Int = 1,
    @SerializedName("message")
    override val message: String = "",
    @SerializedName("available")
    val available: Boolean = true
) : IHaveAcknowledge {
    val idProduct: String
        get() = _idProduct ?: ""
    val imageProduct: String
        get() = _imageProduct ?: ""
    val nameProduct: String
        get() = _nameProduct ?: ""
    val descriptionProduct: String
        get() = _descriptionProduct ?: ""
    val priceProduct: String
        get() = _priceProduct ?: ""
}
