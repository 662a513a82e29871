/*
 * Assisted factory for ReceiptDetailViewModel. The caller supplies a string, a
 * ReceiptDetailContext and a PersonalRecordCtaViewModel, and every other constructor argument is
 * resolved through the held SwitchingProvider. Dependencies come from the provider's app component
 * and from its module, including the module's own component, and several small helpers and use
 * cases are built inline. No state is kept between calls, so each create returns an independent
 * view model.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import app.corrections4.CorrectionSubmitter;
import dailyreward.FetchPlayEligibility;
import app.receiptdetail.FinishedFactoryHolder;
import app.listeners.ResultListener;
import offers.ui.ReceiptDetailContext;
import receiptdetail.ReceiptDetailViewModel;
import receiptdetail3.ReceiptDetailDependencies;
import receiptdetail3.ReceiptDetailFlagsProvider;
import receiptmappers.ReceiptHeaderDefaults;
import app.quatetec.ReportQuateTecUseCase;
import app.social.viewmodels.PersonalRecordCtaViewModel;
import users.UserRepository;
import app.friends.WebSocketEventSender;

public final class ProvidesDiscoveryFactory implements ReceiptDetailViewModel.Factory {
    /**
     * The only source of dependencies. Component and module are read through it on every create
     * call, so whether each get returns a shared or fresh object is decided there, not here.
     */
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesDiscoveryFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * Returns a new view model per call. FinishedFactoryHolder, ReceiptDetailDependencies with its
     * new ReceiptHeaderDefaults, and ReceiptDetailFlagsProvider are constructed inside this call,
     * so two view models never share them, even when the repositories they wrap are shared.
     * Several arguments have types that could line up in the wrong position or come from the wrong
     * source, so check each one against the constructor when editing.
     */
    @Override
    public ReceiptDetailViewModel create(String str, ReceiptDetailContext receiptDetailContext, PersonalRecordCtaViewModel personalRecordCtaViewModel) {
        // The argument order is fixed by the constructor. The receipt repository is fetched three
        // times, for the view model, its dependencies and the flags provider; the survey store is
        // fetched several times too. CorrectionSubmitter, ReportQuateTecUseCase and
        // FetchPlayEligibility are new per call. chatRepository is cast to WebSocketEventSender.
        // finishedMapperFactory comes from the module, not the component.
        return new ReceiptDetailViewModel(str, receiptDetailContext, personalRecordCtaViewModel, new FinishedFactoryHolder(this.component.module.finishedMapperFactory.get()), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), this.component.component.receiptRepository.get(), this.component.component.gdprConsent.get(), this.component.component.receiptOffersRepository.get(), (UserRepository) this.component.component.lazyRemoteBinding.get(), this.component.component.imageLoader.get(), this.component.component.userPreferences.get(), this.component.component.getAnalyticsSink(), this.component.component.dispatcherProvider.get(), new FetchPlayEligibility(this.component.module.component.playEligibilityRepository.get()), ComponentHolder2.createOfferListSources(this.component.module), this.component.component.getSurveyStore(), this.component.component.appReviewManager.get(), new ReceiptDetailDependencies(new ReceiptHeaderDefaults(), AppComponent.createSmallOfferListItemsUseCase(this.component.module.component), this.component.module.component.receiptRepository.get()), ComponentHolder2.createReceiptItemsMapper(this.component.module), this.component.module.createProfileNavigator(), this.component.component.receiptFlagRepository.get(), new CorrectionSubmitter(this.component.component.correctionsRepository.get(), (UserRepository) this.component.component.lazyRemoteBinding.get(), this.component.component.getSurveyStore()), new ReportQuateTecUseCase(this.component.module.component.createOfferEventLogger(), (WebSocketEventSender) this.component.module.component.chatRepository.get(), this.component.module.component.quateTecService.get()), AppComponent.createRefreshUserUseCase(this.component.component), AppComponent.createCelebrationManager(this.component.component), (ResultListener) this.component.component.cacheHolder.get(), new ReceiptDetailFlagsProvider(this.component.module.component.receiptRepository.get(), this.component.module.component.getSurveyStore()), this.component.component.createReceiptDetailConfig());
    }
}
