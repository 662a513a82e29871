package app.forceupgrade

import android.os.Bundle
import analytics2.AnalyticsEvent
import androidx.appcompat.app.AlertDialog
import app.events.ForceUpgradePromptEvent
import app.listeners.ResultListener
import app.resources4.StringIds
import com.eldatra.core.common.extensions.mapOfNotNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import localization.LocalizationManager
import playstore.GoToPlayStore
import fetch.activity.FetchActivity

/**
 * Blocking dialog shown on a force upgrade prompt event. Its button opens the
 * Play Store or, without Google Play, closes the app.
 */
internal class ForceUpgradePrompt(
    val activity: FetchActivity,
    val eventBus: EventBus,
    val analyticsEventHandler: ResultListener,
    val localizationManager: LocalizationManager,
    val playStoreNavigator: GoToPlayStore
) {
  /**
   * Built on first use and then reused, so every showPrompt call on this instance shows the same
   * dialog.
   */
  val dialog: AlertDialog by lazy {
    val builder = AlertDialog
        .Builder(activity)
        .setTitle(localizationManager.getStringById(StringIds.deprecated_title))
        .setMessage(localizationManager.getStringById(StringIds.deprecated_body))
        // placeholder so that the positive button exists; its text and listener
        // are set when the dialog is shown
        .setPositiveButton(" ", null)
        .setCancelable(false)

    builder.create().apply {
      // touches outside the dialog do not dismiss it
      setCanceledOnTouchOutside(false)
    }
  }

  interface PromptFactory {
    fun create(activity: FetchActivity): ForceUpgradePrompt
  }

  @Subscribe
  fun onShowForceUpgradePromptEvent(event: ForceUpgradePromptEvent) {
    showPrompt(event.hasGooglePlay)
  }

  /**
   * The hasGooglePlay of the showing prompt; the dialog can't be dismissed, so it stays set.
   */
  private var shownWithGooglePlay: Boolean? = null

  fun saveState(outState: Bundle) {
    shownWithGooglePlay?.let { outState.putBoolean("force_upgrade_prompt_has_google_play", it) }
  }

  /**
   * Shows the prompt again after the activity is recreated.
   */
  fun restoreState(savedState: Bundle) {
    if (savedState.containsKey("force_upgrade_prompt_has_google_play")) {
      showPrompt(savedState.getBoolean("force_upgrade_prompt_has_google_play"))
    }
  }

  fun showPrompt(hasGooglePlay: Boolean) {
    // While the dialog is showing, further events do nothing: no new listener, no second show and
    // no analytics event.
    if (!dialog.isShowing) {
      shownWithGooglePlay = hasGooglePlay
      // Set before show() so the button gets this call's hasGooglePlay, replacing any listener
      // from an earlier showing.
      dialog.setOnShowListener(DialogShowListener(this, hasGooglePlay))
      dialog.show()

      analyticsEventHandler.onFinished(
          AnalyticsEvent(
              eventName = "app_update_blocking_ui_triggered",
              params = mapOfNotNull("has_google_play" to hasGooglePlay)
          )
      )
    }
  }
}
