/*
 * Screen data states: loading, shown, failed, completed or deleted.
 */
package com.pelvinor.ronamie.api.dto

enum class ViewState {
    LOADING,
    CONTENT,
    FAILURE,
    COMPLETE,
    DELETE
}
