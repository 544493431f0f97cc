/*
 * Wraps a nullable list of inbox entries together with the non-null acknowledge and message fields
 * of IHaveAcknowledge.
 */
package com.pelvinor.ronamie.api.dto.response

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("acknowledge")
    override val acknowledge: Int = 1,
    @SerializedName("message")
    override val message: String = "",
    @SerializedName("inboxs")
    val inboxs: List<Inbox>? = null
) : IHaveAcknowledge {

    /**
     * True when inboxs is either null or has no items.
     */
    val isEmpty: Boolean
        get() = inboxs.isNullOrEmpty()
}
