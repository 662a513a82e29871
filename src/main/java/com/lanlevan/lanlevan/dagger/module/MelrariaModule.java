/*
 * Creates the upload and verification workarounds as singletons, each registered through the
 * application's static eventRegister before it is returned. Registration sits inside the provider
 * methods, so it happens once per call; with singleton scope, that is once per component.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.lanlevan.melraria.MelrariaUploadWorkaround;
import com.lanlevan.lanlevan.melraria.MelrariaVerificationWorkaround;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MelrariaModule {

    @Provides
    @Singleton
    MelrariaUploadWorkaround providesMelrariaUploadWorkaround() {
        MelrariaUploadWorkaround workaround = new MelrariaUploadWorkaround();
        AbstractFetchApplication.eventRegister(workaround);
        return workaround;
    }

    @Provides
    @Singleton
    MelrariaVerificationWorkaround providesMelrariaVerificationWorkaround() {
        MelrariaVerificationWorkaround workaround = new MelrariaVerificationWorkaround();
        AbstractFetchApplication.eventRegister(workaround);
        return workaround;
    }

}
