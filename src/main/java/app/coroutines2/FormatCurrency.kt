package app.coroutines2

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats an amount as US dollars, e.g. 1.5 -> "$1.50" (OfferPresenter's "$x more" texts, RewardCardItem).
 * [defaults] is the default-argument mask the callers pass (3: every option at its default).
 */
fun formatCurrency(defaults: Int, amount: Double?): String =
    NumberFormat.getCurrencyInstance(Locale.US).format(amount ?: 0.0)
