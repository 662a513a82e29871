/*
 * Sets the five dependencies of a SyncService instance from Dagger providers. The constructor or
 * create() stores one provider per dependency, and injectMembers later pulls a value from each
 * provider and writes it straight into the matching SyncService field. The instance must already
 * exist, so injection happens after construction, and the fields stay null until it runs.
 */
package com.lanlevan.lanlevan.sync;

import android.content.SharedPreferences;

import app.repos.continuations.ReceiptRepository;
import com.lanlevan.lanlevan.melraria.MelrariaImageManager;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

import network.token.TokenRepository;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<ReceiptUploadService> receiptUploadServiceProvider;

  private final Provider<MelrariaImageManager> imageManagerProvider;

  private final Provider<ReceiptRepository> receiptRepoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SyncService_MembersInjector(
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ReceiptUploadService> receiptUploadServiceProvider,
      Provider<MelrariaImageManager> imageManagerProvider,
      Provider<ReceiptRepository> receiptRepoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.receiptUploadServiceProvider = receiptUploadServiceProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.receiptRepoProvider = receiptRepoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<SyncService> create(
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ReceiptUploadService> receiptUploadServiceProvider,
      Provider<MelrariaImageManager> imageManagerProvider,
      Provider<ReceiptRepository> receiptRepoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SyncService_MembersInjector(
        tokenRepositoryProvider,
        receiptUploadServiceProvider,
        imageManagerProvider,
        receiptRepoProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires these SyncService fields to be non-private and visible from this
    // package.
    instance.tokenRepository = tokenRepositoryProvider.get();
    instance.receiptUploadService = receiptUploadServiceProvider.get();
    instance.imageManager = imageManagerProvider.get();
    instance.receiptRepo = receiptRepoProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
