/*
 * Reads and writes NetworkButtonAction by the string in its "type" field, mapping CONTINUE,
 * DEEPLINK, DISMISS and SHOP to their subtypes. The delegate adapter is built once in init, and
 * fromJson and toJson only forward to it.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import adapters.InstanceAdapter as InstanceJsonAdapter

/**
 * Polymorphic Moshi adapter for [NetworkButtonAction], keyed on the "type" label.
 */
internal class NetworkButtonActionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkButtonAction>() {
  private val adapter: JsonAdapter<NetworkButtonAction>

  init {
    // A derived Moshi is built so the two object subtypes resolve to InstanceJsonAdapter, while
    // the other subtypes still use the adapters from the passed moshi.
    var _builder_: Moshi.Builder = moshi.newBuilder()
    _builder_.add(NetworkButtonAction.ContinueAction::class.java,
        InstanceJsonAdapter(NetworkButtonAction.ContinueAction)).add(
        NetworkButtonAction.DismissAction::class.java,
        InstanceJsonAdapter(NetworkButtonAction.DismissAction))
    val _moshi_: Moshi = _builder_.build()
    // withDefaultValue(null) makes a label outside the four listed ones decode to null instead of
    // throwing, so a "type" of OPEN_MAP yields null from fromJson.
    adapter = PolymorphicJsonAdapterFactory.of(NetworkButtonAction::class.java, "type")
        .withSubtype(NetworkButtonAction.ContinueAction::class.java, "CONTINUE")
        .withSubtype(NetworkButtonAction.NetworkDeepLinkAction::class.java, "DEEPLINK")
        .withSubtype(NetworkButtonAction.DismissAction::class.java, "DISMISS").withSubtype(NetworkButtonAction.NetworkShopAction::class.java,
        "SHOP").withDefaultValue(null)
        .create(NetworkButtonAction::class.java, emptySet<Annotation>(), _moshi_) as JsonAdapter<NetworkButtonAction>
  }

  override fun fromJson(reader: JsonReader): NetworkButtonAction? = adapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: NetworkButtonAction?) {
    adapter.toJson(writer, value)
  }
}
