/*
 * Adapts ScantronViewModel.onKeyEvent to a function type, passing the key code and callback
 * through and returning its Boolean.
 */
package scan.ui3

import app.keyevent.KeyEventCode
import viewmodels.ScantronViewModel

class CameraKeyEventReference(
    private val receiver: ScantronViewModel
) : (KeyEventCode, () -> Unit) -> Boolean {

    override fun invoke(keyEventCode: KeyEventCode, function0: () -> Unit): Boolean {
        return receiver.onKeyEvent(keyEventCode, function0)
    }
}
