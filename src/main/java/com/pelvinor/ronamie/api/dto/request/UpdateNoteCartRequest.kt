/*
 * Pairs a cart identifier with the note text for that cart.
 */
package com.pelvinor.ronamie.api.dto.request

data class UpdateNoteCartRequest(
    val idCart: String,
    val noteCart: String
)
