/*
 * onSuccess ties eight FeatureManager features to handlers, building a new callback object for
 * each and passing it with its feature to FeatureManager.a in a fixed order, starting with AAM and
 * ending with CloudBridge.
 */
package me;

import androidx.appcompat.widget.s0_2;

import app.collect.Strings;
import app.scan.sync.AccountRemovalListener;

import app.cache.FeatureManager;

import d7.Entry;

import f0.RestrictiveDataFilteringCallback;

// Registers a callback for each feature once the settings are available
public final class r_2 implements bf.w_2.b_2 {
    @Override
    public final void onSuccess() {
        FeatureManager featureManager = FeatureManager.a;
        FeatureManager.Feature aam = FeatureManager.Feature.AAM;
        // Each registration builds a new handler object, so a second onSuccess call hands fresh
        // objects to FeatureManager.a for the same features.
        FeatureManager.a(new s0_2(), aam);
        FeatureManager.Feature restrictiveDataFiltering = FeatureManager.Feature.RestrictiveDataFiltering;
        FeatureManager.a(new RestrictiveDataFilteringCallback(), restrictiveDataFiltering);
        FeatureManager.Feature privacyProtection = FeatureManager.Feature.PrivacyProtection;
        FeatureManager.a(new Entry(), privacyProtection);
        FeatureManager.Feature eventDeactivation = FeatureManager.Feature.EventDeactivation;
        FeatureManager.a(new com.google.firebase.messaging.v_2(), eventDeactivation);
        FeatureManager.Feature iapLogging = FeatureManager.Feature.IapLogging;
        // IapLogging gets a q_2, whose h(true) sets se.l_2.a to true and calls se.l_2.a().
        FeatureManager.a(new q_2(), iapLogging);
        FeatureManager.Feature protectedMode = FeatureManager.Feature.ProtectedMode;
        FeatureManager.a(new AccountRemovalListener(2), protectedMode);
        FeatureManager.Feature macaRuleMatching = FeatureManager.Feature.MACARuleMatching;
        FeatureManager.a(new com.google.firebase.messaging.z_2(), macaRuleMatching);
        FeatureManager.Feature cloudBridge = FeatureManager.Feature.CloudBridge;
        FeatureManager.a(new Strings(), cloudBridge);
    }
}
