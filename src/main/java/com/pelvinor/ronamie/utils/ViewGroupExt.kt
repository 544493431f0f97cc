package com.pelvinor.ronamie.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Extension function to simplify inflating layout from ViewGroup
 * @method inflate
 * @param layout layout resource
 * @param attachToRoot attach to root or not
 * @return View
 */
fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}
