package app.viewstate

import kotlinx.coroutines.flow.MutableStateFlow

import cards.CardSize
import com.eldatra.data.rewards.api.models.Image

import androidx.compose.ui.graphics.ColorFilter

/**
 * Read-only view of what a reward card needs to render.
 */
interface RewardCardState {
    /**
     * Unlike the other members this is a mutable flow: readers can collect badge changes, and any
     * holder can set it.
     */
    val badge: MutableStateFlow<Boolean>

    val description: String?

    val image: Image

    val isExpanded: Boolean

    val isRedeemable: Boolean

    /**
     * Point cost or value shown on the card.
     */
    val points: Int

    val status: CardSize

    val subtitle: String

    val tint: ColorFilter
}
