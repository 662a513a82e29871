package com.lanlevan.lanlevan

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.analytics2.EventBusLifecycleObserver
import app.coroutines3.CoroutineContexts
import app.debug.DebugScanRepository
import app.di2.EventBusFactory
import app.di3.HasImageLoader
import app.di3.HasKeyValueStore
import app.di3.HasWorkScheduler
import app.diagnostics.AnimationScaleChecker
import app.diagnostics.LoadingStateHolder
import app.diagnostics.SnackbarQueue
import app.holders.ValueHolder
import app.update.AppUpdateHolder
import app.infra.CoroutineContextProvider
import app.lifecycle.DefaultApplicationLifecycle
import app.notifications2.NotificationActions
import app.notifications2.PushNotificationRepositoryImpl
import app.push.PushNotificationPreferences
import app.urls.UrlManager
import applifecycle.ApplicationLifecycle
import appcontext.AppContextHolder
import appcontext.ContextHolder
import auth.usecases.DeeplinkRepositoryHolder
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
import semaphores.SemaphoreOverrides

/**
 * The application's singleton component: one provider per binding, each built on first get() and
 * kept for the life of the process. Created once by FetchApplicationBase's component supplier.
 */
class AppComponent(val appContextModule: ContextHolder) : GeneratedComponent, HasWorkScheduler, HasImageLoader,
    HasKeyValueStore {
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

    val coroutineContextProvider: Provider<CoroutineContextProvider>

    val urlManagerProvider: Provider<UrlManager>

    val pushNotificationPreferencesProvider: Provider<PushNotificationPreferences>

    /** FetchApplication's deeplinkRepository: the pending push/deep-link action. */
    val deeplinkRepositoryProvider: Provider<NotificationActions>

    val applicationLifecycleProvider: Provider<ApplicationLifecycle>

    val animationScaleCheckerProvider: Provider<AnimationScaleChecker>

    val semaphoreOverridesProvider: Provider<SemaphoreOverrides>

    val debugScanRepositoryProvider: Provider<DebugScanRepository>

    /** The activities' coroutineScope field: the application scope. */
    val clockProvider: Provider<CoroutineScope>

    /** PostAuthIntentUseCase's app-update holder (DefaultUserRepository sets it from the user's appUpdate). */
    val onboardingStateProvider: Provider<ValueHolder>

    /** AppUpdateHandler's snackbar queue. */
    val receiptCelebrationFactoryProvider: Provider<SnackbarQueue>

    /** MainActivity.launchBehaviorManager. */
    val launchBehaviorManagerProvider: Provider<LoadingStateHolder>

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
        this.coroutineContextProvider = DoubleCheck.provider(SwitchingProvider<CoroutineContextProvider>(self, 6))
        this.urlManagerProvider = DoubleCheck.provider(SwitchingProvider<UrlManager>(self, 7))
        this.pushNotificationPreferencesProvider =
            DoubleCheck.provider(SwitchingProvider<PushNotificationPreferences>(self, 8))
        this.deeplinkRepositoryProvider = DoubleCheck.provider(SwitchingProvider<NotificationActions>(self, 9))
        this.applicationLifecycleProvider = DoubleCheck.provider(SwitchingProvider<ApplicationLifecycle>(self, 10))
        this.animationScaleCheckerProvider = DoubleCheck.provider(SwitchingProvider<AnimationScaleChecker>(self, 11))
        this.semaphoreOverridesProvider = DoubleCheck.provider(SwitchingProvider<SemaphoreOverrides>(self, 12))
        this.debugScanRepositoryProvider = DoubleCheck.provider(SwitchingProvider<DebugScanRepository>(self, 13))
        this.clockProvider = coroutineScopeProvider
        this.onboardingStateProvider = DoubleCheck.provider(SwitchingProvider<ValueHolder>(self, 14))
        this.receiptCelebrationFactoryProvider = DoubleCheck.provider(SwitchingProvider<SnackbarQueue>(self, 15))
        this.launchBehaviorManagerProvider = DoubleCheck.provider(SwitchingProvider<LoadingStateHolder>(self, 16))
    }

    /** The application context, checked as Hilt checks a provided value. */
    fun context(): Context = Preconditions.checkNotNullFromProvides(appContextModule.context)

    // Entry points that code outside the injectors looks up by context (EntryPointAccessors).
    override fun getWorkScheduler(): DeeplinkRepositoryHolder = DeeplinkRepositoryHolder(deeplinkRepositoryProvider.get())

    override fun getDeeplinkRepository(): NotificationActions = deeplinkRepositoryProvider.get()

    override fun getKeyValueStore(): CoroutineContextProvider = coroutineContextProvider.get()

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
                6 -> CoroutineContexts() as T
                7 -> UrlManager(singletonComponent.preferences.get()) as T
                8 -> PushNotificationPreferences() as T
                9 -> PushNotificationRepositoryImpl(singletonComponent.pushNotificationPreferencesProvider.get()) as T
                10 -> DefaultApplicationLifecycle(singletonComponent.coroutineScopeProvider.get(),
                    singletonComponent.coroutineContextProvider.get()) as T
                11 -> AnimationScaleChecker(singletonComponent.context()) as T
                12 -> SemaphoreOverrides() as T
                13 -> DebugScanRepository() as T
                14 -> AppUpdateHolder() as T
                15 -> SnackbarQueue() as T
                16 -> LoadingStateHolder() as T
                else -> throw AssertionError(id)
            }
        }
    }
}
