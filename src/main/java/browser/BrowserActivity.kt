package browser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The generated Hilt base of the takeover activity, written out: it has no fields to inject, so it
 * only gives the activity component and Hilt's view-model factory (its `by viewModels()`).
 */
abstract class BrowserActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * lazy, because the manager needs the activity instance and is created on first use rather
     * than during construction.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so that view models from by viewModels() are created through
     * Hilt's factory instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
