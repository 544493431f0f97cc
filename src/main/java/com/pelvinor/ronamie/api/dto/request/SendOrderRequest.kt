/*
 * Describes an order whose JSON keys Gson maps onto private nullable fields, while public getters
 * expose null-free values.
 */
package com.pelvinor.ronamie.api.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality uses the raw private fields, so null and "" differ.
 */
data class SendOrderRequest(
    @SerializedName("idCart")
    private val _idCart: String? = "",

    @SerializedName("idCustomer")
    private val _idCustomer: String? = "",

    @SerializedName("amountOrder")
    private val _amountOrder: String? = "",

    @SerializedName("totalItemOrder")
    private val _totalItemOrder: String? = "",

    @SerializedName("totalTax")
    private val _totalTax: String? = "",

    @SerializedName("noteOrder")
    private val _noteOrder: String? = "",

    @SerializedName("listOrderItem")
    private val _listOrderItem: List<OrderItemList>? = emptyList()
) {
    /**
     * Gson can write an explicit JSON null into a field, so each getter substitutes a default,
     * e.g. a null totalTax reads as "".
     */
    val idCart: String get() = _idCart ?: ""
    val idCustomer: String get() = _idCustomer ?: ""
    val amountOrder: String get() = _amountOrder ?: ""
    val totalItemOrder: String get() = _totalItemOrder ?: ""
    val totalTax: String get() = _totalTax ?: ""
    val noteOrder: String get() = _noteOrder ?: ""
    val listOrderItem: List<OrderItemList> get() = _listOrderItem ?: emptyList()
}
