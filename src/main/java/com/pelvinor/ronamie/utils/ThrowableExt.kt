/*
 * Sorts errors, mostly Retrofit HttpException status codes, into cases that callers branch on, and
 * turns any Throwable into a message for display.
 */
package com.pelvinor.ronamie.utils

import java.io.IOException

import retrofit2.HttpException

fun Throwable.isInvalidToken(): Boolean = when (this) {
    is HttpException -> code() == 401 || code() == 403
    else -> false
}

fun Throwable.isBadCouponError(): Boolean = isBadRequest()

fun Throwable.isNetworkError(): Boolean = this is IOException || cause is IOException

fun Throwable.isNotFoundError(): Boolean =
        this is HttpException && code() == 404

/**
 * Uses the HTTP status message when it is not blank, otherwise the throwable's own message,
 * otherwise a fixed fallback text.
 */
val Throwable.toMessage: String
    get() =
        if (this is HttpException && !this.message().isNullOrBlank()) this.message().capitalize()
        else this.message?.capitalize() ?: "Terjadi kesalahan sistem"

fun Throwable.isBadRequest() = this is HttpException && code() == 400

fun Throwable.isFatalError(): Boolean = this is HttpException && code() >= 500
