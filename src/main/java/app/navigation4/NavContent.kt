package app.navigation4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.pointicon.StyledText
import r1.e2_2

object NavContent {
    @JvmField
    val topBarContent: ComposableLambda = composableLambdaInstance(147900984, false, NavLabelContent.INSTANCE)

    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(248996532, false, NavIconContent.INSTANCE)

    object NavLabelContent {
        @JvmField
        val INSTANCE = NavLabelContent2()

        class NavLabelContent2 : Function3<String, Composer, Int, Unit> {
            override fun invoke(arg1: String, composer: Composer, int: Int) {
                var flags = int
                // When the low bits under 14 are zero, the caller left arg1's state unknown. It is
                // compared here and marked 4 if changed, 2 if the same.
                if ((flags and 14) == 0) {
                    flags = flags or if (composer.changed(arg1)) 4 else 2
                }

                // Skips only when arg1 is known to be unchanged and the composer allows skipping.
                if ((flags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only arg1's bits are passed on, so StyledText learns whether its text
                    // changed.
                    StyledText(
                        arg1,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        flags and 14,
                        0,
                        131070
                    )
                }
            }
        }
    }

    object NavIconContent {
        @JvmField
        val INSTANCE = NavIconContent2()

        class NavIconContent2 : Function3<Any, Composer, Int, Unit> {
            override fun invoke(param1: Any, composer: Composer, int: Int) {
                // Skips when the flags masked by 81 equal 16 and the composer allows skipping.
                // param1 is never read.
                if ((int and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads the theme of the current composition; the colour itself is a constant.
                    BonesLocals.current(composer).colors
                    // The icon is drawn with the fixed outline colour.
                    e2_2.a(0.0f, 0.0f, 0, 13, ColorConstants.outline, null, composer)
                }
            }
        }
    }
}
