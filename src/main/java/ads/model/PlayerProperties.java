/*
 * Immutable value holding three player switches (pause, seek, landscape), with field-by-field
 * equality, a matching hash and a readable string form.
 */
package ads.model;

import org.jetbrains.annotations.NotNull;

public final class PlayerProperties {
    public final boolean pauseEnabled;
    public final boolean seekEnabled;
    public final boolean landscapeEnabled;

    public PlayerProperties(boolean pauseEnabled, boolean seekEnabled, boolean landscapeEnabled) {
        this.pauseEnabled = pauseEnabled;
        this.seekEnabled = seekEnabled;
        this.landscapeEnabled = landscapeEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayerProperties)) return false;
        PlayerProperties other = (PlayerProperties) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.pauseEnabled != other.pauseEnabled) return false;
        if (this.seekEnabled != other.seekEnabled) return false;
        return this.landscapeEnabled == other.landscapeEnabled;
    }

    @Override
    public final int hashCode() {
        // Each boolean counts as 1 or 0 in a base-31 chain, so the hash ranges from 0 to 993. All
        // true gives (1*31+1)*31+1 = 993, pause alone gives 961, and all false gives 0.
        boolean pause = this.pauseEnabled;
        int result = pause ? 1 : 0;
        result *= 31;

        boolean seekEnabled = this.seekEnabled;
        result = (result + (seekEnabled ? 1 : 0)) * 31;

        boolean landscape = this.landscapeEnabled;
        result = result + (landscape ? 1 : 0);
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        return new StringBuilder("PlayerProperties(pauseEnabled=").append(this.pauseEnabled).append(", seekEnabled=").append(this.seekEnabled).append(", landscapeEnabled=").append(this.landscapeEnabled).append(")").toString();
    }
}
