/*
 * A sealed hierarchy models the states a search screen can be in: empty, landing content or remote
 * results, each content kind either loading or showing items. Every state carries the search bar
 * placeholder and a flag for navigating to discover. Content states add a feedback flag, an
 * optional header and a scroll-to-top flag. Because the types are sealed, a `when` over them can
 * be exhaustive.
 */
package search.state

import androidx.compose.ui.text.AnnotatedString
import app.brandcard.BrandCardData
import app.search2.ShopMerchant
import app.search3.SearchItem

sealed interface SearchState {
  val searchBarPlaceholder: String

  /**
   * Only the two PlainLandingState cases fix this to false; every other case takes it as a
   * constructor argument.
   */
  val shouldNavToDiscover: Boolean

  /**
   * The empty case has no header, scroll or feedback fields, since it is not a ContentState.
   */
  data class Empty(
    val noResultLabel: String,
    override val shouldNavToDiscover: Boolean,
    override val searchBarPlaceholder: String,
  ) : SearchState

  /**
   *  including landing state & remote content state
   */
  sealed interface ContentState : SearchState {

    val isInternalFeedbackEnabled: Boolean

    val headerText: AnnotatedString?

    val scrollToTop: Boolean

    /**
     * The two landing families differ mainly in their item type: LandingContentState shows
     * BrandCardData, PlainLandingState shows ShopMerchant.
     */
    sealed interface LandingState : ContentState {
      sealed interface LandingContentState : LandingState {
        data class Loading(
          override val searchBarPlaceholder: String,
          override val scrollToTop: Boolean,
          override val shouldNavToDiscover: Boolean,
          override val isInternalFeedbackEnabled: Boolean,
          override val headerText: AnnotatedString?,
        ) : LandingContentState

        data class Show(
          override val headerText: AnnotatedString?,
          override val searchBarPlaceholder: String,
          override val scrollToTop: Boolean,
          override val shouldNavToDiscover: Boolean,
          override val isInternalFeedbackEnabled: Boolean,
          val landingItems: List<BrandCardData>,
        ) : LandingContentState
      }

      sealed interface PlainLandingState : LandingState {
        data class Loading(
          override val searchBarPlaceholder: String,
          override val scrollToTop: Boolean,
          override val isInternalFeedbackEnabled: Boolean,
          override val headerText: AnnotatedString?,
        ) : PlainLandingState {
          /**
           * Plain landing states cannot request discover navigation, so the flag is fixed here
           * rather than passed in.
           */
          override val shouldNavToDiscover: Boolean = false
        }

        data class Show(
          override val headerText: AnnotatedString?,
          override val searchBarPlaceholder: String,
          override val scrollToTop: Boolean,
          override val isInternalFeedbackEnabled: Boolean,

          val landingItems: List<ShopMerchant>,
        ) : PlainLandingState {
          override val shouldNavToDiscover: Boolean = false
        }
      }
    }

    sealed interface RemoteContentState : ContentState {

      data class Loading(
        override val isInternalFeedbackEnabled: Boolean,
        override val scrollToTop: Boolean,
        override val shouldNavToDiscover: Boolean,
        override val searchBarPlaceholder: String,

      ) : RemoteContentState {
        /**
         * A loading remote state never has a header; only Show takes one from its caller.
         */
        override val headerText: AnnotatedString? = null
      }

      data class Show(
        override val headerText: AnnotatedString?,
        val remoteItems: List<SearchItem>,
        override val isInternalFeedbackEnabled: Boolean,
        override val scrollToTop: Boolean,
        override val shouldNavToDiscover: Boolean,
        override val searchBarPlaceholder: String,
      ) : RemoteContentState
    }
  }
}
