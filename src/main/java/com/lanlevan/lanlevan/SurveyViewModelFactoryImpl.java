/*
 * Builds a MerchDetailViewModel for one external id, assembling its dependencies from the feature
 * component's app component and from the DiscoverViewModel module's own component. Each create
 * call makes new use-case objects and calls the providers again, so nothing is cached between
 * calls.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import rewards.viewmodels.MerchDetailViewModel;
import app.redemption.MerchRewardUseCase;
import app.phoneverification2.ShowPhoneVerificationRedemptionUseCase;
import profile.ProfileRepository;
import profilecompletion.usecases.LorlaTecFlowFactory;
import profilecompletion.usecases.ShowProfileCompletionUseCase;
import rewards.redemption3.DefaultRewardsRepository;
import rewards.LanleVanRepository;
import app.user.repository.DefaultUserRepository;
import userdata.UserRepository;
public final class SurveyViewModelFactoryImpl implements MerchDetailViewModel.MerchDetailViewModelFactory {
    public final DiscoverViewModel.FeatureComponent component;

    public SurveyViewModelFactoryImpl(DiscoverViewModel.FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public final MerchDetailViewModel create(String externalId) {
        // The result is discarded; the line only reads the Companion field and calls getClass on
        // it, so it throws NullPointerException if that field is null and otherwise has no effect
        // on the model built.
        MerchDetailViewModel.Companion.getClass();
        DiscoverViewModel.FeatureComponent featureComponent = this.component;
        // The rewards repository comes from the module's component rather than from appComponent,
        // and a new MerchRewardUseCase wraps it on every call.
        DefaultRewardsRepository defaultRewardsRepository = featureComponent.module.component.createRewardsRepository();
        MerchRewardUseCase merchRewardUseCase = new MerchRewardUseCase(defaultRewardsRepository);
        AppComponent appComponent = featureComponent.appComponent;
        // The contactSync provider is cast as the LanleVanRepository that goes to the view
        // model.
        LanleVanRepository spendToDbJson = appComponent.contactSync.get();
        DefaultUserRepository defaultUserRepository = (DefaultUserRepository) appComponent.lazyRemoteBinding.get();
        CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) appComponent.analyticsLogger.get();
        DiscoverViewModel discoverViewModel = featureComponent.module;
        AppComponent moduleComponent = discoverViewModel.component;
        // The module component's lazyRemoteBinding is cast to UserRepository here and again for
        // the phone verification use case, while appComponent's binding is cast to
        // DefaultUserRepository; a provider returning another type fails with ClassCastException
        // at that cast.
        UserRepository userRepository = (UserRepository) moduleComponent.lazyRemoteBinding.get();
        ProfileRepository profileRepository = moduleComponent.createProfileRepository();
        ShowProfileCompletionUseCase showProfileCompletionUseCase = new ShowProfileCompletionUseCase(userRepository, profileRepository);
        LorlaTecFlowFactory lorlaTecFlowFactory = DiscoverViewModel.createLorlaTecFlowFactory(discoverViewModel);
        ShowPhoneVerificationRedemptionUseCase showPhoneVerificationRedemptionUseCase = new ShowPhoneVerificationRedemptionUseCase((UserRepository) discoverViewModel.component.lazyRemoteBinding.get());
        return new MerchDetailViewModel(externalId, merchRewardUseCase, spendToDbJson, defaultUserRepository, coroutineContextProvider, showProfileCompletionUseCase, lorlaTecFlowFactory, showPhoneVerificationRedemptionUseCase);
    }
}
