/*
 * Describes one order line: Gson maps the JSON keys onto nullable private fields, and public
 * getters expose non-null values with fixed fallbacks.
 */
package com.pelvinor.ronamie.api.dto.request

import com.google.gson.annotations.SerializedName

data class OrderItemList(
    @SerializedName("idProduct")
    private val _idProduct: String? = "",
    @SerializedName("quantityDetailOrder")
    private val _quantityDetailOrder: Double? = 1.0,
    @SerializedName("priceDetailOrder")
    private val _priceDetailOrder: Int? = 0,
    @SerializedName("dividedByOrders")
    private val _dividedByOrders: Int? = 0,
    @SerializedName("tax")
    private val _tax: Double? = 1.0
) {
    /**
     * An explicit JSON null overrides the constructor default, so each getter repeats that
     * default; a null tax becomes 1.0, not 0.
     */
    val idProduct: String
        get() = _idProduct ?: ""

    val quantityDetailOrder: Double
        get() = _quantityDetailOrder ?: 1.0

    val priceDetailOrder: Int
        get() = _priceDetailOrder ?: 0

    val dividedByOrders: Int
        get() = _dividedByOrders ?: 0

    val tax: Double
        get() = _tax ?: 1.0
}
