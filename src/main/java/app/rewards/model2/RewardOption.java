package app.rewards.model2;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for a reward choice exposing its id, points cost and discount points.
 */
public interface RewardOption {
    @NotNull
    String getId();

    int getPoints();

    int getDiscountPoints();
}
