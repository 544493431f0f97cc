/*
 * Extension helpers for Views: a debounced click stream and shorthands for setting and testing
 * visibility.
 */
package com.pelvinor.ronamie.utils

import android.view.View

import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Debounce emits a click only after 250 ms pass without another click, so a quick double tap
 * yields one event, delivered on the main thread.
 */
fun View.tap() = clicks()
        .debounce(250, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

fun View.gone() { this.visibility = View.GONE }

fun View.show() { this.visibility = View.VISIBLE }

fun View.hide() { this.visibility = View.INVISIBLE }

fun View.isVisible() = this.visibility == View.VISIBLE

fun View.isHidden() = this.visibility == View.GONE || this.visibility == View.INVISIBLE

fun View.visibleGone(show: Boolean) { this.visibility = if (show) View.VISIBLE else View.GONE }
