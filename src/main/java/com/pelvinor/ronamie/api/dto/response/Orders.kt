/*
 * Holds one order summary as Gson reads it from a response, using the same pattern as OrderItem.
 * Each key lands in a nullable private property through @SerializedName. A matching public getter
 * hides the null, returning "" for every text field and 1 for acknowledge. Dates, counts and
 * amounts are all kept as strings, and nothing here parses or checks their format.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class Orders(
    @SerializedName("idOrder")
    private val _idOrder: String? = "",
    @SerializedName("genNumberOrder")
    private val _genNumberOrder: String? = "",
    @SerializedName("dateOrder")
    private val _dateOrder: String? = "",
    @SerializedName("totalItemOrder")
    private val _totalItemOrder: String? = "",
    @SerializedName("amountOrder")
    private val _amountOrder: String? = "",
    @SerializedName("statusOrder")
    private val _statusOrder: String? = "",
    @SerializedName("takeDateOrder")
    private val _takeDateOrder: String? = "",
    @SerializedName("noteOrder")
    private val _noteOrder: String? = "",
    @SerializedName("approveBy")
    private val _approveBy: String? = "",
    @SerializedName("createdTime")
    private val _createdTime: String? = "",
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = "",
) {
    val idOrder: String
        get() = _idOrder ?: ""
    val genNumberOrder: String
        get() = _genNumberOrder ?: ""
    val dateOrder: String
        get() = _dateOrder ?: ""
    val totalItemOrder: String
        get() = _totalItemOrder ?: ""
    val amountOrder: String
        get() = _amountOrder ?: ""
    val statusOrder: String
        get() = _statusOrder ?: ""
    val takeDateOrder: String
        get() = _takeDateOrder ?: ""
    val noteOrder: String
        get() = _noteOrder ?: ""
    val approveBy: String
        get() = _approveBy ?: ""
    val createdTime: String
        get() = _createdTime ?: ""
    /**
     * Falls back to 1 when null, matching the constructor default. Any value that is sent, such as
     * 0, is passed through unchanged.
     */
    val acknowledge: Int
        get() = _acknowledge ?: 1
    val message: String
        get() = _message ?: ""
}
