/*
 * Converts any object to type T by round-tripping it through JSON.
 */
package com.pelvinor.ronamie.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.pojo(items: Any): T = this.fromJson<T>(this.toJson(items), object : TypeToken<T>() {}.type)
