package app.paging;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton LoadResult case. equals matches any EndOfData instance, hashCode is a fixed constant
 * and toString returns the type name, so it behaves like a value.
 */
public final class EndOfData implements LoadResult {

    @NotNull
    public static final EndOfData INSTANCE = new EndOfData();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EndOfData) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 998014860;
    }

    @Override
    @NotNull
    public final String toString() {
        return "EndOfData";
    }
}
