/*
 * Holds one FAQ entry (id, question and answer) parsed by Gson into nullable private fields.
 * Public properties expose these fields without nulls.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

/**
 * It does not implement IHaveAcknowledge, despite having matching acknowledge and message
 * properties.
 */
data class Help(
    @SerializedName("idFaq")
    private val _idFaq: String? = "",
    @SerializedName("questionFaq")
    private val _questionFaq: String? = "",
    @SerializedName("answerFaq")
    private val _answerFaq: String? = "",
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = ""
) {
    val idFaq: String
        get() = this._idFaq ?: ""

    val questionFaq: String
        get() = this._questionFaq ?: ""

    val answerFaq: String
        get() = this._answerFaq ?: ""

    /**
     * A null falls back to 1, matching the constructor default.
     */
    val acknowledge: Int
        get() = this._acknowledge ?: 1

    val message: String
        get() = this._message ?: ""
}
