/*
 * Contract for saving a list of sticker parameter rows and observing them as a Flow.
 */
package app.social.dao;

import kotlinx.coroutines.flow.Flow;

import com.lanlevan.lanlevan.social.models.StickerParameters;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StickerParametersDao {

    void insertStickerParameters(@NotNull List<StickerParameters> list);

    @NotNull
    Flow getStickerParameters();
}
