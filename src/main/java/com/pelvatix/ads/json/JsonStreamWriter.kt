/*
 * Streams JSON to a Writer through android.util.JsonWriter, adding writeArray and writeObject,
 * which walk org.json JSONArray and JSONObject trees recursively. Begin and end calls must be
 * paired, and inside objects each name must come before its value, because JsonWriter enforces
 * that order. Closing closes the JsonWriter and with it the given Writer.
 */
package com.pelvatix.ads.json

import android.util.JsonWriter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Closeable
import java.io.IOException
import java.io.Writer

class JsonStreamWriter(writer: Writer) : Closeable {

    private val writer: JsonWriter = JsonWriter(writer)
    @Throws(IOException::class)
    override fun close() {
        writer.close()
    }

    @Throws(IOException::class)
    fun beginArray() {
        writer.beginArray()
    }

    @Throws(IOException::class)
    fun endArray() {
        writer.endArray()
    }

    @Throws(IOException::class)
    fun beginObject() {
        writer.beginObject()
    }

    @Throws(IOException::class)
    fun endObject() {
        writer.endObject()
    }

    @Throws(IOException::class, JSONException::class)
    fun writeArray(array: JSONArray) {
        beginArray()
        // Values of any type not matched below are skipped, so the array written can be shorter
        // than the input.
        for (i in 0 until array.length()) {
            // Type checks run in order: Boolean first, then Long and Double with their own
            // writers, and any other Number, such as an Integer, through writeNumber.
            when (val value = array[i]) {
                is JSONObject -> writeObject(value)
                is JSONArray -> writeArray(value)
                is Boolean -> writeBoolean(value)
                is Long -> writeLong(value)
                is Double -> writeDouble(value)
                is Number -> writeNumber(value)
                is String -> writeString(value)
                // JSONObject.NULL is written as a JSON null, not as the string "null".
                JSONObject.NULL -> writer.nullValue()
            }
        }
        endArray()
    }

    @Throws(IOException::class, JSONException::class)
    fun writeObject(obj: JSONObject) {
        beginObject()
        // Keys are written in the order obj.keys() yields them, each name written just before its
        // value.
        val iterator = obj.keys()
        while (iterator.hasNext()) {
            val childName = iterator.next()
            val value = obj[childName]
            writeName(childName)
            when (value) {
                is JSONObject -> writeObject(value)
                is JSONArray -> writeArray(value)
                is Boolean -> writeBoolean(value)
                is Long -> writeLong(value)
                is Double -> writeDouble(value)
                is Number -> writeNumber(value)
                is String -> writeString(value)
                JSONObject.NULL -> writer.nullValue()
            }
        }
        endObject()
    }

    @Throws(IOException::class)
    fun writeName(name: String) {
        writer.name(name)
    }

    @Throws(IOException::class)
    fun writeString(value: String) {
        writer.value(value)
    }

    @Throws(IOException::class)
    fun writeBoolean(value: Boolean) {
        writer.value(value)
    }

    @Throws(IOException::class)
    fun writeNumber(value: Number) {
        writer.value(value)
    }

    @Throws(IOException::class)
    fun writeLong(value: Long) {
        writer.value(value)
    }

    @Throws(IOException::class)
    fun writeDouble(value: Double) {
        // JsonWriter rejects NaN and infinite values here unless the writer is lenient.
        writer.value(value)
    }

}
