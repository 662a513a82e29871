/*
 * Implements the browser factory by building a new WebViewBrowser from the caller's exit reference
 * and four dependencies drawn from the shared component held in the switching provider.
 */
package com.lanlevan.lanlevan;

import android.content.Context;

import takeover.browser.WebViewBrowser;
import takeover.WebViewExitReference;
import dagger.internal.Preconditions;

/** Assisted factory that builds a {@link WebViewBrowser} from the component's providers. */
public final class ContentPresenterProvider implements WebViewBrowser.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public ContentPresenterProvider(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final WebViewBrowser create(WebViewExitReference exitReference) {
    // The providers are read on each call. Preconditions.checkNotNull throws if appModule.context
    // is null, so that failure surfaces here rather than inside WebViewBrowser.
    return new WebViewBrowser(
        exitReference,
        component.component.analyticsLoggerProvider.get(),
        component.component.imageLoaderProvider.get(),
        Preconditions.checkNotNull((Context) component.component.appModule.context),
        component.component.accountsProvider.get());
  }
}
