/*
 * Pairs an AppComponent with an ApplicationComponent, both fixed at construction; viewModel starts
 * null and nothing here assigns it.
 */
package com.lanlevan.lanlevan;

public final class ComponentScope {
    public final AppComponent component;
    public final ApplicationComponent module;
    public androidx.lifecycle.l1_2 viewModel;

    public ComponentScope(AppComponent appComponent, ApplicationComponent applicationComponent) {
        this.component = appComponent;
        this.module = applicationComponent;
    }
}
