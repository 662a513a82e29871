/*
 * Fills a WebActivity's headerFactory and tokenRepository fields from two Dagger providers. The
 * providers are stored at construction, and each is queried once per injectMembers call.
 */
package com.lanlevan.fetchlib.activity;

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<HeaderFactory> headerFactoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public WebActivity_MembersInjector(
      Provider<HeaderFactory> headerFactoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.headerFactoryProvider = headerFactoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<HeaderFactory> headerFactoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new WebActivity_MembersInjector(headerFactoryProvider,
        tokenRepositoryProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // A null target fails before either provider is called. Otherwise headerFactory is assigned
    // before tokenRepository.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.headerFactory = headerFactoryProvider.get();
    instance.tokenRepository = tokenRepositoryProvider.get();
  }
}
