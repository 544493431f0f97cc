/*
 * Holds one banner record decoded by Gson from an API response. Each JSON key maps through
 * @SerializedName onto a private nullable field. A public getter then reads that field and
 * replaces null with a fallback. Callers therefore always get non-null values: an empty string for
 * text, and 1 for acknowledge, whether the key was absent or sent as null.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class Banner (

    @SerializedName("idBanner")
    private val _idBanner: String? = "",

    @SerializedName("titleBanner")
    private val _titleBanner: String? = "",

    @SerializedName("contentBanner")
    private val _contentBanner: String? = "",

    @SerializedName("createdTime")
    private val _createdTime: String? = "",

    @SerializedName("imageBanner")
    private val _imageBanner: String? = "",

    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,

    @SerializedName("message")
    private val _message: String? = ""
) {
    val idBanner: String
        get() = _idBanner ?: ""

    val titleBanner: String
        get() = _titleBanner ?: ""

    val contentBanner: String
        get() = _contentBanner ?: ""

    val createdTime: String
        get() = _createdTime ?: ""

    val imageBanner: String
        get() = _imageBanner ?: ""

    val acknowledge: Int
        get() = _acknowledge ?: 1

    val message: String
        get() = _message ?: ""
}
