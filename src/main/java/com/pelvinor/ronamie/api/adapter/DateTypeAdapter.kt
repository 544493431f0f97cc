/*
 * Converts between JSON and java.util.Date for Gson. Reading turns a JSON null or blank text into
 * null and otherwise tries several parsers in turn, throwing JsonSyntaxException only when every
 * one fails; writing always emits the US medium date-time form. Both directions share DateFormat
 * instances, which are not thread-safe, so the methods that use them are synchronized.
 */
package com.pelvinor.ronamie.api.adapter

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTypeAdapter(formats: Iterable<String>) : TypeAdapter<Date?>() {
    private val enUsFormat: DateFormat = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US
    )
    private val localFormat: DateFormat = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM, DateFormat.MEDIUM
    )
    /**
     * Each pattern becomes a default-locale SimpleDateFormat, and a malformed pattern throws
     * IllegalArgumentException when the adapter is built.
     */
    private val userFormats: List<SimpleDateFormat> = formats.map(::SimpleDateFormat)

    override fun read(reader: JsonReader?): Date? {
        if (reader?.peek() == JsonToken.NULL) {
            reader?.nextNull()
            return null
        }
        return deserializeToDate(reader?.nextString() ?: "")
    }

    // Tries the local and US formats, then the supplied patterns, then ISO 8601.
    @Synchronized
    private fun deserializeToDate(json: String): Date? {
        // A null reader also arrives here, as empty text, and yields null.
        if(json.isBlank()) {
            return null
        }
        // parse(String) may accept only a leading part of the text, so the first format that
        // matches wins.
        try {
            return localFormat.parse(json)
        } catch (ignored: ParseException) {}
        try {
            return enUsFormat.parse(json)
        } catch (ignored: ParseException) {}
        for (format in userFormats) {
            try {
                return format.parse(json)
            } catch (ignored: ParseException) {}
        }
        try {
            return ISO8601Utils.parse(json, ParsePosition(0))
        } catch (e: ParseException) {
            throw JsonSyntaxException(json, e)
        }
    }

    @Synchronized
    override fun write(writer: JsonWriter?, value: Date?) {
        if (value == null) {
            writer?.nullValue()
            return
        }
        writer?.value(enUsFormat.format(value))
    }
}
