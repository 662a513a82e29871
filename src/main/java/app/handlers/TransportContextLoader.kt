/*
 * A function object whose behavior depends on kind. With kind 1 it reads from an SQLite database
 * every transport context that has at least one event, and rebuilds each one from its backend
 * name, priority and base64 extras. Any other kind casts its input to Void and returns true. The
 * extra constructor ignores its arguments and uses kind 0.
 */
package app.handlers

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

class TransportContextLoader(val kind: Int) :
    y7.n_2.a_2<Any?>, js0.q_2.a_2<Any?, Any?>, t.a_2<Any?, Any?> {

    constructor(eventInfo: f8.b_2.a_2?, descriptor: v7.n_2?, details: e8.d_2?) : this(0)

    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                // The join with events and the distinct keep each context that has events only
                // once, however many events point to it; contexts without events are left out.
                val cursor = (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>(),
                )
                try {
                    val list = ArrayList<Any?>()
                    while (cursor.moveToNext()) {
                        val builder = cs0.u_2.a()
                        // Columns are read by index in SELECT order: 1 is the name, 2 the priority
                        // and 3 the extras; column 0 only takes part in keeping rows distinct.
                        builder.b(cursor.getString(1))
                        builder.c = ms0.a_2.b(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // A null extras column stays null instead of being decoded.
                        builder.b = if (extras == null) null else Base64.decode(extras, 0)
                        list.add(builder.a())
                    }
                    return list
                } finally {
                    // The cursor is closed even when building a row throws.
                    cursor.close()
                }
            }
            else -> {
                input as Void?
                return true
            }
        }
    }

    override fun invoke(listener: Any?) {
        listener as f8.b_2
    }

    companion object {
        @JvmStatic
        fun lowercaseChecked(
            locale: Locale?,
            localeName: String,
            text: String,
            targetLocale: Locale,
            resultName: String,
        ): String {
            // locale is only null-checked, while the lowercasing uses targetLocale; the result is
            // checked as well, under resultName.
            Intrinsics.checkNotNullExpressionValue(locale, localeName)
            val lowered = text.lowercase(targetLocale)
            Intrinsics.checkNotNullExpressionValue(lowered, resultName)
            return lowered
        }
    }
}
