/*
 * Whole-screen state: either a view state whose four sections share one shape, or a bare Error
 * that carries no data.
 */
package zenvidex

internal sealed interface ScreenState {
    interface ViewState : ScreenState {
        val title: String
        val headerState: HeaderState
        val grandPrizeState: GrandPrizeState
        val runnerUpState: ListState

        /**
         * Every field has a default, so ViewState.Loading() with no arguments builds the
         * all-loading screen.
         */
        data class Loading(
            override val title: String = "",
            override val headerState: HeaderState.Loading = HeaderState.Loading,
            override val grandPrizeState: GrandPrizeState.Loading = GrandPrizeState.Loading,
            override val runnerUpState: ListState.Loading = ListState.Loading,
        ) : ViewState

        /**
         * Fields are narrowed to the Success subtypes, so a loaded screen never holds a section
         * that is still loading.
         */
        data class Success(
            override val title: String,
            override val headerState: HeaderState.Success,
            override val grandPrizeState: GrandPrizeState.Success,
            override val runnerUpState: ListState.Success,
        ) : ViewState
    }

    data object Error : ScreenState
}
