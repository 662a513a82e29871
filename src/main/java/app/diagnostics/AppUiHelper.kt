/*
 * Process-wide UI helper that shows and dismisses one blocking progress dialog, posts error
 * bottom-sheet events to the app event bus, toggles the soft keyboard and system bars, and
 * switches main navigation on or off. Its collaborators come lazily from
 * AppComponentProvider.appComponent, so each is looked up on first use and that component must be
 * ready by then. showLoading and dismissProgress share the progressDialog and lastMessage fields,
 * which track a single dialog at a time. As a PromptSemaphoreProvider, it hands out the session
 * component as its SemaphoreRepository.
 */
package app.diagnostics

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import app.collection.ErrorStateType
import app.di2.AppComponentProvider
import app.events4.DisplayErrorBottomSheetEvent
import app.resources.Drawables
import app.resources4.StringIds
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.ErrorStateData
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository

object AppUiHelper : PromptSemaphoreProvider {
    /** The one helper, under the name its callers read (Java callers as a static field). */
    @JvmField
    val instance: AppUiHelper = this

    val configProvider = lazy { AppComponentProvider.appComponent.getNotificationComponent() }
    val stringProvider = lazy { AppComponentProvider.appComponent.getAnalyticsComponent() }
    val stateProvider = lazy { AppComponentProvider.appComponent.getSessionComponent() }
    private val featureRegistry = lazy { AppComponentProvider.appComponent.getFeatureFlagComponent() }
    val errorEventBus = lazy { AppComponentProvider.appComponent.getEventBus() }
    val mainNavBus = lazy { AppComponentProvider.appComponent.mainNavigation() }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * After dismissProgress, this field still holds the dismissed dialog, and its isShowing is
     * then false, which showLoading relies on.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Message from the latest showLoading call, compared with the next one so an identical dialog
     * is not rebuilt.
     */
    var lastMessage: String? = null

    override val semaphores: SemaphoreRepository get() = stateProvider.value

    fun dismissProgress() {
        try {
            // A local copy lets the nullable var be smart-cast; with no dialog, there is nothing
            // to do.
            val progressDialog = progressDialog ?: return
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /** Focuses the field and opens the soft keyboard on it. */
    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Does nothing for a null activity, or when no view has focus, since the window token comes
     * from the focused view.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                inputManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                inputManager.hideSoftInputFromInputMethod(activity.currentFocus?.windowToken, 0)
            }
        }
    }

    fun disableMainNavForFragment(activity: FragmentActivity) {
        setMainNavEnabled(activity, false)
    }

    fun showConnectionError() {
        val state = ErrorStateType.CONNECTION_ERROR
        val img = Drawables.no_internet_icon
        val title = stringProvider.value.getStringById(StringIds.generic_connection_error)
        val tryAgain = stringProvider.value.getString("try_again")
        val msg = ErrorStateData(state, false, img, primaryText = title, secondaryText = "", primaryButtonText = tryAgain)
        // The second event argument is true here and false for server errors.
        errorEventBus.value.post(DisplayErrorBottomSheetEvent(msg, true))
    }

    fun showServerError(message: String?) {
        val state = ErrorStateType.SERVER_ERROR
        val img = Drawables.ic_broken_light_bulb
        val title = stringProvider.value.getStringById(StringIds.generic_server_error)
        // A null message gives an empty secondary line under the generic title.
        val errStr = message ?: ""
        val ok = stringProvider.value.getString("fetch_ok")
        val msg = ErrorStateData(state, false, img, primaryText = title, secondaryText = errStr, primaryButtonText = ok)
        errorEventBus.value.post(DisplayErrorBottomSheetEvent(msg, false))
    }

    fun showDefaultServerError() {
        showServerError(null)
    }

    @JvmStatic
    fun showLoading(context: Context, message: String) {
        // Keep the current dialog when it already shows the same message
        if (progressDialog != null && progressDialog!!.isShowing && message == lastMessage) {
            return
        }
        // Example: a second call with "Saving" while the "Saving" dialog shows returns early; a
        // call with "Loading" records the new text, dismisses the old dialog and builds a fresh
        // one.
        lastMessage = message
        dismissProgress()
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage(message)
        progressDialog!!.setCancelable(false)
        progressDialog!!.isIndeterminate = true
        try {
            // show can fail when the context's window is no longer valid; the exception is
            // reported instead of thrown, and the dialog stays in the field without showing.
            progressDialog!!.show()
        } catch (e: Exception) {
            ErrorReporter.reportError(e, null)
        }
    }

    fun showUnsupportedRegion() {
        // The region message becomes the secondary line of a server error sheet.
        showServerError(stringProvider.value.getStringById(StringIds.unsupported_region_message))
    }

    fun setMainNavEnabled(activity: Activity, enabled: Boolean) {
        // Only a MainActivity has its navigation changed; other activities are ignored, and the
        // activity itself is not passed on.
        if (activity is MainActivity) {
            mainNavBus.value.setEnabled(enabled)
        }
    }

    /** Shows the given system bar [types] of the activity's window again (video players leaving immersive mode). */
    fun showSystemBars(view: View?, activity: Activity?, types: Int) {
        val window = activity?.window ?: return
        // A null view falls back to the window's decor view for the insets controller.
        WindowCompat.getInsetsController(window, view ?: window.decorView).show(types)
    }

    /** Hides the given system bar [types]; a swipe brings them back for a moment. */
    fun hideSystemBars(view: View?, activity: Activity?, types: Int) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, view ?: window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(types)
        }
    }
}
