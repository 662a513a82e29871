/*
 * Shows a tooltip under the kebab menu icon when the menu item is clicked. The connection status
 * picks both the tooltip text and the action behind it. PRIVATE shows the settings label and opens
 * settings. Null and every other status show the view model's disconnect text.
 */
package app.hilt.base

import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.ActionMenuItemView
import app.referral.ui.DialogActionLambda
import app.resources4.StringIds
import androidx.navigation.fragment.findNavController
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment
import com.skydoves.balloon.showAlignBottom

class KebabMenuItemClickListener(
    private val status: FriendsConnectionStatus?,
    private val fragment: SocialProfileFragment,
    private val view: View
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Nested so it can read the fragment's strings and state at click time rather than at
        // construction.
        fun getMessage(status: FriendsConnectionStatus?) : String {
            return when (status) {
                FriendsConnectionStatus.PRIVATE -> {
                    fragment.getString(StringIds.settings)
                }
                else -> {
                    fragment.state.disconnectButtonText
                }
            }
        }

        val balloon = fragment.run {
            // The listener choice mirrors the message: PRIVATE opens the settings screen the tooltip
            // names, everything else DialogActionLambda with 1.
            val listener: () -> Any = when (status) {
                FriendsConnectionStatus.PRIVATE -> {
                    { findNavController().navigate(com.lanlevan.lanlevan.R.id.settingsFragment) }
                }
                else -> DialogActionLambda(1, this)
            }

            createTooltip(
                text = getMessage(status),
                delegate = { listener() }
            )
        }

        // The tooltip is shown only if the kebab view is found, is an ActionMenuItemView, and
        // createTooltip returned a balloon; otherwise the click does nothing visible.
        view.findViewById<View>(ResourceIds.kebab_menu)?.let { viewObj ->
            when (viewObj) {
                is ActionMenuItemView -> { balloon?.let { balloon -> viewObj.showAlignBottom(balloon) } }
                else -> {}
            }
        }

        // Always reports the click as handled, whether or not a tooltip appeared.
        return true
    }
}
