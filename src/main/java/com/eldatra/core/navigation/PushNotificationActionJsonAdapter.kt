/*
 * Reads and writes PushNotificationAction as a JSON object keyed by its seven property names,
 * handing each value to a Moshi adapter obtained once in the constructor. fromJson matches names
 * against options by index, gathers values in locals and records in a bit mask which defaulted
 * properties were seen. toJson writes every property in declaration order. The mask decides
 * whether the plain constructor or Kotlin's default-arguments constructor builds the result; the
 * latter is looked up reflectively and cached in constructorRef.
 */
package com.eldatra.core.navigation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PushNotificationActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushNotificationAction>() {
    /**
     * The indices in this list are the values selectName returns in fromJson, so reordering it
     * would send values to the wrong cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "showView",
            "subAction",
            "subActionValue",
            "deeplinkUri",
            "params",
            "wasTriggeredByWidget",
            "popDeeplinkBackStack",
        )

    /**
     * Serves both showView and deeplinkUri, and fromJson turns a null result into an error for
     * either.
     */
    private val showViewAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "showView",
        )
    /**
     * Shared by subAction and subActionValue, both of which accept null.
     */
    private val subActionAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subAction",
        )
    private val paramsAdapter: JsonAdapter<Map<String, String?>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "params",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "wasTriggeredByWidget",
        )

    /**
     * Caches the reflective constructor lookup; concurrent first calls may each look it up and
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PushNotificationAction>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter").append("(").append("PushNotificationAction").append(")") }

    override fun fromJson(reader: JsonReader): PushNotificationAction {
        var showView: String? = null
        var subAction: String? = null
        var subActionValue: String? = null
        var deeplinkUri: String? = null
        var params: Map<String, String?>? = null
        // These false values are only placeholders: when the key is absent, the mask bit makes the
        // defaults constructor substitute the declared default, which is true for
        // popDeeplinkBackStack.
        var wasTriggeredByWidget: Boolean? = false
        var popDeeplinkBackStack: Boolean? = false
        // Bits 4, 5 and 6 stand for params, wasTriggeredByWidget and popDeeplinkBackStack, the
        // properties with defaults, and each bit is cleared when its key is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> showView =
                    showViewAdapter.fromJson(reader) ?:
                        throw unexpectedNull("showView", "showView", reader)

                // Unlike showView, an explicit JSON null is accepted here and stays null.
                1 -> subAction = subActionAdapter.fromJson(reader)
                2 -> subActionValue = subActionAdapter.fromJson(reader)
                3 -> deeplinkUri =
                    showViewAdapter.fromJson(reader) ?:
                        throw unexpectedNull("deeplinkUri", "deeplinkUri", reader)

                // An explicit null for params still throws, even though the property has a
                // default.
                4 -> {
                    params =
                        paramsAdapter.fromJson(reader) ?:
                            throw unexpectedNull("params", "params", reader)
                    // 0xffffffef has only bit 4 clear, so this marks params as present.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    wasTriggeredByWidget =
                        booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("wasTriggeredByWidget", "wasTriggeredByWidget", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    popDeeplinkBackStack =
                        booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("popDeeplinkBackStack", "popDeeplinkBackStack", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three defaulted keys read, -1 with bits 4, 5 and 6 (0x70) cleared gives
        // 0xffffff8f, and the primary constructor is used. If, say, params is missing, bit 4 stays
        // set and the mask no longer matches.
        return if (mask == 0xffffff8f.toInt()) {
            PushNotificationAction(
                showView = showView ?: throw missingProperty("showView", "showView", reader),
                subAction = subAction,
                subActionValue = subActionValue,
                deeplinkUri = deeplinkUri ?: throw missingProperty("deeplinkUri", "deeplinkUri", reader),
                params = params as Map<String, String?>,
                wasTriggeredByWidget = wasTriggeredByWidget!!,
                popDeeplinkBackStack = popDeeplinkBackStack!!,
            )
        } else {
            // Some defaulted properties were absent: use the synthetic constructor that applies defaults by mask.
            val localConstructor: Constructor<PushNotificationAction> =
                constructorRef ?: PushNotificationAction::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Absent required keys still throw missingProperty here, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                showView ?: throw missingProperty("showView", "showView", reader),
                subAction,
                subActionValue,
                deeplinkUri ?: throw missingProperty("deeplinkUri", "deeplinkUri", reader),
                params,
                wasTriggeredByWidget,
                popDeeplinkBackStack,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PushNotificationAction?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each value goes through the same
        // adapter that fromJson uses for it.
        writer.beginObject()
        writer.name("showView")
        showViewAdapter.toJson(writer, value_.showView)
        writer.name("subAction")
        subActionAdapter.toJson(writer, value_.subAction)
        writer.name("subActionValue")
        subActionAdapter.toJson(writer, value_.subActionValue)
        writer.name("deeplinkUri")
        showViewAdapter.toJson(writer, value_.deeplinkUri)
        writer.name("params")
        paramsAdapter.toJson(writer, value_.params)
        writer.name("wasTriggeredByWidget")
        booleanAdapter.toJson(writer, value_.wasTriggeredByWidget)
        writer.name("popDeeplinkBackStack")
        booleanAdapter.toJson(writer, value_.popDeeplinkBackStack)
        writer.endObject()
    }
}
