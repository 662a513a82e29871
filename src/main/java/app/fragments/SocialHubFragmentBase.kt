package app.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.urls.UrlManager
import com.lanlevan.lanlevan.BaseComponentHost
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager
import com.lanlevan.lanlevan.social.fragments.SocialHubFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import semaphores.SemaphoreRepository

/**
 * Hilt-style base of the social hub, as app/list/HiltFragment.java: a component context, and one
 * injection on attach through FragmentInjector's injectSocialHubFragment, which sets the fields below.
 * Kotlin because the hub overrides [viewModel] as a property.
 */
abstract class SocialHubFragmentBase<VM : ViewModel> : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Set by injectSocialHubFragment during inject(); as lateinit fields, reading any of them
     * before onAttach throws.
     */
    lateinit var urlManager: UrlManager
    lateinit var adsRepository: DebugMenuUtils
    lateinit var semaphoreRepository: SemaphoreRepository

    /**
     * Built once per instance by initComponentContext and never reset, so a later attach to
     * another activity fails the check in onAttach(Activity).
     */
    var componentContext: ContextWrapper? = null
    var componentContextReady = false
    /**
     * Volatile so the unlocked first read in generatedComponent sees a manager that another thread
     * has fully published.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    var injected = false

    abstract val viewModel: VM

    /** The pager that holds the hub's tabs. */
    abstract fun getViewPager(): ListenableViewPager

    /** The app bar's navigation icon was tapped; the hub decides where it leads. */
    open fun onNavigationClick(view: View) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must exist before injection, since the component is looked up through it.
        initComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A fragment reattached to a different activity would keep a component bound to the old
        // one, so that case fails here.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        inject()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        // Double-checked locking: the manager is created at most once, even when threads race on
        // the first call.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    open fun inject() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!injected) {
            // Set before injecting, so a failed injection is not retried by the other onAttach
            // overload.
            injected = true
            (generatedComponent() as BaseComponentHost).injectSocialHubFragment(this as SocialHubFragment)
        }
    }

    override fun getContext(): Context? {
        // Before attach there is no context, so null is returned instead of a wrapper around nothing.
        if (super.getContext() == null && !componentContextReady) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun initComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext() rather than getContext(), because the override calls this
            // method and would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // True only when the fix flag is disabled; getContext then stops returning null while
            // detached.
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
