/*
 * Room type converters that turn a Date into epoch milliseconds as a Long and back, with null
 * passing through unchanged both ways.
 */
package com.lanlevan.lanlevan.data

import androidx.room.TypeConverter
import java.util.Date
import kotlin.jvm.JvmStatic

object DatabaseTypeConverters {

	@TypeConverter
	@JvmStatic
	fun dateFromTimestamp(value: Long?): Date? {
		return value?.let { Date(it) }
	}

	@TypeConverter
	@JvmStatic
	fun dateToTimestamp(date: Date?): Long? {
		return date?.time
	}
}
