/*
 * Assembles an UpdatePhoneViewModel2 from a launch source and two component references. The user
 * and token repositories come from the module's AppComponent and are wrapped in a new
 * PhoneVerificationSourceHandler. The coroutine provider, validation manager and result listener
 * come from the switching provider's own component. The scheduler is obtained statically rather
 * than from either component.
 */
package com.lanlevan.lanlevan;

import checks.NullChecks;
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import auth.usecases.PhoneVerificationSourceHandler;
import phoneverification.viewmodel.UpdatePhoneViewModel2;
import scheduling.ThreadScheduler;
import network.token.TokenRepository;
import userdata.UserRepository;
import app.signup.validation.UserCreationValidationManager;

/**
 * Creates {@link UpdatePhoneViewModel2} instances with their dependencies.
 */
public final class PhoneVerificationViewModelFactory implements UpdatePhoneViewModel2.Factory {
  public final ViewModelComponent.SwitchingProvider component;

  public PhoneVerificationViewModelFactory(ViewModelComponent.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final UpdatePhoneViewModel2 create(PhoneVerificationLaunchSource args) {
    // The repositories are read through module.component, not the direct component field used for
    // the dependencies further down.
    AppComponent moduleComponent = component.module.component;
    UserRepository userRepository = (UserRepository) moduleComponent.userRepository.get();
    TokenRepository tokenRepository = (TokenRepository) moduleComponent.tokenRepository.get();
    PhoneVerificationSourceHandler sourceHandler = new PhoneVerificationSourceHandler(userRepository, tokenRepository);
    AppComponent appComponent = component.component;
    CoroutineContextProvider coroutineDispatcherProvider = (CoroutineContextProvider) appComponent.coroutineContextProvider.get();
    ThreadScheduler scheduler = ThreadScheduler.getInstance();
    // The scheduler from getInstance passes through NullChecks.requireNonNull before it is handed
    // to the view model.
    NullChecks.requireNonNull(scheduler);
    UserCreationValidationManager validationManager = appComponent.userCreationValidationManager.get();
    ResultListener resultListener = (ResultListener) appComponent.resultListener.get();
    // The arguments follow the constructor's order: launch source, source handler, coroutine
    // provider, scheduler, validation manager, result listener.
    UpdatePhoneViewModel2 updatePhoneViewModel2 = new UpdatePhoneViewModel2(args, sourceHandler, coroutineDispatcherProvider, scheduler, validationManager, resultListener);
    return updatePhoneViewModel2;
  }
}
