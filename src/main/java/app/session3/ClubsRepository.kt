package app.session3

import clubs.promocode.FirstSessionFlow
import clubs.promocode.PromoCodeFlow

/**
 * The clubs promo-code repository: [submit] stores a promo code taken from a launch link,
 * [setEnabled] records whether the first session used it, [reset] clears both.
 */
interface ClubsRepository {

    suspend fun reset()

    suspend fun setEnabled(enabled: Boolean)

    /**
     * Stores the promo code; reset clears it together with the first-session flag.
     */
    suspend fun submit(value: String)

    val events: PromoCodeFlow

    val state: FirstSessionFlow
}
