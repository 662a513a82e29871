/*
 * Component contract that injects a ReferralViewPagerFragment, called by
 * HiltReferralViewPagerFragment.
 */
package app.referral;

import com.lanlevan.lanlevan.referral.views.fragments.ReferralViewPagerFragment;

public interface ReferralViewPagerComponent {

    void inject(ReferralViewPagerFragment fragment);
}
