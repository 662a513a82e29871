package fetch.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The generated base of [FetchActivity] (Hilt's Hilt_FetchActivity), written out: the activity
 * component comes from Hilt's ActivityComponentManager, which builds it from the application's
 * component, and injection runs once the context is available, before onCreate.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Lazy, so the component is built on first use, after the activity exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        // Injects as soon as the context is available, before onCreate, so injected fields are set
        // when onCreate runs.
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Fills the fields that every FetchActivity holds; an activity with its own injector overrides
     * this.
     */
    open fun inject() {
        // The flag keeps injection to one run. The cast below requires this to be a FetchActivity
        // unless inject is overridden.
        if (!injected) {
            injected = true
            (generatedComponent() as FetchActivityInjector).injectFetchActivity(this as FetchActivity)
        }
    }

    /**
     * Wraps the default factory with Hilt's, so Hilt view models get their dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
