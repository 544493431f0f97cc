/*
 * Holds one inbox message (id, title, content and creation time) that Gson reads from JSON into
 * nullable private fields. Public getters return each value with null replaced by an empty string,
 * or by 1 for acknowledge.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class Inbox(
    @SerializedName("idInbox")
    private val _idInbox: String? = "",
    @SerializedName("titleInbox")
    private val _titleInbox: String? = "",
    @SerializedName("contentInbox")
    private val _contentInbox: String? = "",
    @SerializedName("createdTime")
    private val _createdTime: String? = "",
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = ""
) {
    val idInbox: String
        get() = this._idInbox ?: ""

    val titleInbox: String
        get() = this._titleInbox ?: ""

    val contentInbox: String
        get() = this._contentInbox ?: ""

    /**
     * The time stays as the raw string from JSON, since nothing here parses it.
     */
    val createdTime: String
        get() = this._createdTime ?: ""

    val acknowledge: Int
        get() = this._acknowledge ?: 1

    val message: String
        get() = this._message ?: ""
}
