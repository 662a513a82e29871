/*
 * Base for parcelable events that subclasses fill in. It derives display strings: formattedPoints
 * renders pointsEarned as US currency, so 12.5 becomes $12.50. The three flags default to false.
 */
package com.lanlevan.lanlevan.models.eltanix

import android.os.Parcelable
import org.joda.time.LocalDateTime
import java.text.NumberFormat
import java.util.Locale

abstract class EltaNixEvent : Parcelable {

    abstract val description: String?
    abstract val pointsAwardedDate: LocalDateTime?
    abstract val pointsEarned: Double?
    open val isRedeemable: Boolean = false
    open val isExpirable: Boolean = false
    open val isViewable: Boolean = false
    abstract val points: Int

    // Empty when there is no amount
    val formattedPoints: String
        get() = pointsEarned?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }.orEmpty()

    /**
     * Null rather than empty when there is no award date; month and day are unpadded and the year
     * has two digits.
     */
    val formattedDate: String?
        get() = pointsAwardedDate?.toString("M/d/yy")

}
