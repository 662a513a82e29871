/*
 * Packs several unrelated callbacks into one function object and picks the behavior by kind,
 * casting first, second and the call argument to the types that branch expects. Kind 0 builds a
 * view model from a factory function and a back stack entry, kind 1 reformats a text field and
 * then calls into the focus manager, kind 2 checks a back key while the handle owner is in
 * Selection, and any other kind stores the sound-effects setting. A mismatch between kind and
 * constructor values throws ClassCastException.
 */
package app.auth.navigation

import android.os.Bundle
import android.view.KeyEvent
import app.me.viewmodels.SettingsViewModel
import textfield.FormattedTextField

class MultiActionHandler(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? = when (kind) {
    0 -> {
      val arguments = (second as androidx.navigation.NavBackStackEntry).a()
      (first as (Any?, Bundle?) -> androidx.lifecycle.ViewModel).invoke(arg, arguments)
    }
    1 ->
      invoke(
        scope = arg as o1.g1_2,
        textField = first as FormattedTextField,
        focusManager = second as androidx.compose.ui.focus.FocusManager,
      )
    2 ->
      invoke(
        event = (arg as y2.b_2).a,
        handleOwner = first as o1.v2_2,
        selectionManager = second as q1.a2_2,
      )
    else ->
      invoke(
        soundEffectsEnabled = arg as Boolean,
        settings = first as SettingsViewModel,
        soundEffectsState = second as androidx.compose.runtime.MutableState<Boolean>,
      )
  }

  private fun invoke(scope: o1.g1_2, textField: FormattedTextField, focusManager: androidx.compose.ui.focus.FocusManager) {
    val formatter = textField.formatter
    val textState = textField.textState
    // The field's formatter runs over the current text and the result is written back before any
    // focus call.
    textState.text = formatter.invoke(textState.text)
    // Clear focus when it cannot be moved.
    if (!focusManager.g(6)) {
      focusManager.n(false)
    }
  }

  private fun invoke(
    event: KeyEvent,
    handleOwner: o1.v2_2,
    selectionManager: q1.a2_2,
  ): Boolean {
    // Only a back key while in Selection, with the y2 check passing, calls
    // selectionManager.g(null) and returns true; every other event returns false.
    if (handleOwner.a() == o1.v0_2.Selection && event.keyCode == KeyEvent.KEYCODE_BACK) {
      if (y2.c_2.a(y2.d_2.b(event), 1)) {
        selectionManager.g(null)
        return true
      }
    }
    return false
  }

  private fun invoke(
    soundEffectsEnabled: Boolean,
    settings: SettingsViewModel,
    soundEffectsState: androidx.compose.runtime.MutableState<Boolean>,
  ) {
    soundEffectsState.value = soundEffectsEnabled
    // The Compose state is set first so the UI updates at once; apply() then writes the preference
    // under settings_sound_effects_enabled without blocking.
    settings.preferences.edit().putBoolean("settings_sound_effects_enabled", soundEffectsEnabled).apply()
  }
}
