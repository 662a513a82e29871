/*
 * Injection entry point that HiltSweepResultFragment casts its generated component to.
 */
package app.hilt2;

import com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments.SweepResultFragment;

public interface SweepResultFragmentInjector {
    void injectSweepResultFragment(SweepResultFragment sweepResultFragment);
}
