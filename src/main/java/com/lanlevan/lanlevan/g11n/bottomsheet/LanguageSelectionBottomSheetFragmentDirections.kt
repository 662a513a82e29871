/*
 * Wraps a label in a private NavDirections for the discover-to-language-selection action and
 * exposes it in a bundle under the "label" key.
 */
package com.lanlevan.lanlevan.g11n.bottomsheet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R

class LanguageSelectionBottomSheetFragmentDirections {

    companion object DirectionsFactory {
        fun create(label: String): NavDirections {
            return ActionDiscoverFragmentToLanguageSelectionFragment(label)
        }
    }

    private data class ActionDiscoverFragmentToLanguageSelectionFragment(val label: String) :
        NavDirections {
        override val actionId: Int = R.id.action_discover_fragment_to_languageSelectionFragment

        /**
         * The getter builds a new Bundle on every access, so callers never share one instance.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("label", this@ActionDiscoverFragmentToLanguageSelectionFragment.label)
            }
    }
}
