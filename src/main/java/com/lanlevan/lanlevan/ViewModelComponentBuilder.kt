package com.lanlevan.lanlevan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.mainactivity.MainActivityViewModel
import app.splash.viewmodel.ColdStartVideoViewModel
import app.splash.viewmodel.SplashViewModel
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import prefs.wrap.TrackingState
import remoteconfig.OverrideManager
import onboarding2.AuthLandingViewModel
import onboarding2.AuthLoginViewModel
import onboarding2.OnboardingBackupLoginViewModel
import onboarding2.OnboardingNameViewModel
import app.auth.navigation.LoginSource
import app.auth.social.LinkSocialUseCase

/**
 * Builds the view-model component (Hilt's ViewModelCBuilder) for each view model that Hilt's
 * factory creates; the component makes the view models from the singleton component's bindings.
 */
class ViewModelComponentBuilder(
    val singletonComponent: AppComponent,
    val activityRetainedComponent: ApplicationComponent,
) : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = viewModelLifecycle
        return this
    }

    override fun build(): ViewModelComponent =
        ViewModelComponentImpl(singletonComponent, checkNotNull(savedStateHandle))

    /**
     * One component per view model; the map is keyed by the view-model class names that
     * ActivityComponentImpl.viewModelKeys() lists.
     */
    class ViewModelComponentImpl(
        val singletonComponent: AppComponent,
        val savedStateHandle: SavedStateHandle,
    ) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            LazyClassKeyMap.of(
                mapOf<String, Provider<ViewModel>>(
                    "app.splash.viewmodel.SplashViewModel" to Provider { createSplashViewModel() },
                    "app.splash.viewmodel.ColdStartVideoViewModel" to Provider { createColdStartVideoViewModel() },
                    "app.mainactivity.MainActivityViewModel" to Provider {
                        MainActivityViewModel(singletonComponent.userRepositoryProvider.get(),
                            singletonComponent.dispatcherProvider.get())
                    },
                    "onboarding2.OnboardingNameViewModel" to Provider { createOnboardingNameViewModel() },
                    "onboarding2.OnboardingBackupLoginViewModel" to Provider { createOnboardingBackupLoginViewModel() },
                ),
            )

        // Assisted view models: Hilt hands the factory to the caller's creation callback.
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
            LazyClassKeyMap.of(
                mapOf<String, Any>(
                    "onboarding2.AuthLandingViewModel" to object : AuthLandingViewModel.AuthLandingViewModelFactory {
                        override fun create(launchSource: PhoneVerificationLaunchSource?): AuthLandingViewModel =
                            createAuthLandingViewModel(launchSource)
                    },
                    "onboarding2.AuthLoginViewModel" to object : AuthLoginViewModel.Factory {
                        override fun create(source: LoginSource): AuthLoginViewModel {
                            val c = singletonComponent
                            return AuthLoginViewModel(source, c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get(),
                                c.authenticateUseCase(), c.localizationManagerProvider.get())
                        }
                    },
                ),
            )

        // The start screen's view model (AuthActivity's sign-up landing).
        private fun createAuthLandingViewModel(launchSource: PhoneVerificationLaunchSource?): AuthLandingViewModel {
            val c = singletonComponent
            return AuthLandingViewModel(
                launchSource,
                c.urlManagerProvider.get(),
                c.alertDialogHandlerProvider.get(),
                c.appSettingsProvider.get(),
                c.launchTimingsProvider.get(),
                c.authenticateUseCase(),
                c.localizationManagerProvider.get(),
                c.coroutineContextProvider.get(),
                c.analyticsEventHandlerProvider.get(),
                c.clearUserAndWaitUseCase(),
            )
        }

        // The onboarding name step (NameEntryContent).
        private fun createOnboardingNameViewModel(): OnboardingNameViewModel {
            val c = singletonComponent
            return OnboardingNameViewModel(c.updateUserInfoUseCase(), c.coroutineContextProvider.get(), c.coroutineScopeProvider.get(),
                c.analyticsEventHandlerProvider.get(), c.userRepositoryProvider.get())
        }

        // The onboarding backup login step (BackupLoginScreens).
        private fun createOnboardingBackupLoginViewModel(): OnboardingBackupLoginViewModel {
            val c = singletonComponent
            return OnboardingBackupLoginViewModel(c.updateUserInfoUseCase(), c.coroutineContextProvider.get(),
                c.userRepositoryProvider.get(), c.analyticsEventHandlerProvider.get(),
                LinkSocialUseCase(app.auth2.DefaultAuthRepository(auth.remote.DefaultAuthRemoteDataSource(c.socialAuthApiProvider.get(),
                    c.networkExecutorProvider.get())), c.tokenRepositoryProvider.get(), c.kountRepositoryProvider.get()),
                c.userCreationValidationManager())
        }

        // A new player per view model: the cold-start fragment releases it in onStop.
        private fun createColdStartVideoViewModel(): ColdStartVideoViewModel {
            val c = singletonComponent
            return ColdStartVideoViewModel(
                c.eventBusProvider.get(),
                c.coldStartVideoManagerProvider.get(),
                c.hapticControllerProvider.get(),
                savedStateHandle,
                c.coldStartVideoRepositoryProvider.get(),
                c.coroutineContextProvider.get(),
                c.dispatcherProvider.get(),
                ExoPlayer.Builder(c.context()).build(),
            )
        }

        private fun createSplashViewModel(): SplashViewModel {
            val c = singletonComponent
            return SplashViewModel(
                c.eventBusProvider.get(),
                c.tokenRepositoryProvider.get(),
                TrackingState(),
                c.launchTimingsProvider.get(),
                c.localizationManagerProvider.get(),
                c.hapticControllerProvider.get(),
                c.globalBottomSheetStateProvider.get(),
                c.semaphoreRepositoryProvider.get(),
                c.animationScaleCheckerProvider.get(),
                c.coroutineContextProvider.get(),
                c.dispatcherProvider.get(),
                c.pushNotificationUtilProvider.get(),
                c.pushNotificationPreferencesProvider.get(),
                c.semaphoreOverridesProvider.get(),
                c.userRepositoryProvider.get(),
                c.debugScanRepositoryProvider.get(),
                OverrideManager(),
                AppComponent.createRefreshUserUseCase(c),
                c.analyticsEventHandlerProvider.get(),
                c.coroutineScopeProvider.get(),
                c.initializeSemaphoreUseCaseProvider.get(),
                c.preferences.get(),
            )
        }
    }
}
