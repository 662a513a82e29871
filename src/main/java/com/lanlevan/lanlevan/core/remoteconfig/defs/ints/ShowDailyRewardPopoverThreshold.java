/*
 * A singleton remote integer under key daily_reward_popover_threshold, built with 1. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

public final class ShowDailyRewardPopoverThreshold extends RemoteInt {
    public static final int $stable = 0;
    public static final ShowDailyRewardPopoverThreshold INSTANCE = new ShowDailyRewardPopoverThreshold();

    private ShowDailyRewardPopoverThreshold() {
        super("daily_reward_popover_threshold", 1);
    }
}
