/*
 * Holds one customer record that Gson reads from a JSON response. Gson fills the private nullable
 * fields by the key names in @SerializedName. Callers read only the public getters, which never
 * return null.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("idCustomer")
    private val _idCustomer: String? = "",
    @SerializedName("fullnameCustomer")
    private val _fullnameCustomer: String? = "",
    @SerializedName("emailCustomer")
    private val _emailCustomer: String? = "",
    @SerializedName("phoneNumberCustomer")
    private val _phoneNumberCustomer: String? = "",
    @SerializedName("addressCustomer")
    private val _addressCustomer: String? = "",
    @SerializedName("passwordCustomer")
    private val _passwordCustomer: String? = "",
    @SerializedName("acknowledge")
    private val _acknowledge: Int? = 1,
    @SerializedName("message")
    private val _message: String? = ""
) {
    /**
     * A key sent as JSON null overwrites the constructor default, so each getter falls back again
     * and text fields read as "".
     */
    val idCustomer: String get() = _idCustomer ?: ""
    val fullnameCustomer: String get() = _fullnameCustomer ?: ""
    val emailCustomer: String get() = _emailCustomer ?: ""
    val phoneNumberCustomer: String get() = _phoneNumberCustomer ?: ""
    val addressCustomer: String get() = _addressCustomer ?: ""
    val passwordCustomer: String get() = _passwordCustomer ?: ""
    /**
     * Falls back to 1, not 0, when the value is null.
     */
    val acknowledge: Int get() = _acknowledge ?: 1
    val message: String get() = _message ?: ""
}
