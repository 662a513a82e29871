/*
 * Holds the arguments for one of two composable calls in shared fields and makes that call when
 * invoked with a composer and flags. The constructor taking a response sets kind 0; invoke then
 * draws a BonesAppBar titled through SettingsTitleLambda with the stored onDismiss passed to it.
 * The constructor taking a modifier and text sets kind 1; invoke then calls FullImageCard with
 * them.
 */
package app.article.ui

import appbar.AppBars
import appbarstyle.AppBarDefaults
import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse
import app.social.reactions.FullImageCardKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda with two behaviours selected by [kind].
 *
 * When [kind] == 0, renders the settings app bar whose title comes from the settings response.
 * Otherwise, restarts the full image card with the stored modifier and text.
 */
class ClubsSettingsLambda : Lambda<Unit>, Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Set to 0 or 1 by the constructors; invoke sends any non-zero value down the FullImageCard
     * path.
     */
    @JvmField val kind: Int
    /**
     * Holds onDismiss for kind 0 and the text String for kind 1; invoke casts it back according to
     * kind.
     */
    @JvmField val content: Any
    /**
     * Holds the ClubsSettingsDataResponse for kind 0 and the Modifier for kind 1.
     */
    @JvmField val settings: Any
    @JvmField val changed: Int

    constructor(
        changed: Int,
        modifier: androidx.compose.ui.Modifier,
        text: String,
    ) : super(2) {
        this.kind = 1
        this.content = text
        this.settings = modifier
        this.changed = changed
    }

    constructor(
        onDismiss: Function0<Unit>,
        changed: Int,
        response: ClubsSettingsDataResponse,
    ) : super(2) {
        this.kind = 0
        this.content = onDismiss
        this.changed = changed
        this.settings = response
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        when (kind) {
            0 -> {
                if (flags and 0xb == 2 && composer.j()) {
                    composer.G()
                } else {
                    val appBarColors = AppBarDefaults.colors(false, true, composer, 1)
                    val title = composableLambda(
                        composer,
                        1110353609,
                        r1.SettingsTitleLambda(settings as ClubsSettingsDataResponse, 1),
                    )
                    // Moves the 0x1c00 slot of changed up 12 bits to 0x1c00000, the slot of
                    // BonesAppBar's eighth argument, where content goes. For example, 0x1000
                    // becomes 0x1000000. The fixed 6 is ORed in.
                    val appBarFlags = 6 or ((changed shl 12) and 0x1c00000)
                    AppBars.BonesAppBar(
                        title, null, appBarColors, 0L, 0.0f, null, null, content as Function0<Unit>, composer,
                        appBarFlags, 122,
                    )
                }
            }

            else -> {
                // ORs 1 into the stored flags before passing them through updateChangedFlags, the
                // same way StateContentLambda restarts ClubsScreen.
                val changedFlags = updateChangedFlags(changed or 1)
                val text = content as String
                FullImageCardKt.FullImageCard(changedFlags, settings as androidx.compose.ui.Modifier, text, composer)
            }
        }
    }
}
