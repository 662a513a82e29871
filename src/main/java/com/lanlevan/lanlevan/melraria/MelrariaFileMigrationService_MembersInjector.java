/*
 * Fills the userRepository, imageManager and eventBus fields of an existing
 * MelrariaFileMigrationService from three providers. An injector is built with the constructor or
 * create, then injectMembers is called on a service instance that already exists.
 */
package com.lanlevan.lanlevan.melraria;

import app.user.repository.DefaultUserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MelrariaFileMigrationService_MembersInjector implements MembersInjector<MelrariaFileMigrationService> {
	private final Provider<DefaultUserRepository> userRepositoryProvider;
	private final Provider<MelrariaImageManager> imageManagerProvider;
	private final Provider<EventBus> eventBusProvider;


	public MelrariaFileMigrationService_MembersInjector(Provider<DefaultUserRepository> userRepositoryProvider,
			Provider<MelrariaImageManager> imageManagerProvider, Provider<EventBus> eventBusProvider  ){
		this.userRepositoryProvider = userRepositoryProvider;
		this.imageManagerProvider = imageManagerProvider;
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<MelrariaFileMigrationService> create(Provider<DefaultUserRepository> userRepositoryProvider, Provider<MelrariaImageManager> imageManagerProvider, Provider<EventBus> eventBusProvider) {
		return new MelrariaFileMigrationService_MembersInjector( userRepositoryProvider, imageManagerProvider, eventBusProvider);
	}


	@Override
	public void injectMembers(MelrariaFileMigrationService instance) {
		// A null instance is rejected with a descriptive NullPointerException before any provider
		// is queried.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
	// The fields are assigned directly, so the service must declare them as non-private. Each
	// injectMembers call takes fresh values from the providers.
	instance.userRepository = userRepositoryProvider.get();
	instance.imageManager = imageManagerProvider.get();
	instance.eventBus = eventBusProvider.get();
	}
}
