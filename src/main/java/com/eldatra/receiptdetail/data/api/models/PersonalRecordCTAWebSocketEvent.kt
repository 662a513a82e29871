/*
 * Holds a receipt id, points, tier id, four tier image references and a completion time for an
 * event whose type is reported as PERSONAL_RECORD_ACHIEVED. As an IterableEvent, it can be told
 * apart from other events by eventType(), and MOCK supplies one fixed sample.
 */
package com.eldatra.receiptdetail.data.api.models

import com.squareup.moshi.JsonClass
import app.events6.IterableEvent
import app.events6.IterableEventType
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class PersonalRecordCTAWebSocketEvent(
	val receiptId: String,
	val points: Int,
	val tierId: String,
	val tierImage: String,
	val tierTrophy: String,
	val tierSparkle: String,
	val tierBackground: String,
	val dateCompleted: DateTime,
) : IterableEvent() {

	/**
	 * The type is the same for every instance, whatever the field values are.
	 */
	override fun eventType(): IterableEventType = IterableEventType.PERSONAL_RECORD_ACHIEVED

	companion object {
		/**
		 * This is a single shared sample. All its fields are vals, so it can't be altered in
		 * place, though copy() can derive variants from it.
		 */
		val MOCK = PersonalRecordCTAWebSocketEvent(
			receiptId = "receiptId",
			points = 2500,
			tierId = "Tier_1",
			tierImage = "https://sample-app.example/image.jpeg",
			tierTrophy = "https://image-resize.sample-app.example/trophy/tier_1/trophy.svg",
			tierSparkle = "https://image-resize.sample-app.example/trophy/tier_1/sparkle.svg",
			tierBackground = "https://image-resize.sample-app.example/trophy/tier_1/background.svg",
			dateCompleted = DateTime.parse("2023-04-19T09:00:00")
		)
	}
}
