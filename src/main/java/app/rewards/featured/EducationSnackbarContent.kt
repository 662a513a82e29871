/*
 * Supplies the action content of the education snackbar: a secondary loading button whose title
 * comes from a string resource and whose press calls the dismiss callback.
 */
package app.rewards.featured

import com.lanlevan.lanlevan.rewards.ui.rewards.views.EducationSnackbarCallback
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

internal class EducationSnackbarContent(
    private val onDismiss: EducationSnackbarCallback,
    private val changedFlags: Int
) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, unused: Int) {
        val buttonText = stringResource(R.string.new_points_hub_education_snackbar_button)
        LoadingButton(
            title = buttonText,
            onClick = onDismiss,
            isSecondary = true
        )
    }
}
