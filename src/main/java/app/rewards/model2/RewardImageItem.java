package app.rewards.model2;

import com.eldatra.data.rewards.api.models.Image;

import org.jetbrains.annotations.NotNull;

/**
 * Declares the non-null id, title and Image that a reward shown with a picture must supply.
 */
public interface RewardImageItem {

    @NotNull
    String getId();
    @NotNull
    String getTitle();
    @NotNull
    Image getImage();

}
