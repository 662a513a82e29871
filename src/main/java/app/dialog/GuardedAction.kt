/*
 * Runs guard.show() only when state, cast to WebView2, is guarded and the presenter reports ready;
 * every other case runs fallback.
 */
package app.dialog

import app.pelmedor.javascriptui.ComponentDto
import app.ui3.ViewPresenter

class GuardedAction(
    private val state: ComponentDto,
    private val guard: ViewPresenter,
    private val fallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if ((state as ComponentDto.WebView2).guarded && guard.isReady()) {
            guard.show()
        } else {
            fallback()
        }
    }
}
