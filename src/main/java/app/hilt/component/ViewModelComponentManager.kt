package app.hilt.component

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.hilt.components.RetainedComponent
import app.hilt.internal.ClearableLifecycle
import app.hilt.lifecycle.ViewModelLifecycleComponent
import com.lanlevan.lanlevan.ErrorCallbackAdapter
import com.lanlevan.lanlevan.RetainedComponentImpl
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager

/**
 * @property owner [ComponentActivity] whose ViewModel store holds the retained component.
 * @property ownerCopy [ComponentActivity] passed to the ViewModel factory.
 *
 * @see [ComponentViewModel] viewModel implementation for this owner.
 * @see [ComponentEntryPoint] entry point for this viewModel.
 */
class ViewModelComponentManager(
    val owner: ComponentActivity
) : GeneratedComponentManager<Any> {

    /**
     * Same instance as owner, handed to the factory separately.
     */
    val ownerCopy: ComponentActivity = owner

    /** Entry point for the [ErrorCallbackAdapter]. */
    interface ComponentEntryPoint {

        /** Obtains an [ErrorCallbackAdapter] from the component. */
        fun fetchComponent(): ErrorCallbackAdapter
    }

    /**
     * @property fetchComponent [RetainedComponent] held by this ViewModel.
     * @property stateManager [AddFriendsButtonViewHolder] held alongside the component.
     * @see onCleared Releases the lifecycle of [fetchComponent].
     */
    class ComponentViewModel(
        fetchComponent: RetainedComponentImpl,
        val stateManager: AddFriendsButtonViewHolder,
    ) : ViewModel() {

        /**
         * Exposed through the interface type so callers cannot depend on the implementation class.
         */
        val fetchComponent: RetainedComponent = fetchComponent

        /** Releases the lifecycle of [fetchComponent]. */
        override fun onCleared() {
            // Runs when the owning store is cleared, not on configuration change, so the retained
            // component outlives activity recreation.
            val entryPoint = ViewModelEntryPoint::class.java
            val entry = EntryPoints.get(fetchComponent, entryPoint)
            (entry.viewModelComponent() as ClearableLifecycle).release()
        }
    }

    /** Entry point for the [ViewModelLifecycleComponent] of a retained component. */
    interface ViewModelEntryPoint {

        /** Obtains the [ViewModelLifecycleComponent] from the component. */
        fun viewModelComponent(): ViewModelLifecycleComponent
    }

    /** Volatile reference to this component held. */
    @Volatile private var component: RetainedComponent? = null

    /** Synchronization lock for this component. */
    private val lock = Any()

    /** Provides the retained component, creating it if needed from this owner's [ComponentViewModel]. */
    override fun generatedComponent(): Any {
        // Double-checked locking as in the activity manager; the view model store returns the
        // existing instance on later calls, so recreated activities share one component.
        var component = component
        if (component == null) {
            synchronized(lock) {
                component = this.component
                if (component == null) {
                    val factory = ComponentViewModelFactory(ownerCopy)
                    val store = owner.viewModelStore
                    // The owner's default extras are passed so the factory sees the same creation
                    // arguments as other view models of this owner.
                    val extras = owner.defaultViewModelCreationExtras
                    val provider = ViewModelProvider(store, factory, extras)
                    val clazz = ComponentViewModel::class.java
                    val componentViewModel = provider[clazz]
                    component = componentViewModel.fetchComponent
                    this.component = component
                }
            }
        }
        // Always assigned by this point through one of the two branches.
        return component!!
    }
}
