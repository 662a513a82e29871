/*
 * Converts SearchArgs to and from a JSON object keyed by its eight property names. fromJson reads
 * the object in one pass, keeps each value, and clears one mask bit for each defaulted property it
 * finds. After the loop it checks the two required strings. If all six defaulted properties
 * appeared, it builds the instance with the plain constructor; otherwise it uses the synthetic
 * defaults constructor through a cached reflective lookup. Properties of the same type share an
 * adapter, and toJson writes all eight keys in declaration order.
 */
package com.eldatra.search.data.api.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchArgs>() {
    /**
     * The index order here is what selectName returns and what the when branches below match; mask
     * bit n belongs to index n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sourceScreen",
            "clickedElement",
            "searchTerm",
            "categoryName",
            "searchType",
            "showKeyboard",
            "hideTitle",
            "searchBarPlaceholder"
        )

    /**
     * Also used for clickedElement, the other required string.
     */
    private val sourceScreenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourceScreen")

    /**
     * Shared by the three nullable strings: searchTerm, categoryName and searchBarPlaceholder.
     */
    private val searchTermAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "searchTerm")

    private val searchTypeAdapter: JsonAdapter<SearchType> =
        moshi.adapter(SearchType::class.java, emptySet(), "searchType")

    /**
     * Also reads and writes hideTitle.
     */
    private val showKeyboardAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showKeyboard")

    @Volatile
    private var constructorRef: Constructor<SearchArgs>? = null

    override fun fromJson(reader: JsonReader): SearchArgs {
        var sourceScreen: String? = null
        var clickedElement: String? = null
        var searchTerm: String? = null
        var categoryName: String? = null
        var searchType: SearchType? = null
        // The booleans start as false rather than null, so the !! below cannot fail; when the key
        // is absent, the mask bit still tells the constructor to use its default.
        var showKeyboard: Boolean? = false
        var hideTitle: Boolean? = false
        var searchBarPlaceholder: String? = null

        reader.beginObject()
        // Each defaulted parameter read from the JSON clears its bit
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for a required field fails at once; a missing key is reported
                // only after the loop.
                0 -> sourceScreen = sourceScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sourceScreen",
                    "sourceScreen",
                    reader
                )

                1 -> clickedElement = sourceScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "clickedElement",
                    "clickedElement",
                    reader
                )

                2 -> {
                    searchTerm = searchTermAdapter.fromJson(reader)
                    // Bits 2 to 7 (4 through 0x80) mark the six defaulted parameters; the required
                    // indices 0 and 1 never clear theirs.
                    mask = mask and 4.inv()
                }

                3 -> {
                    categoryName = searchTermAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // Unlike the nullable strings, a JSON null here throws instead of falling back
                    // to the default.
                    searchType = searchTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "searchType",
                        "searchType",
                        reader
                    )

                    mask = mask and 0x10.inv()
                }

                5 -> {
                    showKeyboard = showKeyboardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showKeyboard",
                        "showKeyboard",
                        reader
                    )

                    mask = mask and 0x20.inv()
                }

                6 -> {
                    hideTitle = showKeyboardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideTitle",
                        "hideTitle",
                        reader
                    )

                    mask = mask and 0x40.inv()
                }
                7 -> {
                    searchBarPlaceholder = searchTermAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()

        // With all six bits cleared, -1 and not 0xFC leaves 0xFFFFFF03, so every defaulted value
        // came from the JSON.
        return if (mask == 0xFFFFFF03.toInt()) {
            SearchArgs(
                sourceScreen = sourceScreen ?: throw Util.missingProperty(
                    "sourceScreen",
                    "sourceScreen",
                    reader
                ),
                clickedElement = clickedElement ?: throw Util.missingProperty(
                    "clickedElement",
                    "clickedElement",
                    reader
                ),
                searchTerm = searchTerm,
                categoryName = categoryName,
                searchType = searchType as SearchType,
                showKeyboard = showKeyboard!!,
                hideTitle = hideTitle!!,
                searchBarPlaceholder= searchBarPlaceholder
            )
        } else {
            // The parameters are the eight properties, an Int mask, then the marker;
            // Boolean::class.java is the primitive boolean type that the synthetic constructor
            // expects. For example, JSON with only sourceScreen, clickedElement and searchTerm
            // clears bit 2 and leaves mask -5, so the other five parameters take their defaults,
            // including SearchType.ALL in place of the null searchType.
            val constructorRef1 = constructorRef ?: SearchArgs::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                SearchType::class.java, Boolean::class.java, Boolean::class.java,String::class.java,Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Concurrent callers may both look it up, but they store equivalent constructors.
                constructorRef = it
            }
            val constructorResult =
                constructorRef1.newInstance(
                    sourceScreen ?: throw Util.missingProperty(
                        "sourceScreen",
                        "sourceScreen",
                        reader
                    ),
                    clickedElement ?: throw Util.missingProperty(
                        "clickedElement",
                        "clickedElement",
                        reader
                    ),
                    searchTerm, categoryName, searchType, showKeyboard, hideTitle, searchBarPlaceholder, mask, null
                )
            constructorResult!!
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchArgs?) {
        // A null input is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written whatever its value; what a null value produces is up to the shared
        // adapter.
        writer.beginObject()
        writer.name("sourceScreen")
        sourceScreenAdapter.toJson(writer, value.sourceScreen)

        writer.name("clickedElement")
        sourceScreenAdapter.toJson(writer, value.clickedElement)

        writer.name("searchTerm")
        searchTermAdapter.toJson(writer, value.searchTerm)

        writer.name("categoryName")
        searchTermAdapter.toJson(writer, value.categoryName)

        writer.name("searchType")
        searchTypeAdapter.toJson(writer, value.searchType)

        writer.name("showKeyboard")
        showKeyboardAdapter.toJson(writer, value.showKeyboard)

        writer.name("hideTitle")
        showKeyboardAdapter.toJson(writer, value.hideTitle)

        writer.name("searchBarPlaceholder")
        searchTermAdapter.toJson(writer,value.searchBarPlaceholder)

        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SearchArgs").append(')')
    }
}
