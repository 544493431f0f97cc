/*
 * Gson adapter that writes a Gender as its code, or empty for null, and reads strings through
 * Gender.fromString, so unknown codes become APACHE.
 */
package com.pelvinor.ronamie.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.pelvinor.ronamie.api.dto.Gender

class GenderTypeAdapter : TypeAdapter<Gender>() {
    override fun write(writer: JsonWriter?, value: Gender?) {
        writer?.value(value?.toString() ?: "")
    }

    override fun read(reader: JsonReader?): Gender {
        return Gender.fromString(reader?.nextString() ?: "")
    }
}
