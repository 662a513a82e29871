/*
 * Dagger factory that builds a new RequestStorageHandler on each get(), reading a database helper
 * and an Integer from its two providers at that moment; create() is the static entry that wires
 * the providers in.
 */
package com.lanlevan.fetchlib.data.network.requests;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestStorageHandler_Factory implements Factory<RequestStorageHandler> {
  private final Provider<FetchLibDBHelper> dbHelperProvider;

  private final Provider<Integer> numRequestRetrievalProvider;

  public RequestStorageHandler_Factory(
      Provider<FetchLibDBHelper> dbHelperProvider,
      Provider<Integer> numRequestRetrievalProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.numRequestRetrievalProvider = numRequestRetrievalProvider;
  }

  @Override
  public RequestStorageHandler get() {
    // Both providers are queried on every call, so whether handlers share a helper depends only on
    // how the supplying providers are scoped.
    return new RequestStorageHandler(dbHelperProvider.get(), numRequestRetrievalProvider.get());
  }

  public static Factory<RequestStorageHandler> create(
      Provider<FetchLibDBHelper> dbHelperProvider,
      Provider<Integer> numRequestRetrievalProvider) {
    return new RequestStorageHandler_Factory(dbHelperProvider, numRequestRetrievalProvider);
  }
}
