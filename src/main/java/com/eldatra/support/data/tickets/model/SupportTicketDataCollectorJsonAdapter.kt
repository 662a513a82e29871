/*
 * Decodes a SupportTicketDataCollector by reading its "type" label and passing the object to the
 * adapter of the matching subtype: ITEM_LIST, WEBVIEW or ZENDESK_FORM. Writing goes through the
 * same polymorphic adapter, which emits the label for the value's class.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import kotlin.collections.emptySet

internal class SupportTicketDataCollectorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupportTicketDataCollector>() {
  // Unknown "type" labels fall back to null instead of failing.
  @Suppress("UNCHECKED_CAST")
  private val polymorphicAdapter = PolymorphicJsonAdapterFactory
      .of(SupportTicketDataCollector::class.java, "type")
      .withSubtype(SupportTicketDataCollector.ItemList::class.java, "ITEM_LIST")
      .withSubtype(SupportTicketDataCollector.WebView::class.java, "WEBVIEW")
      .withSubtype(SupportTicketDataCollector.ZendeskForm::class.java, "ZENDESK_FORM")
      .withDefaultValue(null)
      .create(SupportTicketDataCollector::class.java, emptySet(), moshi) as JsonAdapter<SupportTicketDataCollector>

  /**
   * Because of the default value, an unrecognised label yields null instead of an exception, so
   * callers must handle a null collector.
   */
  override fun fromJson(reader: JsonReader): SupportTicketDataCollector? = polymorphicAdapter.fromJson(reader)

  override fun toJson(
    writer: JsonWriter,
    value: SupportTicketDataCollector?,
  ) = polymorphicAdapter.toJson(writer, value)
}
