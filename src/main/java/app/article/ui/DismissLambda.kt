package app.article.ui

import kotlin.jvm.internal.Lambda

/**
 * Callback lambda that sets [visible] to false before invoking [onDismiss].
 *
 * @param onDismiss callback to invoke after hiding
 * @param visible mutable visibility state
 */
class DismissLambda(
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val visible: androidx.compose.runtime.MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Hides first so the state is already false while onDismiss runs.
        visible.value = false
        onDismiss.invoke()
    }
}
