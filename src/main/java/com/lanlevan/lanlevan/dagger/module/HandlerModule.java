/*
 * Binds the abstract event handler type to its concrete handler class, built from app resources
 * and the user repository. The binding has singleton scope, so one handler is built per component.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.content.res.Resources;

import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.lanlevan.handler.FRLeanplumEventHandler;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class HandlerModule {

    @Provides
    @Singleton
    static LeanplumAdjustEventHandler providesLeanplumEventHandler(Resources resources,
                                                                   UserRepository userRepository) {
        return new FRLeanplumEventHandler(resources, userRepository);
    }

}
