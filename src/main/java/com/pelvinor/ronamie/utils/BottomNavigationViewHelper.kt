/*
 * Keeps every item of a bottom navigation bar labelled and in place, instead of the shifting mode
 * that the support library uses for more than three items.
 */
package com.pelvinor.ronamie.utils

import android.support.design.bottomnavigation.LabelVisibilityMode
import android.support.design.widget.BottomNavigationView

object BottomNavigationViewHelper {

    fun disableShiftMode(view: BottomNavigationView) {
        view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        view.isItemHorizontalTranslationEnabled = false
    }
}
