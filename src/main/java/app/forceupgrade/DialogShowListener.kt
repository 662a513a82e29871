/*
 * Labels the force upgrade dialog's positive button once the dialog shows: update text when Google
 * Play is present, OK text otherwise. It also attaches a click listener that acts on the same
 * choice.
 */
package app.forceupgrade

import android.content.DialogInterface
import app.resources4.StringIds

internal class DialogShowListener(val prompt: ForceUpgradePrompt, val hasGooglePlay: Boolean) : DialogInterface.OnShowListener {
  override fun onShow(dialogInterface: DialogInterface?) {
    val dialog = prompt.dialog
    val localizationManager = prompt.localizationManager
    val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    if (button != null) {
      val string = if (hasGooglePlay) StringIds.deprecated_update_button else StringIds.fetch_ok
      button.text = localizationManager.getStringById(string)
      button.setOnClickListener(PromptClickListener(prompt, hasGooglePlay))
    }
  }
}
