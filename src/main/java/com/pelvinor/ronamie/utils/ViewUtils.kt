/*
 * Builds debounced, trimmed text streams from EditText fields and maps them to email and password
 * validity flags, plus helpers for date formatting and MD5 hashing.
 */
package com.pelvinor.ronamie.utils

import android.util.Patterns
import android.widget.EditText

import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.android.schedulers.AndroidSchedulers

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object ViewUtils {
    private const val TEXT_INTERVAL_DELAY = 350L
    val PASSWORD_MINIMAL_CHARACTER = 3L
    private val emailPattern = Patterns.EMAIL_ADDRESS

    /**
     * Skips the field's current text so that only edits emit, waits for 350 ms without typing,
     * then trims; both validators below map this same stream.
     */
    fun textChangesOnDelay(view: EditText) = view.textChanges()
            .skipInitialValue()
            .debounce(TEXT_INTERVAL_DELAY, TimeUnit.MILLISECONDS)
            .map { it.trim() }
            .observeOn(AndroidSchedulers.mainThread())

    fun emailValidation(view: EditText) = textChangesOnDelay(view)
            .map { it.isNotEmpty() && emailPattern.matcher(it).matches() }

    /**
     * A trimmed length of at least 3 passes, so "ab " fails and "abc" passes.
     */
    fun passwordValidation(view: EditText) = textChangesOnDelay(view)
            .map { it.isNotEmpty() && it.length >= PASSWORD_MINIMAL_CHARACTER }

    fun dateToString(date: Date, format: String): String =
            SimpleDateFormat(format, Locale("in")).format(date)

    fun md5(s: String): String {
        var messageDigest: MessageDigest? = null
        try {
            messageDigest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        messageDigest!!.update(s.toByteArray())
        // Formats the 16-byte digest as an unsigned number padded to 32 hex digits, which keeps
        // leading zeros.
        return String.format("%032x", BigInteger(1, messageDigest.digest()))
    }
}
