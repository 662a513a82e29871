/*
 * Exposes a ProfilePhotoManager through its only getter, getBillingClient, for implementers.
 */
package app.di3;

import me.profile.ProfilePhotoManager;

public interface HasBillingClient {
    ProfilePhotoManager getBillingClient();
}
