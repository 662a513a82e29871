package app.format

import java.text.NumberFormat
import java.util.Locale

/** A dollar amount as US currency text ("$6.00"); a missing amount reads as zero. */
fun formatDollars(amount: Double?): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount ?: 0.0)
