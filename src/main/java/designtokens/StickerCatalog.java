/*
 * A singleton whose static initializer stores the StickerColorConstants and StickerShadowConstants
 * singletons as primaryStyle and secondaryStyle; loading this class also initializes both of them.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

/**
 * A static collection of sticker catalog values.
 */
public final class StickerCatalog {
    @NotNull
    public static final StickerCatalog INSTANCE = new StickerCatalog();
    /**
     * Assigned after INSTANCE is built, so it reads null only while class initialization is still
     * running.
     */
    @NotNull
    public static final StickerColorConstants primaryStyle;
    @NotNull
    public static final StickerShadowConstants secondaryStyle;

    static {
        StickerColorConstants stickerColorConstants = StickerColorConstants.INSTANCE;
        primaryStyle = stickerColorConstants;
        StickerShadowConstants stickerShadowConstants = StickerShadowConstants.INSTANCE;
        secondaryStyle = stickerShadowConstants;
    }
}
