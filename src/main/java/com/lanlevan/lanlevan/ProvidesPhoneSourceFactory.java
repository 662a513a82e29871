/*
 * Creates a DuplicatePhoneTracker for a launch source and a string, adding phone analytics, a
 * phone repository and the event tracker.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;

import phoneverification.viewmodel.DuplicatePhoneTracker;

public final class ProvidesPhoneSourceFactory implements DuplicatePhoneTracker.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesPhoneSourceFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public DuplicatePhoneTracker create(PhoneVerificationLaunchSource phoneVerificationLaunchSource, String str) {
        // Phone analytics comes from a component method and the phone repository from a module
        // method, and both are called on every create.
        return new DuplicatePhoneTracker(phoneVerificationLaunchSource, str, AppComponent.createPhoneAnalytics(this.component.component), this.component.module.createPhoneRepository(), this.component.component.eventTracker.get());
    }
}
