/*
 * Method-free type that the detail fragment's component is cast to on attach.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views;

public interface RewardDetailInjector {
}
