package app.di3;

import app.social.ActivityFeedCardMapper;

public interface HasActivityFeedCardMapper {
    /**
     * Exposes the ActivityFeedCardMapper, for views built outside injection (the feed's list rows).
     */
    ActivityFeedCardMapper getActivityFeedCardMapper();
}
