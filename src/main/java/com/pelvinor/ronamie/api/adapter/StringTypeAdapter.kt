/*
 * Gson adapter that writes null strings as empty and accepts only JSON string tokens when reading.
 */
package com.pelvinor.ronamie.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String?>() {
    override fun write(writer: JsonWriter?, value: String?) {
        writer?.value(value ?: "")
    }

    override fun read(reader: JsonReader?): String {
        return when (reader?.peek()) {
            JsonToken.STRING -> reader!!.nextString()
            else -> {
                // Numbers, booleans, nulls, objects and arrays are skipped whole and read as
                // empty, so 5 gives "".
                reader?.skipValue()
                ""
            }
        }
    }
}
