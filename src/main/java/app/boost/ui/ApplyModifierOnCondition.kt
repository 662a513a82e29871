/*
 * Stacks two circular shadows onto a modifier, the soft brand logo shadow first and the hard one
 * on top, both read from the shared ShadowStyles.
 */
package app.boost.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.bones2.ShadowStyles
import app.ui.util.shadow

object ApplyModifierOnCondition : Function1<Modifier, Modifier> {

    override fun invoke(param: Modifier): Modifier {
        val bg = BonesLocals.defaults
        val style = ShadowStyles.shadows
        val a = style.maxBoostBrandLogoShadowSoft
        val e = CircleShape

        val c = param.shadow(a, e)

        return c.shadow(style.maxBoostBrandLogoShadowHard, e)
    }
}
