/*
 * Immutable value holding three player flags (pause, seek and landscape), with field-by-field
 * equality, a matching hash and a readable toString. Moshi reads and writes it through
 * PlayerPropertiesEntityJsonAdapter, which requires all three flags to be present.
 */
package com.eldatra.data.videoads.impl.local.entities;

import com.squareup.moshi.JsonClass;

import textbuild.BooleanSuffix;

@JsonClass(generateAdapter = true)
public final class PlayerPropertiesEntity {

    public final boolean pauseEnabled;

    public final boolean seekEnabled;

    public final boolean landscapeEnabled;

    public PlayerPropertiesEntity(boolean pauseEnabled, boolean seekEnabled, boolean landscapeEnabled) {
        this.pauseEnabled = pauseEnabled;
        this.seekEnabled = seekEnabled;
        this.landscapeEnabled = landscapeEnabled;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to the landscapeEnabled label. It is passed, with the
        // last flag and the closing text, to BooleanSuffix.finish, whose result is returned.
        return BooleanSuffix.finish(new StringBuilder().append("PlayerPropertiesEntity(pauseEnabled=").append(this.pauseEnabled)
                .append(", seekEnabled=").append(this.seekEnabled).append(", landscapeEnabled="), this.landscapeEnabled, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof PlayerPropertiesEntity))
            return false;
        PlayerPropertiesEntity playerPropertiesEntity = (PlayerPropertiesEntity)o;
        if (this.pauseEnabled != playerPropertiesEntity.pauseEnabled)
            return false;
        if (this.seekEnabled != playerPropertiesEntity.seekEnabled)
            return false;
        return !(this.landscapeEnabled != playerPropertiesEntity.landscapeEnabled);
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with multiplier 31. For example, true,
        // false, true gives 1*31 = 31, then (31+0)*31 = 961, then 961+1 = 962.
        int result = (this.pauseEnabled ? 1 : 0) * 31;
        result = (result + (this.seekEnabled ? 1 : 0)) * 31;
        return result + (this.landscapeEnabled ? 1 : 0);
    }
}
