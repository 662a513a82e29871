/*
 * Combines this class's ADJUST_KEY with a got-reward LeanplumEvent whose single parameter, under a
 * resource-defined key, is the reward id; both reach the LeanplumAdjustEvent constructor.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumAdjustEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class GotRewardEvent extends LeanplumAdjustEvent {
    private static String ADJUST_KEY = "w28cxi";

    public GotRewardEvent(String rewardId, Resources resources) {
        super(
                ADJUST_KEY,
                new LeanplumEvent(resources.getString(R.string.leanplum_event_got_reward),
                new HashMap<String, Object>() {{
                    // HashMap accepts null, so a null rewardId is stored as a null value.
                    put(resources.getString(R.string.leanplum_reward_id), rewardId);
                }})
        );
    }
}
