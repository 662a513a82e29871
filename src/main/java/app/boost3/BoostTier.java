/*
 * Enumerates boost tiers with an int code each: BOOST is 1, SUPER 2, MAX 3, and NONE -1 for no
 * tier.
 */
package app.boost3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BoostTier {
    BOOST(1),
    SUPER(2),
    MAX(3),
    NONE(-1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion();
    private final int tierInt;

    private final Integer boostedTierIntOrNull;

    public static final class Companion {
    }

    BoostTier(int tier) {
        this.tierInt = tier;
        // The -1 of NONE becomes null here, so callers of getBoostedTierIntOrNull get null rather
        // than a sentinel, while the other tiers get their code boxed.
        this.boostedTierIntOrNull = tier == -1 ? null : Integer.valueOf(tier);
    }

    @NotNull
    public static EnumEntries<BoostTier> getEntries() {
        return $ENTRIES;
    }

    public final Integer getBoostedTierIntOrNull() {
        return this.boostedTierIntOrNull;
    }

    public final int getTierInt() {
        return this.tierInt;
    }
}
