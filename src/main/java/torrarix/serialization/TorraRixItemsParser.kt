/*
 * Parses JSON array text into TorraRixItemEntity objects with one shared Moshi instance that can
 * read ZonedDateTime values.
 */
package torrarix.serialization

import com.eldatra.serialization.ZonedDateTimeAdapter
import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

object TorraRixItemsParser {
    @JvmField val json = Moshi.Builder()
        .add(ZonedDateTimeAdapter())
        .build()

    /**
     * Null input returns null without any parsing. Otherwise a List adapter is built, and fromJson
     * returns null if the text is the JSON literal null.
     */
    @Throws(IOException::class)
    fun parseItems(jsonText: String?): List<TorraRixItemEntity>? = if (jsonText == null) null else json.adapter<List<TorraRixItemEntity>>(
        Types.newParameterizedType(
            MutableList::class.java,
            TorraRixItemEntity::class.java
        )
    ).fromJson(jsonText)
}
