/*
 * Holds one category entry parsed by Gson, with category and subcategory image fields alongside
 * acknowledge and message.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class SubCategory(
    @SerializedName("idCategory")
    private val _idCategory: String? = "",
    @SerializedName("imageCategory")
    private val _imageCategory: String? = "",
    @SerializedName("nameCategory")
    private val _nameCategory: String? = "",
    @SerializedName("imageSubCategory")
    private val _imageSubCategory: String? = "",
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = ""
) {
    /**
     * A JSON null here reads back as "", so callers never get a null.
     */
    val idCategory: String get() = _idCategory ?: ""
    val imageCategory: String get() = _imageCategory ?: ""
    val nameCategory: String get() = _nameCategory ?: ""
    val imageSubCategory: String get() = _imageSubCategory ?: ""
    /**
     * Null reads as 1, the same default the constructor gives.
     */
    val acknowledge: Int get() = _acknowledge ?: 1
    val message: String get() = _message ?: ""
}
