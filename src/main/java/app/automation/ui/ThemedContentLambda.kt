/*
 * Composable body that draws an AppBar with ScreenComposables.appBarTitle, a style from
 * AppBarStyles.create(false, true, ...), and the stored onBack reference as the back action.
 */
package app.automation.ui

import androidx.compose.runtime.Composer
import app.ui.appbar.AppBar
import appbarstyles.AppBarStyles
import com.lanlevan.lanlevan.me.views.fragments.ViewModelMethodReference
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ThemedContentLambda(
    private val onBack: ViewModelMethodReference,
    private val `$changed`: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) != 2 || !composer.j()) {
            val appBarStyle = AppBarStyles.create(false, true, composer, 1)
            // The flags argument combines 6 with the stored $changed shifted left 15 bits and then
            // masked, which moves the caller's flag bits to a higher position; a stored $changed
            // of 0 yields just 6.
            AppBar(
                ScreenComposables.appBarTitle,
                null,
                appBarStyle,
                0L,
                0f,
                null,
                null,
                onBack,
                composer,
                6 or (`$changed` shl 15 and 29360128),
                122
            )
        } else composer.G()
    }
}
