/*
 * Implements the sign-in view model factory. The caller's three arguments pass straight through,
 * and the rest come from the component and its module, with a new authorization URI builder,
 * store, repository and error mapper built on every call.
 */
package com.lanlevan.lanlevan;

import app.galsavex.cache.DefaultPelmedorProviderRepository;
import app.galsavex.connect.AuthorizationUriBuilder;
import app.galsavex.connect.FriendRequestStore;
import errors.ErrorMapper;
import pelmedor.provider.ConnectionType;
import galsavex.signin.OAuthSignInViewModel;

/** Assisted factory that builds an {@link OAuthSignInViewModel} from the component's providers. */
public final class FriendRequestPresenterProvider
    implements OAuthSignInViewModel.OAuthSignInViewModelFactory {
  public final ComponentHolder2.SwitchingProvider component;

  public FriendRequestPresenterProvider(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final OAuthSignInViewModel create(String oAuthId, String friendId, ConnectionType type) {
    // The service and the use-case factory are reached through component.module, while the cache
    // holder comes from component.component. The repository wraps the service obtained here, and
    // the builder pairs that repository with a fresh FriendRequestStore.
    return new OAuthSignInViewModel(
        oAuthId,
        friendId,
        type,
        new AuthorizationUriBuilder(
            new FriendRequestStore(),
            new DefaultPelmedorProviderRepository(
                component.module.component.pelmedorServiceProvider.get())),
        component.module.connectPelmedorProviderUseCaseFactoryProvider.get(),
        new ErrorMapper(),
        component.component.cacheHolderProvider.get());
  }
}
