package com.lanlevan.lanlevan

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.analytics2.EventBusLifecycleObserver
import app.di2.EventBusFactory
import appcontext.AppContextHolder
import appcontext.ContextHolder
import com.appsflyer.AppsFlyerLib
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus

/**
 * The application's singleton component: one provider per binding, each built on first get() and
 * kept for the life of the process. Created once by FetchApplicationBase's component supplier.
 */
class AppComponent(val appContextModule: ContextHolder) : GeneratedComponent {
    object Constants {
        const val DEFAULT_INDEX: Int = 0
    }

    /** Passed to every SwitchingProvider so it can reach this component's other providers. */
    val self: AppComponent = this

    val preferences: Provider<SharedPreferences>

    val eventBusProvider: Provider<EventBus>

    /** The application scope: outlives every screen; one failed job does not cancel the others. */
    val coroutineScopeProvider: Provider<CoroutineScope>

    val appsFlyerProvider: Provider<AppsFlyerLib>

    val uniqueImpressionManagerProvider: Provider<EventBusLifecycleObserver>

    val debugMenuUtilsProvider: Provider<DebugMenuUtils>

    init {
        // Code that looks its dependencies up by context (EntryPointAccessors) starts from here.
        AppContextHolder.applicationContext = appContextModule.context
        this.preferences = DoubleCheck.provider(SwitchingProvider<SharedPreferences>(self, Constants.DEFAULT_INDEX))
        this.eventBusProvider = DoubleCheck.provider(SwitchingProvider<EventBus>(self, 1))
        this.coroutineScopeProvider = DoubleCheck.provider(SwitchingProvider<CoroutineScope>(self, 2))
        this.appsFlyerProvider = DoubleCheck.provider(SwitchingProvider<AppsFlyerLib>(self, 3))
        this.uniqueImpressionManagerProvider =
            DoubleCheck.provider(SwitchingProvider<EventBusLifecycleObserver>(self, 4))
        this.debugMenuUtilsProvider = DoubleCheck.provider(SwitchingProvider<DebugMenuUtils>(self, 5))
    }

    /** The application context, checked as Hilt checks a provided value. */
    fun context(): Context = Preconditions.checkNotNullFromProvides(appContextModule.context)

    // Creates the binding selected by its index; the DoubleCheck around each keeps the first one.
    class SwitchingProvider<T>(val singletonComponent: AppComponent, val id: Int) : Provider<T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun get(): T {
            return when (id) {
                Constants.DEFAULT_INDEX -> PreferenceManager.getDefaultSharedPreferences(singletonComponent.context()) as T
                1 -> EventBusFactory.createDefaultEventBus() as T
                2 -> CoroutineScope(SupervisorJob() + Dispatchers.Default) as T
                3 -> AppsFlyerLib.getInstance() as T
                4 -> EventBusLifecycleObserver() as T
                5 -> DebugMenuUtils() as T
                else -> throw AssertionError(id)
            }
        }
    }
}
