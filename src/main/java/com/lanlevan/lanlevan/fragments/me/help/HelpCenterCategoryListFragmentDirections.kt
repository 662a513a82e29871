/*
 * Builds the navigation action that leads from the category list to the sections list and carries
 * the category id and name. toSectionsAction is the factory, and the data class supplies the
 * action id and packs its arguments into a Bundle.
 */
package com.lanlevan.lanlevan.fragments.me.help

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R

class HelpCenterCategoryListFragmentDirections {
    companion object {
        fun toSectionsAction(categoryId: Long, categoryName: String?): NavDirections =
            ActionHelpCenterCategoryListFragmentToHelpCenterSectionsListFragment(
                categoryId,
                categoryName
            )
    }

    data class ActionHelpCenterCategoryListFragmentToHelpCenterSectionsListFragment(
        val categoryId: Long,
        val categoryName: String?
        ) : NavDirections {

        /**
         * The navigation graph resolves this action id to the sections destination.
         */
        override val actionId: Int = R.id.action_helpCenterCategoryListFragment_to_helpCenterSectionsListFragment

        /**
         * A new Bundle is built on each read, and a null name is stored under "categoryName" as
         * null; the key strings must match the ones the destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("categoryName", categoryName)
                putLong("categoryId", categoryId)
            }


    }
}
