package modules

import android.app.Application
import app.listeners.ResultListener
import app.location3.LocationPermissionHelper
import app.redemption.AlertableRedemptionsUseCase
import app.redemption.RewardsBucketProvider
import app.rewards.usepoints.UsePointsViewModel
import androidx.work.WorkManager
import com.lanlevan.lanlevan.viewModels.debug.TrackWebsocketsEventsViewModel
import data.TrackingRepo
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.location.helpers.LocationUtils
import lp.RemoteConfigStore
import dagger.hilt.internal.GeneratedComponentManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import rewards.viewmodels.RewardsLandingViewModel
import websockets.WebsocketsEventDisplayItemRepo

/**
 * The Koin modules that KoinInitializer loads when it starts Koin. The tree's older Koin modules
 * (com.lanlevan.lanlevan.koin NetworkingModule and WebSocketModule) stay out of the build (see the
 * README); the view models that built screens look up with koinViewModel() are defined here, over
 * the application's singleton component.
 */
object AppModules {
    /** The singleton component of the application Koin was started with. */
    private fun Scope.app(): AppComponent =
        ((androidContext() as? Application ?: androidContext().applicationContext) as GeneratedComponentManager<*>)
            .generatedComponent() as AppComponent

    /** The rewards tab's view models (RewardsLandingContent: the use-points area and the redeemed rewards). */
    private val rewardsModule = module {
        // Each view-model owner gets its own instance; the two use cases are built here instead of
        // being taken from the component.
        viewModel {
            // The component is looked up each time a view model is created.
            val c = app()
            UsePointsViewModel(RewardsBucketProvider(c.localizationManagerProvider.get()),
                AlertableRedemptionsUseCase(c.redemptionRepositoryProvider.get()), c.rewardsRepositoryProvider.get(),
                c.userDataStoreProvider.get(), c.localizationManagerProvider.get(), c.coroutineContextProvider.get(),
                c.userRepositoryProvider.get(), c.preferences.get(), c.analyticsEventHandlerProvider.get(), c.semaphoreFlagRepository())
        }
        // params.get() takes the first parameter passed to koinViewModel, so callers must pass it.
        viewModel { params ->
            val c = app()
            RewardsLandingViewModel(params.get(), c.coroutineContextProvider.get(), c.userRepositoryProvider.get(),
                c.localizationManagerProvider.get(), c.redemptionRepositoryProvider.get(),
                AlertableRedemptionsUseCase(c.redemptionRepositoryProvider.get()), c.analyticsEventHandlerProvider.get(),
                c.preferences.get(), c.deepLinkCoordinatorProvider.get(), c.tabAccessTracker(), get(), c.semaphoreFlagRepository())
        }
    }

    /** What the account details screens (UpdateMeFragment, UpdatePhoneNumberFragment, Koin-era) inject: the user repository,
     * the photo manager, the app's preferences, localization and analytics listener, the application's singletons. */
    private val accountModule = module {
        // As singles, these are taken from the component once, and that same instance is handed
        // out afterwards.
        single { app().userRepositoryProvider.get() }
        single { app().profilePhotoManager() }
        single { app().preferences.get() }
        single { app().localizationManagerProvider.get() }
        // Bound as ResultListener, so lookups of that type get the analytics handler.
        single<ResultListener> { app().analyticsEventHandlerProvider.get() }
    }

    /** The background location (OnBootReceiver, LocationUpdateReceiver, the process lifecycle's LocationUtils) and the web socket it reports to. */
    private val locationModule = module {
        single {
            val c = app()
            // The same context goes both to the permission helper and to LocationUtils directly.
            LocationUtils(c.preferences.get(), LocationPermissionHelper(androidContext()), RemoteConfigStore(c.dispatcherProvider.get()), androidContext(),
                c.semaphoreRepositoryProvider.get(), c.fusedLocationHelperProvider.get())
        }
        single { app().webSocketEventSenderProvider.get() }
    }

    /** The debug menu's web-socket event tracking: its settings' view model (which has the app's WorkManager stop the tracking
     * later) and the tracked types, which follow the settings it posts on the app's bus and which StopTrackingWsEventsWorker
     * (context and parameters only: WorkManager makes it past the app's worker factory's map) ends. */
    private val trackingModule = module {
        // Registered on the bus when first created; as a single, it is registered only once.
        single { TrackingRepo(get()).also { app().eventBusProvider.get().register(it) } }
        viewModel {
            val c = app()
            // Resolved before the view model exists, so the repo is already on the bus when the
            // view model posts settings.
            get<TrackingRepo>() // listens for the settings this view model saves
            TrackWebsocketsEventsViewModel(androidApplication(), get(), WebsocketsEventDisplayItemRepo(c.databaseProvider.get()),
                c.coroutineContextProvider.get(), WorkManager.getInstance(androidContext()), c.eventBusProvider.get())
        }
    }

    /**
     * KoinInitializer loads exactly these four.
     */
    val modules: List<Module> = listOf(rewardsModule, accountModule, locationModule, trackingModule)
}
