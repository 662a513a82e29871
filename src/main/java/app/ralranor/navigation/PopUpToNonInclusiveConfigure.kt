/*
 * popUpTo setting that keeps the target entry; NavigateToConfigureAction uses it.
 */
package app.ralranor.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToNonInclusiveConfigure : Function1<PopUpToBuilder, Unit> {

    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }
}
