/*
 * Reads and writes typed values in one SharedPreferences store: a blank preference name picks the
 * app's default preferences, and any other name opens that file with the given mode. Each put,
 * remove and clear commits synchronously and returns whether the write succeeded.
 */
package com.pelvinor.ronamie.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PreferenceHelper(context: Context, preference: String = "", mode: Int = Context.MODE_PRIVATE) {
    private val sharedPreferences: SharedPreferences = if (preference.isBlank())
        PreferenceManager.getDefaultSharedPreferences(context)
    else
        context.getSharedPreferences(preference, mode)

    /**
     * Returns a new Editor on every access, so each write method commits only its own change.
     */
    private val editor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    fun putString(key: String, value: String): Boolean =
            editor.putString(key, value).commit()

    fun getString(key: String, defValue: String): String =
            sharedPreferences.getString(key, defValue) ?: defValue

    fun putInt(key: String, value: Int): Boolean =
            editor.putInt(key, value).commit()

    /**
     * An absent key reads as 0, the same as a stored 0; getLong, getFloat and getBoolean likewise
     * default to zero or false.
     */
    fun getInt(key: String): Int =
            sharedPreferences.getInt(key, 0)

    fun putLong(key: String, value: Long): Boolean =
            editor.putLong(key, value).commit()

    fun getLong(key: String): Long =
            sharedPreferences.getLong(key, 0)

    fun putBoolean(key: String, value: Boolean): Boolean =
            editor.putBoolean(key, value).commit()

    fun getBoolean(key: String): Boolean =
            sharedPreferences.getBoolean(key, false)

    fun putFloat(key: String, value: Float): Boolean =
            editor.putFloat(key, value).commit()

    fun getFloat(key: String): Float =
            sharedPreferences.getFloat(key, 0f)

    fun remove(key: String): Boolean =
            editor.remove(key).commit()

    fun clear(): Boolean =
            editor.clear().commit()
}
