/*
 * Holds the keyword string sent as a search-by-keyword request body.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetAllSearchByKeywordRequest(
    val keyword: String
)
