/*
 * Carries one message text, which is empty when none is given.
 */
package com.pelvinor.ronamie.api.dto.response

data class ErrorMessage(
    val message: String = ""
)
