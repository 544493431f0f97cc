/*
 * Holds one cart record decoded by Gson. Each JSON key is bound to a private nullable field and
 * exposed through a getter that never returns null. Counts and totals arrive as strings rather
 * than numbers, so any arithmetic on totalItem or amountTotal needs the caller to parse them
 * first.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("idCart")
    private val _idCart: String? = "",

    @SerializedName("idCustomer")
    private val _idCustomer: String? = "",

    @SerializedName("totalItem")
    private val _totalItem: String? = "",

    @SerializedName("amountTotal")
    private val _amountTotal: String? = "",

    @SerializedName("noteCart")
    private val _noteCart: String? = "",

    @SerializedName("createdTime")
    private val _createdTime: String? = "",

    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,

    @SerializedName("message")
    private val _message: String? = ""
) {
    val idCart: String
        get() = _idCart ?: ""

    val idCustomer: String
        get() = _idCustomer ?: ""

    /**
     * An absent or null key yields an empty string here, so any parsing must cope with that case.
     */
    val totalItem: String
        get() = _totalItem ?: ""

    val amountTotal: String
        get() = _amountTotal ?: ""

    val noteCart: String
        get() = _noteCart ?: ""

    val createdTime: String
        get() = _createdTime ?: ""

    val acknowledge: Int
        get() = _acknowledge ?: 1

    val message: String
        get() = _message ?: ""
}
