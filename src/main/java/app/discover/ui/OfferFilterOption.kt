/*
 * Defines the filter and sort choices for the discover offer list. Each choice has an optional
 * string resource for its label and a key string. Filters and sorts are two sealed sub-interfaces,
 * so a `when` over either one can be exhaustive. The filter entries are data classes that carry a
 * filtered count, so two instances with different counts are unequal. The sort entries are
 * singleton objects. Liked has no label resource. Instead it offers composable helpers that read
 * the design tokens and the current app theme for its gradient colors and icon, so those helpers
 * can only be called from composition.
 */
package app.discover.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.lanlevan.lanlevan.R
import app.offers.ui3.ColorStop
import app.resources4.StringIds
import app.theme.LocalAppTheme
import designtokens.designTokens
import kotlinx.collections.immutable.persistentListOf

/**
 * Model for offer filter options, mapping them to UI labels and keys.
 *
 * OfferFilterOption holds two flat categories:
 *   FilterOption -- offer filters (in-progress, liked)
 *   SortOption   -- sort orders
 */
sealed interface OfferFilterOption {
    val labelRes: Int?
    val key: String

    /** Offer filters: liked, in-progress */
    sealed interface FilterOption : OfferFilterOption {
        data class InProgress(val filteredCount: Int) : FilterOption {
            override val labelRes: Int = StringIds.discover_offer_filter_in_progress_text
            override val key: String = "in_progress"
        }

        data class Liked(
            val filteredCount: Int,
            val hasLiked: Boolean,
        ) : FilterOption {
            /**
             * Liked is the only option with a null label here, so any code reading `labelRes` must
             * handle the missing resource.
             */
            override val labelRes: Int? = null
            override val key: String = "liked"

            /** Start and end colors of the liked gradient. */
            @Composable
            fun likedColors(): Pair<Color, Color> =
                designTokens().tokens.likedGradientStart to designTokens().tokens.likedGradientEnd

            /** The liked icon paired with its active color. */
            @Composable
            fun likedGradient() =
                persistentListOf(ColorStop(R.drawable.like_active, LocalAppTheme.current.colors.icon.reaction.liked))
        }
    }

    /** Offer sort orders */
    sealed interface SortOption : OfferFilterOption {
        data object Suggested : SortOption {
            override val labelRes: Int = StringIds.discover_offer_sort_suggested_text
            override val key: String = "suggested"
        }

        data object Recent : SortOption {
            override val labelRes: Int = StringIds.discover_offer_sort_recent_text
            /**
             * Keys are not derived from the object names: Recent uses "most_recent" and Points
             * uses "high_to_low".
             */
            override val key: String = "most_recent"
        }

        data object Points : SortOption {
            override val labelRes: Int = StringIds.discover_offer_sort_points_text
            override val key: String = "high_to_low"
        }

        data object Expiring : SortOption {
            override val labelRes: Int = StringIds.discover_offer_sort_expiring_text
            override val key: String = "expiring_first"
        }

        data object Category : SortOption {
            override val labelRes: Int = StringIds.discover_offer_sort_category_text
            override val key: String = "category"
        }

        companion object {
            /**
             * This list sets the display order, which differs from the declaration order: Category
             * comes third, ahead of Points and Expiring.
             */
            val options = listOf(Suggested, Recent, Category, Points, Expiring)
        }
    }
}
