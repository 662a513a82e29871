package app.phoneverification

import androidx.compose.foundation.text.KeyboardActionScope
import app.offers.OfferTileModel
import app.ui.state2.PhoneTextFieldState
import com.lanlevan.lanlevan.models.Offer

/**
 * Callback shared by two sites: a keyboard action that forwards the phone field text to
 * [onText], and an offer click that notifies the offer's click tracker and forwards the offer id.
 */
class PhoneFieldCallback private constructor(
    private val kind: Int,
    private val onText: (String) -> Unit,
    private val target: Any,
) : (Any?) -> Unit {
    /**
     * Kind 0: the target is the phone field state, read at invoke time.
     */
    constructor(onNumberChange: (String) -> Unit, state: PhoneTextFieldState) : this(0, onNumberChange, state)

    /**
     * Kind 1: the target is the offer model.
     */
    constructor(offerModel: OfferTileModel, onOfferId: (String) -> Unit) : this(1, onOfferId, offerModel)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the argument does not match the kind, so each instance must
                // only be wired to its matching site.
                arg as KeyboardActionScope
                onText((target as PhoneTextFieldState).text)
            }
            else -> {
                arg as Offer
                val offerModel = target as OfferTileModel
                // The click is tracked before the id is forwarded.
                offerModel.clickTracker.onClick()
                onText(offerModel.content.offer.id)
            }
        }
    }
}
