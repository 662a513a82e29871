/*
 * popUpTo setting that also pops the entry of the target route.
 */
package app.ralranor.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {

    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
