package app.viewstate;

import kotlinx.coroutines.flow.MutableStateFlow;

import cards.CardSize;
import com.eldatra.data.rewards.api.models.Image;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * Read-only view of what a reward card needs to render.
 */
public interface RewardCardState {
    @NotNull
    MutableStateFlow<Boolean> getBadge();

    String getDescription();

    @NotNull
    Image getImage();

    boolean getIsExpanded();

    boolean getIsRedeemable();

    /**
     * Point cost or value shown on the card.
     */
    int getPoints();

    @NotNull
    CardSize getStatus();

    @NotNull
    String getSubtitle();

    @NotNull
    ColorFilter getTint();
}
