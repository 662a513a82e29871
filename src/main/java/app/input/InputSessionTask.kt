/*
 * Runs one of three deferred jobs chosen by kind. Kind 0 refreshes a LorriTecViewModel, kind 1
 * applies an InputSession's queued commands to its view, and any other value passes a
 * CaptureSession's surfaces to u0_2.a. target is cast to the type that kind expects, so a mismatch
 * throws ClassCastException.
 */
package app.input

import androidx.camera.core.impl.u0_2
import camera.CaptureSession
import textinput.InputSession

internal class InputSessionTask(private val target: Any, private val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      0 -> (target as LorriTecViewModel).refresh()
      1 -> {
        val inputSession = target as InputSession
        inputSession.pendingTask = null
        // Collapse the queued commands into the final input and keyboard state.
        var isActive: Boolean? = null
        var isKeyboardActive: Boolean? = null
        val batch = inputSession.commands
        for (i in 0 until batch.size) {
          val action = batch.content[i] as InputSession.Command
          when (action) {
            InputSession.Command.StartInput -> {
              isActive = true
              isKeyboardActive = true
            }
            InputSession.Command.StopInput -> {
              isActive = false
              isKeyboardActive = false
            }
            InputSession.Command.ShowKeyboard,
            InputSession.Command.HideKeyboard -> {
              // Keyboard commands count only while input is not known to be stopped; for example,
              // StopInput followed by ShowKeyboard leaves the keyboard hidden.
              if (isActive != false) isKeyboardActive = action == InputSession.Command.ShowKeyboard
            }
          }
        }
        batch.clear()
        val view = inputSession.view
        // A start restarts input before the keyboard is shown, while a stop restarts input only
        // after the keyboard is hidden.
        if (isActive == true) view.restartInput()
        if (isKeyboardActive != null) {
          if (isKeyboardActive == true) view.showKeyboard() else view.hideKeyboard()
        }
        if (isActive == false) view.restartInput()
      }
      else -> u0_2.a((target as CaptureSession).surfaces)
    }
  }
}
