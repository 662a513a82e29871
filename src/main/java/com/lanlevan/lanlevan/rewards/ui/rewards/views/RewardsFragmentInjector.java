/*
 * Declares how the component injects dependencies into a RewardsFragment.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views;

public interface RewardsFragmentInjector {
  void inject(RewardsFragment fragment);
}
