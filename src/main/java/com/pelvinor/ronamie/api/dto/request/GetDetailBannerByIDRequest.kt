/*
 * Holds the banner id used to request one banner's detail.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetDetailBannerByIDRequest(
    val idBanner: String
)
