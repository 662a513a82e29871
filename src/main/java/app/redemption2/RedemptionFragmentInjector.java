/*
 * Injection entry point for a SuccessfulRedemptionFragment; BaseRedemptionFragment calls it at
 * most once per instance.
 */
package app.redemption2;

import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.SuccessfulRedemptionFragment;

public interface RedemptionFragmentInjector {
    void injectSuccessfulRedemptionFragment(SuccessfulRedemptionFragment fragment);
}
