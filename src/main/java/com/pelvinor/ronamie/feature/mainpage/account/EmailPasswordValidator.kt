/*
 * RxJava BiFunction that merges email and password validity into one flag, true only when both
 * hold.
 */
package com.pelvinor.ronamie.feature.mainpage.account

import io.reactivex.functions.BiFunction

internal object EmailPasswordValidator : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(emailValid: Boolean, passwordValid: Boolean): Boolean =
        emailValid && passwordValid
}
