/*
 * Injects dependencies into two view types from an AppComponent. A ComposeScaffold gets its sheet
 * state, and a VariableTextView gets a provider wrapper for its localizer.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.fetchlib.views.ComposeScaffold;
import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;

import app.hilt.component.ComponentEntryPoint;
import lazyproviders.LazyProviders;
import viewinjection.ComposeScaffoldInjector;
import viewinjection.VariableTextViewInjector;

public final class ViewBinder implements VariableTextViewInjector, ComposeScaffoldInjector, ComponentEntryPoint {
    public final AppComponent owner;

    public ViewBinder(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public void bindScaffold(ComposeScaffold composeScaffold) {
        // get() runs at bind time, so the scaffold keeps whatever instance the provider returns at
        // that moment.
        composeScaffold.sheetState = this.owner.sheetStateProvider.get();
    }

    @Override
    public void bindView(VariableTextView variableTextView) {
        // A wrapper around dispatcherHolder is assigned instead of a fetched value, so no get()
        // happens at bind time.
        variableTextView.localizerProvider = LazyProviders.of(this.owner.dispatcherHolder);
    }
}
