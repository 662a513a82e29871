/*
 * Passes the modifier, state holder and submit callback straight through to NameFormFields, adding
 * no layout or logic of its own.
 */
package app.onboarding4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboarding.OnboardingStateHolder

@Composable
internal fun ContentWrapperLambda(
    modifier: Modifier,
    controller: OnboardingStateHolder,
    onSubmit: () -> Unit,
) {
    NameFormFields(
        modifier = modifier,
        controller = controller,
        onSubmit = onSubmit
    )
}
