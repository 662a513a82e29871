/*
 * Sets b_2.a to true, then stores in b_2.b the boolean that r_2.b returns for the application id,
 * with false as the third argument.
 */
package model.store;

import app.cache.r_2;

import le.y_2;

import app.retailer.b_2;

public final class FeatureIntegrityInitializer implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        b_2.a = true;
        r_2 featureSampler = r_2.a;
        String applicationId = y_2.b();
        b_2.b = r_2.b("FBSDKFeatureIntegritySample", applicationId, false);
    }
}
