/*
 * Converts UserNotificationLanguageSettings to and from a JSON object whose three keys are all
 * required and non-null. One string adapter serves both language and locale, and a parameterized
 * List<String> adapter handles preferredLanguages. fromJson accepts the keys in any order, skips
 * unknown keys and checks that each key was present only after endObject. toJson writes the keys
 * in a fixed order.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserNotificationLanguageSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotificationLanguageSettings>() {
    /**
     * The positions set the when branches: language is 0, locale is 1 and preferredLanguages is 2,
     * and selectName gives -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "locale", "preferredLanguages")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "language")
    /**
     * Built with Types.newParameterizedType so that the list adapter keeps String as its element
     * type.
     */
    private val preferredLanguagesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(), "preferredLanguages")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UserNotificationLanguageSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): UserNotificationLanguageSettings {
        var language: String? = null
        var locale: String? = null
        var preferredLanguages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
                // An empty array is accepted; only null or a missing key fails.
                2 -> preferredLanguages = preferredLanguagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredLanguages", "preferredLanguages", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserNotificationLanguageSettings(
            language = language ?: throw Util.missingProperty("language", "language", reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            preferredLanguages = preferredLanguages ?: throw Util.missingProperty("preferredLanguages", "preferredLanguages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserNotificationLanguageSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("preferredLanguages")
        preferredLanguagesAdapter.toJson(writer, value.preferredLanguages)
        writer.endObject()
    }
}
