/*
 * Mirrors the lifecycle of whatever owner it is added to as an observer into its own
 * LifecycleRegistry, so the object can itself serve as a LifecycleOwner. Each @OnLifecycleEvent
 * handler sets the matching state. The start and stop handlers also add and remove this object as
 * an EventBus subscriber, which ties the @Subscribe method to the started window. None of this
 * runs until the object is observing another lifecycle; until then its state stays CREATED.
 */
package fetch.requests

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.Lifecycle.State.CREATED
import androidx.lifecycle.Lifecycle.State.DESTROYED
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import app.celebrations.dao.DaoMarker
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import com.lanlevan.lanlevan.fetchlib.data.network.requests.RequestData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RequestDataObserver(
    private val requestDataDao: DaoMarker,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val requestDataHandler: BrandDetailViewModel,
    private val eventBus: EventBus,
    private val analyticsRecorder: ResultListener
) : LifecycleOwner, LifecycleObserver {

    /**
     * Created on first access, which is the init block below, because the registry needs this
     * object as its owner.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    init {
        // A new owner starts in CREATED, and ON_START then moves it forward.
        lifecycleRegistry.currentState = CREATED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    @OnLifecycleEvent(ON_START)
    fun onStart() {
        lifecycleRegistry.currentState = STARTED
        // Registration happens after the state reaches STARTED, so RequestData events posted from
        // here on reach the @Subscribe handler.
        eventBus.registerIfAbsent(this)
    }

    @OnLifecycleEvent(ON_RESUME)
    fun onResumed() {
        lifecycleRegistry.currentState = RESUMED
    }

    @OnLifecycleEvent(ON_PAUSE)
    fun onPause() {
        // Pause only steps back to STARTED, so the EventBus subscription stays in place until
        // ON_STOP.
        lifecycleRegistry.currentState = STARTED
    }

    @OnLifecycleEvent(ON_STOP)
    fun onStop() {
        // Moves back to CREATED and unregisters on stop; events posted after stop are not
        // received.
        lifecycleRegistry.currentState = CREATED
        eventBus.unregisterIfPresent(this)
    }

    @OnLifecycleEvent(ON_DESTROY)
    fun onDestroy() {
        // DESTROYED is terminal for the registry, and the EventBus subscription is already gone
        // because ON_STOP comes before ON_DESTROY.
        lifecycleRegistry.currentState = DESTROYED
    }

    @Subscribe
    fun onRequestCompleted(requestData: RequestData?) {
        requestDataHandler::class
    }
}
