package app.hilt.component

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.lanlevan.lanlevan.ActivityComponentImpl
import com.lanlevan.lanlevan.TagHolder
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager

/**
 * @param activity [Activity] for which this component holds a reference.
 *
 * @see [ActivityComponentImpl] component held by this manager.
 */
class ActivityComponentManager(
    private val activity: Activity
) : GeneratedComponentManager<Any> {

    /** Manager of the retained component for this activity. */
    private val viewModelHolder = ViewModelComponentManager(activity as ComponentActivity)

    /** Volatile reference to this component held. */
    @Volatile private var component: ActivityComponentImpl? = null

    /** Synchronization lock for this component. */
    private val lock = Any()

    /** Entry point for [ActivityComponentManager]. */
    interface ComponentEntryPoint {

        /** Returns the [TagHolder] used to build the activity component. */
        fun appComponent(): TagHolder
    }

    /** Creates the [ActivityComponentImpl] for this activity. */
    fun createComponent(): ActivityComponentImpl {
        // The application must itself be a component manager; otherwise the check fails with a
        // message naming the cause.
        val application = activity.application
        check(application is GeneratedComponentManager<*>) {
            "Hilt Activity must be attached to an @HiltAndroidApp Application. " + if (Application::class.java == application.javaClass) {
                "Did you forget to specify your Application's class name in your manifest's " + "<application />'s android:name attribute?"
            } else {
                "Found: " + application.javaClass
            }
        }
        // The entry point is resolved through the retained holder, so the activity component is
        // built from retained bindings.
        val entryPoint = ComponentEntryPoint::class.java
        val entry = EntryPoints.get(viewModelHolder, entryPoint)
        val tagHolder = entry.appComponent()
        return ActivityComponentImpl(tagHolder.tag, tagHolder.payload)
    }

    /** Obtains the [AddFriendsButtonViewHolder] held by the [ViewModelComponentManager]'s ViewModel. */
    fun obtainViewModel(): AddFriendsButtonViewHolder {
        // Both the owner and the factory come from the same holder, so the view model lives in
        // that activity's store.
        val owner = viewModelHolder.owner
        val factory = ComponentViewModelFactory(viewModelHolder.ownerCopy)
        val provider = ViewModelProvider(owner, factory)
        return provider[ViewModelComponentManager.ComponentViewModel::class.java].stateManager
    }

    /** Provides the [ActivityComponentImpl] stored by this manager, creating it if needed. */
    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once set, and the second read
        // under the lock stops two threads both calling createComponent.
        var component = component
        if (component == null) {
            synchronized(lock) {
                component = this.component
                if (component == null) {
                    component = createComponent()
                    this.component = component
                }
            }
        }
        // Non-null here because either the first read or the locked block assigned it.
        return component!!
    }
}
