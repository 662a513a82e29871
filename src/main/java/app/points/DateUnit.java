/*
 * Enum of two date units, DAY and MONTH, each carrying a one-letter abbreviation ("D" and "M").
 */
package app.points;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DateUnit {
    DAY("D"),
    MONTH("M");

    private static final EnumEntries $ENTRIES;

    @NotNull
    private final String abbreviation;

    static {
        // Enum constants are built before this static block runs, so values() already holds both,
        // and getEntries returns them in declaration order.
        DateUnit[] DateUnitArray = DateUnit.values();
        $ENTRIES = EnumEntriesKt.enumEntries(DateUnitArray);
    }

    DateUnit(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    @NotNull
    public static EnumEntries<DateUnit> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getAbbreviation() {
        return this.abbreviation;
    }
}
