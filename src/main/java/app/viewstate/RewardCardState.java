/*
 * Read-only view of one reward card: image, texts, points, expanded and redeemable flags, a
 * status, a badge and a tint; only getDescription has no @NotNull.
 */
package app.viewstate;

import a71.g2_2;

import com.eldatra.data.rewards.api.models.Image;

import org.jetbrains.annotations.NotNull;

import q2.u0_2;

public interface RewardCardState {
    @NotNull
    g2_2 getBadge();

    String getDescription();

    @NotNull
    Image getImage();

    boolean getIsExpanded();

    boolean getIsRedeemable();

    int getPoints();

    @NotNull
    CardSize getStatus();

    @NotNull
    String getSubtitle();

    @NotNull
    u0_2 getTint();
}
