/*
 * A function reference whose invoke does one of two things, picked by a mode fixed at
 * construction. In mode 0 it forwards a text field value to a text input state; otherwise it
 * navigates from a Discover fragment to the shop destination. The other constructor arguments go
 * straight to AdaptedFunctionReference, which keeps them as the reference's receiver and metadata.
 */
package app.referral.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment
import impressions.ImpressionSource
import kotlin.jvm.internal.AdaptedFunctionReference
import app.navigation.MainTabNavigator
import navlookup.FragmentNavLookup
import textinput.TextInputState

/**
 * Function reference shared by the text input value callback (mode 0)
 * and the Discover search navigation (any other mode).
 */
class SearchNavigationRedirect(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val mode: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
    /**
     * receiver is the object bound at construction, and its type must match the mode or the cast
     * throws.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                (receiver as TextInputState).onValueChanged(p1 as TextFieldValue)
            }
            else -> {
                val origin = receiver as DiscoverFragment
                // p1 must be a String. It becomes the first shopAction argument, alongside -1, an
                // empty string and the Discover impression key, and the navigation uses the
                // slide-right options.
                FragmentNavLookup.find(origin).navigate(
                    NavGraphMainDirections.shopAction(p1 as String, -1, "", ImpressionSource.DISCOVER.key()),
                    MainTabNavigator.slideRightOptions,
                )
            }
        }
    }
}
