package app.me.viewmodels

import help.faq.FaqDisplayItem
import ui.state.ScreenState

/**
 * The FAQ list's screen state from its rows and its title (FAQListViewModel's combine): no rows yet ->
 * loading, none at all (the help center gave none or failed; SupportSDK reports both) -> error on the list's
 * route, else the rows. Written (called by FAQListViewModel; exists nowhere).
 */
internal fun faqListTransform(viewModel: FAQListViewModel): suspend (List<FaqDisplayItem>?, String?) -> ScreenState =
    { items, title ->
        when {
            // Null and empty differ here: null means the rows are still loading, while an empty
            // list is final and shown as an error.
            items == null -> ScreenState.Loading(title)
            items.isEmpty() -> ScreenState.Error(viewModel.dataType, title)
            else -> ScreenState.Success(items, title)
        }
    }
