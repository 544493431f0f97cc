/*
 * Lets callers read the acknowledge code and message of any response.
 */
package com.pelvinor.ronamie.api.dto.response

interface IHaveAcknowledge {
    val acknowledge: Int
    val message: String
}
