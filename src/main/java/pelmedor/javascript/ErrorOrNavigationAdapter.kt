package pelmedor.javascript

import com.lanlevan.lanlevan.NavGraphMainDirections
import app.events4.PerformNavigationDirectionsEvent
import org.greenrobot.eventbus.EventBus

// kind 0 forwards to the engine's error handler; any other kind opens the video guide player.
internal class ErrorOrNavigationAdapter(
    private val target: Any,
    private val kind: Int
) : (String) -> Unit {
    /**
     * Only kind 0 treats target as a JavascriptEngine; for any other kind target is never read and
     * p1 becomes the video guide code.
     */
    override fun invoke(p1: String) {
        // The cast throws ClassCastException if kind is 0 but target is not a JavascriptEngine.
        if (kind == 0) (target as JavascriptEngine).onError(p1)
        else EventBus.getDefault().f(
            PerformNavigationDirectionsEvent(
                directions = NavGraphMainDirections.Actions.dalnoVelPlayerAction(
                    code = p1,
                    false
                )
            )
        )
    }
}
