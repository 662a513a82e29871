/*
 * Runs one of two jobs in run(). One is the ANR check through AnrDetector, using the system
 * ActivityManager. The other, guarded by a process-wide flag, loads the prediction model and
 * attaches prediction to the tracked activity. Exceptions in both branches are swallowed, so run
 * does not throw them.
 */
package app.anr

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import app.cache.SettingsManager
import app.deeplink.ActivityTracker
import core.AppContext
import model.store.ModelManager
import prediction.AppEventPrediction
import prediction.PredictionModelLoader

// Mode 0 checks for an ANR; any other mode loads the app event prediction model.
class AnrTask(val mode : Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> try  {
                AnrDetector.checkAnrState(AppContext.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            } catch (ignored: Exception) {}
            else -> if (AppEventPrediction.running.compareAndSet(false, true)) {
                try {
                    SettingsManager.getFeatureSettings(AppContext.appId(), false)?.let {
                        it.modelKey?.let { key ->
                            AppEventPrediction.setModelKey(key)
                            // Loading needs a model key and at least one pending event or
                            // parameter; otherwise the run ends with nothing loaded.
                            if (AppEventPrediction.pendingEvents.isNotEmpty() || AppEventPrediction.pendingParams.isNotEmpty()) {
                                ModelManager.modelInfos[ModelManager.Task.MTML_APP_EVENT_PREDICTION.key]?.file?.let {
                                    PredictionModelLoader.load(it)
                                    var activity: Activity? = null
                                    if (ActivityTracker.activityRef != null) {
                                        // get() may yield null, so attach happens only when a
                                        // current activity is available.
                                        activity = ActivityTracker.activityRef!!.get() as Activity?
                                    }
                                    activity?.let { activity -> AppEventPrediction.attach(activity) }
                                }
                            }
                        }
                    }
                } catch (ignored: Exception) {}
            }
        }
    }
}
