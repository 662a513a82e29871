/*
 * Creates a FAQViewArticleViewModel for an article id and an FAQEntryPoint, adding the app's FAQ
 * repository and result listener.
 */
package com.lanlevan.lanlevan;

import com.eldatra.support.data.faq.analytics.FAQEntryPoint;
import app.helpcenter2.FAQViewArticleViewModel;
import app.listeners.ResultListener;

public final class FaqSessionFactory implements FAQViewArticleViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public FaqSessionFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final FAQViewArticleViewModel create(Long id, FAQEntryPoint entryPoint) {
    return new FAQViewArticleViewModel(id, entryPoint, component.app.faqRepositoryProvider.get(), (ResultListener) component.app.resultListenerProvider.get());
  }
}
