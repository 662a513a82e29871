package app.rewards.model2;

import com.eldatra.data.rewards.api.models.Image;

import java.time.LocalDateTime;

import org.jetbrains.annotations.NotNull;

/**
 * Describes a reward by id, title, Image and expiry date plus four status flags; nothing in the
 * interface makes the flags exclusive.
 */
public interface RewardItem {

    @NotNull
    String getId();

    @NotNull
    String getTitle();

    @NotNull
    Image getImage();

    @NotNull
    LocalDateTime getExpiryDate();

    boolean isAvailable();

    boolean isProcessing();

    boolean isUsed();

    boolean isCanceled();

}
