/*
 * Gender codes, limited by the private constructor to three instances, whose toString returns the
 * raw code.
 */
package com.pelvinor.ronamie.api.dto

import java.util.Locale

data class Gender private constructor(val value: String) {
    companion object {
        val MALE = Gender("M")
        val FEMALE = Gender("F")
        val APACHE = Gender("")
        fun fromString(gender: String): Gender {
            // "m" folds to MALE, and any other text, including empty, gives APACHE.
            return when (gender.uppercase(Locale.getDefault())) {
                "M" -> MALE
                "F" -> FEMALE
                else -> APACHE
            }
        }
    }

    override fun toString(): String {
        return value
    }
}
