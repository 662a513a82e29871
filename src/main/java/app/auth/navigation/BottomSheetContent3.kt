package app.auth.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheet
import app.ui.error.ErrorBottomSheetWithContent
import ui.strings.LocaleStrings

/**
 * Sheet content for the error routes. Kind 0 shows a message read from the back stack entry. Any
 * other kind shows the generic sheet with content. Both pass onBack to two callbacks.
 */
class BottomSheetContent3(
    val onBack: () -> Unit,
    val kind: Int,
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        bottomSheet: ColumnScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        it: Int,
    ) {
        when (kind) {
            0 -> {
                // A missing "message" argument falls back to the localized generic server error.
                // The lookup runs only in that case, so it sits in its own replaceable group.
                val message = backStackEntry.arguments?.getString("message")
                composer.startReplaceableGroup(2052886039)
                val errorMessage = (message
                    ?: LocaleStrings.stringResource(StringIds.generic_server_error, 0, composer))!!
                composer.endReplaceableGroup()

                ErrorBottomSheet(
                    null,
                    errorMessage,
                    0,
                    null,
                    null,
                    onBack,
                    onBack,
                    composer,
                    0,
                    29
                )
            }
            else -> {
                ErrorBottomSheetWithContent(
                    null,
                    null,
                    onBack,
                    onBack,
                    composer,
                    0,
                    3
                )
            }
        }
    }
}
