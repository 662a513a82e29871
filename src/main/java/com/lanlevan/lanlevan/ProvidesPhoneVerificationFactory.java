/*
 * Builds a DuplicatePhoneViewModel from duplicate-error content, a phone number, a launch source
 * and a boolean. It adds formatting, analytics, repository and use-case dependencies. The nested
 * HandleDuplicateAccountUseCase is assembled entirely from the module and its component.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;

import app.infra.CoroutineContextProvider;
import app.phoneverification2.HandleDuplicateAccountUseCase;
import app.phoneverification2.PhoneVerificationStrings;
import app.listeners.ResultListener;
import localization.FetchLocalizationManager;
import phoneverification.viewmodel.DuplicatePhoneViewModel;
import app.phone.verification.PhoneNumber;
import app.signup.DuplicateErrorContent;
import strings.StringRepository;
import network.token.TokenRepository;
import app.user.repository.DefaultUserRepository;

public final class ProvidesPhoneVerificationFactory implements DuplicatePhoneViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesPhoneVerificationFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public DuplicatePhoneViewModel create(DuplicateErrorContent duplicateErrorContent, PhoneNumber phoneNumber, PhoneVerificationLaunchSource phoneVerificationLaunchSource, boolean z) {
        // createPhoneRepository is called twice, once for the view model and once for the use
        // case, so the two may receive separate repositories. dispatcherHolder is cast to
        // FetchLocalizationManager for the view model and to StringRepository for
        // PhoneVerificationStrings. clock is cast to TokenRepository, so those bindings must
        // satisfy every cast applied to them. The boolean goes right after the launch source.
        return new DuplicatePhoneViewModel(duplicateErrorContent, phoneNumber, phoneVerificationLaunchSource, z, (ResultListener) this.component.component.cacheHolder.get(), (FetchLocalizationManager) this.component.component.dispatcherHolder.get(), AppComponent.createPhoneAnalytics(this.component.component), AppComponent.createPhoneNumberFormatter(this.component.component), this.component.module.createPhoneRepository(), new PhoneVerificationStrings((StringRepository) this.component.module.component.dispatcherHolder.get()), new HandleDuplicateAccountUseCase((DefaultUserRepository) this.component.module.component.lazyRemoteBinding.get(), (TokenRepository) this.component.module.component.clock.get(), (ResultListener) this.component.module.component.cacheHolder.get(), this.component.module.createSignupRepository(), this.component.module.createPhoneRepository(), this.component.module.component.createAccountStateUpdater(), AppComponent.createRefreshUserUseCase(this.component.module.component)), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), this.component.component.getDependencies(), this.component.component.phoneVerificationManager.get());
    }
}
