/*
 * Holds the inbox id used to request one inbox entry's detail.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetDetailInboxByIDRequest(
    val idInbox: String
)
