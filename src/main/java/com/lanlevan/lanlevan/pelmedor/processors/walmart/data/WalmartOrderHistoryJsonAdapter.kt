/*
 * Converts WalmartOrderHistory to and from a JSON object whose only known key is "orders",
 * delegating the list to a Moshi adapter for List<WalmartOrderHistoryItem>. Unknown keys are
 * skipped and an explicit null list is rejected with unexpectedNull. If "orders" is missing, a
 * reflectively found and cached defaults constructor supplies the class's empty list.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class WalmartOrderHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalmartOrderHistory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orders")

    private val ordersAdapter: JsonAdapter<List<WalmartOrderHistoryItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            WalmartOrderHistoryItem::class.java), emptySet(), "orders")

    @Suppress("DEPRECATION")
    @kotlin.jvm.Transient
    @Volatile
    private var constructorRef: Constructor<WalmartOrderHistory>? = null

    override fun fromJson(reader: JsonReader): WalmartOrderHistory {
        var orders: List<WalmartOrderHistoryItem>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orders = ordersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
                            "orders", reader)
                    // Clearing bit 0 records that orders came from the JSON, leaving mask0 at
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With orders read, the cast cannot meet null, so the plain constructor is used.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return WalmartOrderHistory(
                orders = orders as List<WalmartOrderHistoryItem>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WalmartOrderHistory> = this.constructorRef ?:
                    WalmartOrderHistory::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Reached only when orders was absent: mask0 is still -1 with bit 0 set, so the null
            // orders argument is replaced by the default empty list; the last argument fills the
            // marker parameter.
            return localConstructor.newInstance(
                orders, 
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the orders key, even for an empty list, so output read back takes the
     * direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value: WalmartOrderHistory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orders")
        ordersAdapter.toJson(writer, value.orders)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WalmartOrderHistory").append(')') }
}
