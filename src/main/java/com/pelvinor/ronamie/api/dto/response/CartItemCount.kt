/*
 * Carries the item count for a cart as Gson decodes it. Null or absent values fall back to 0 for
 * itemsCount, 1 for acknowledge and an empty message.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class CartItemCount(
    @SerializedName("itemsCount")
    private val _itemsCount: Int? = 0,

    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,

    @SerializedName("message")
    private val _message: String? = ""
) {
    val itemsCount: Int
        get() = _itemsCount ?: 0

    val acknowledge: Int
        get() = _acknowledge ?: 1

    val message: String
        get() = _message ?: ""
}
