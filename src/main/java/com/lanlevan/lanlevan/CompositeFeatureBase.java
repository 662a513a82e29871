/*
 * Abstract type with no body that merges thirteen listener, handler, injector and
 * component-related interfaces into one supertype, so a single concrete subclass can satisfy all
 * of them.
 */
package com.lanlevan.lanlevan;

import activity.ActivityHandler;
import activity.ActivityObserver;
import browser.BrowserCallbacks;
import app.hilt.component.ComponentContextFactory;
import app.hilt.component.ContextUnwrapper;
import generated.GeneratedComponentHolder;
import lifecycle.ActivityLifecycleListener;
import mainscreen.MainHandler;
import modules.ModuleHost;
import modules.ModuleRegistry;
import navigation.NavigationListener;
import screens.ScreenListener;
import app.splash.SplashActivityInjector;

/**
 * Declares no methods of its own; every abstract method comes from the listed interfaces and must
 * be supplied by subclasses.
 */
public abstract class CompositeFeatureBase implements NavigationListener, BrowserCallbacks, ActivityLifecycleListener, MainHandler, ScreenListener, ActivityHandler, ActivityObserver, SplashActivityInjector, ModuleHost.Installer, ModuleRegistry, ContextUnwrapper.Accessor, ComponentContextFactory.Factory, GeneratedComponentHolder {
}
