/*
 * Dagger factory that builds a new FraudControlRepo on every get call, taking the Context from the
 * supplied provider each time.
 */
package com.lanlevan.fetchlib.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FraudControlRepo_Factory implements Factory<FraudControlRepo> {
  private final Provider<Context> contextProvider;

  public FraudControlRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FraudControlRepo get() {
    // Each new repo re-checks external storage permission and mount state in its constructor, so
    // successive instances can choose different storage.
    return new FraudControlRepo(contextProvider.get());
  }

  public static Factory<FraudControlRepo> create(Provider<Context> contextProvider) {
    return new FraudControlRepo_Factory(contextProvider);
  }
}
