/*
 * Maps each spacing step, from None up to XXExtraLarge, to an integer dimension resource id, which
 * getSize returns. Constants are declared from smallest to largest name, so ordinal order follows
 * that naming.
 */
package app.fetch.list;

import app.resources.Dimens;

public enum SpacingSize {
    None(Dimens.default_spacing_zero),
    XExtraSmall(Dimens.default_spacing_xxsmall),
    ExtraSmall(Dimens.default_spacing_xsmall),
    Small(Dimens.default_spacing_small),
    MediumSmall(Dimens.default_spacing_medium_small),
    Medium(Dimens.default_spacing_medium),
    MediumLarge(Dimens.default_spacing_medium_large),
    Large(Dimens.default_spacing_large),
    ExtraLarge(Dimens.default_spacing_xlarge),
    XExtraLarge(Dimens.default_spacing_xxlarge),
    XXExtraLarge(Dimens.default_spacing_xxxlarge);
    
    private static final kotlin.enums.EnumEntries<SpacingSize> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Dimension resource id fixed by the constructor; there is no way to change it after the enum
     * loads.
     */
    private final int size;

    private SpacingSize(int size) {
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }
}
