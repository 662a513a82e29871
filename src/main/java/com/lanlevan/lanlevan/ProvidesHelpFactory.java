/*
 * Builds a JalteRoNavViewModel from the caller's Args. The session manager, coroutine context,
 * result listener, survey store, user repository and corrections repository come from the
 * SwitchingProvider's component.
 */
package com.lanlevan.lanlevan;

import app.corrections3.JalteRoNavViewModel;
import app.corrections.JalteRoManager;
import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import users.UserRepository;
/**
 * Assisted factory for JalteRoNavViewModel. Each view model gets its own new
 * JalteRoManager.
 */
public final class ProvidesHelpFactory implements JalteRoNavViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesHelpFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public JalteRoNavViewModel create(JalteRoNavViewModel.Args args) {
        // analyticsLogger, cacheHolder and lazyRemoteBinding are cast to CoroutineContextProvider,
        // ResultListener and UserRepository. The bindings behind them must produce those types, or
        // create throws ClassCastException.
        return new JalteRoNavViewModel(args, new JalteRoManager(), this.component.component.appSessionManager.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), (ResultListener) this.component.component.cacheHolder.get(), this.component.component.getSurveyStore(), (UserRepository) this.component.component.lazyRemoteBinding.get(), this.component.component.correctionsRepository.get());
    }
}
