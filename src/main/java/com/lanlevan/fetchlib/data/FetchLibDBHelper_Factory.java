/*
 * Builds a FetchLibDBHelper for dagger, pulling a Context and a GsonBuilder from the providers it
 * holds. get() does no caching, so each call fetches fresh dependencies and constructs a new
 * helper with its own DBHelper; create is a static equivalent of the constructor.
 */
package com.lanlevan.fetchlib.data;

import android.content.Context;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLibDBHelper_Factory implements Factory<FetchLibDBHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public FetchLibDBHelper_Factory(
      Provider<Context> contextProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    this.contextProvider = contextProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public FetchLibDBHelper get() {
    return new FetchLibDBHelper(contextProvider.get(), gsonBuilderProvider.get());
  }

  public static Factory<FetchLibDBHelper> create(
      Provider<Context> contextProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    return new FetchLibDBHelper_Factory(contextProvider, gsonBuilderProvider);
  }
}
