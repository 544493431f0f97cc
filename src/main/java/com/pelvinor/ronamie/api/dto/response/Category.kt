/*
 * Holds one category entry that Gson reads from JSON into nullable private fields. Public
 * properties with the same names, minus the underscore, return those values with any null
 * replaced.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

/**
 * It has acknowledge and message like IHaveAcknowledge but does not implement that interface, so
 * it cannot be passed as that type.
 */
data class Category(
    @SerializedName("idCategory")
    private val _idCategory: String? = "",
    @SerializedName("imageCategory")
    private val _imageCategory: String? = "",
    @SerializedName("nameCategory")
    private val _nameCategory: String? = "",
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = ""
) {
    val idCategory: String
        get() = this._idCategory ?: ""

    val imageCategory: String
        get() = this._imageCategory ?: ""

    val nameCategory: String
        get() = this._nameCategory ?: ""

    /**
     * A null reads as 1, the same value as the constructor default.
     */
    val acknowledge: Int
        get() = this._acknowledge ?: 1

    val message: String
        get() = this._message ?: ""
}
