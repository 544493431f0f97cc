/*
 * Holds one how-to-use step (id, image and description text) that Gson reads into nullable private
 * fields. Each public property returns its field with null replaced.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

/**
 * It has acknowledge and message like IHaveAcknowledge but does not implement it, so it cannot be
 * used where that interface is expected.
 */
data class HowToUse(
    @SerializedName("idHowToUse")
    private val _idHowToUse: String? = "",
    @SerializedName("imageHowToUse")
    private val _imageHowToUse: String? = "",
    @SerializedName("descriptionHowToUse")
    private val _descriptionHowToUse: String? = "",
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = ""
) {
    val idHowToUse: String
        get() = this._idHowToUse ?: ""

    /**
     * The image value stays a plain string, and an absent value yields an empty string.
     */
    val imageHowToUse: String
        get() = this._imageHowToUse ?: ""

    val descriptionHowToUse: String
        get() = this._descriptionHowToUse ?: ""

    val acknowledge: Int
        get() = this._acknowledge ?: 1

    val message: String
        get() = this._message ?: ""
}
