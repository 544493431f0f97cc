/*
 * Holds one line of an order as Gson reads it. Each JSON key is bound by @SerializedName to a
 * nullable private constructor property, and a public getter of the same name without the
 * underscore turns a JSON null into "" for text or 1 for the two Int fields.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class OrderItem (
    @SerializedName("idDetailOrder")
    private val _idDetailOrder: String? = "",
    @SerializedName("nameProduct")
    private val _nameProduct: String? = "",
    @SerializedName("priceProduct")
    private val _priceProduct: String? = "",
    @SerializedName("quantityDetailOrder")
    private val _quantityDetailOrder: String? = "",
    @SerializedName("amountDetailOrder")
    private val _amountDetailOrder: String? = "",
    @SerializedName("stockTypeProduct")
    private val _stockTypeProduct: String? = "",
    @SerializedName("dividedByOrders")
    private val _dividedByOrders: Int? = 1,
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = "",
) {
    /**
     * Equality, hashCode and toString of this data class use the private constructor properties,
     * so an item read with null here differs from one read with "", though both getters return "".
     */
    val idDetailOrder: String
        get() = _idDetailOrder ?: ""
    val nameProduct: String
        get() = _nameProduct ?: ""
    val priceProduct: String
        get() = _priceProduct ?: ""
    val quantityDetailOrder: String
        get() = _quantityDetailOrder ?: ""
    val amountDetailOrder: String
        get() = _amountDetailOrder ?: ""
    val stockTypeProduct: String
        get() = _stockTypeProduct ?: ""
    /**
     * A null falls back to 1, the same as the constructor default, so an absent key and an
     * explicit null give the same getter result.
     */
    val dividedByOrders: Int
        get() = _dividedByOrders ?: 1
    val acknowledge: Int
        get() = _acknowledge ?: 1
    val message: String
        get() = _message ?: ""
}
