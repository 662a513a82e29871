/*
 * Iterable event carrying an optional email and reporting EMAIL_EDIT_COMPLETE as its type, with a
 * Moshi-generated adapter.
 */
package com.eldatra.marketing.core

import com.squareup.moshi.JsonClass
import app.events6.IterableEvent
import app.events6.IterableEventType

@JsonClass(generateAdapter = true)
data class IterableEmailEditCompleteEvent(val email: String?) : IterableEvent() {
  override fun eventType() = IterableEventType.EMAIL_EDIT_COMPLETE
}
