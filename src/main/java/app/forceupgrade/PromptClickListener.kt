/*
 * Handles the force upgrade button. With Google Play it opens the Play Store; otherwise it
 * finishes the task and exits the process.
 */
package app.forceupgrade

import android.view.View
import kotlin.system.exitProcess

internal class PromptClickListener(val prompt: ForceUpgradePrompt, val hasGooglePlay: Boolean) : View.OnClickListener {
  override fun onClick(view: View?) {
    val activity = prompt.activity
    if (!hasGooglePlay) {
      activity.finishAndRemoveTask()
      exitProcess(0)
    } else {
      prompt.playStoreNavigator.launch(activity)
    }
  }
}
