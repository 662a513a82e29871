/*
 * Immutable value holding three player switches read from the network: whether pausing, seeking
 * and landscape playback are enabled. Its generated JSON adapter builds it. Equality, hashing and
 * the text form all cover the same three flags in the same order, so two instances are equal
 * exactly when every flag matches.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkPlayerProperties {

    public final boolean pauseEnabled;

    public final boolean seekEnabled;

    public final boolean landscapeEnabled;

    public NetworkPlayerProperties(boolean pauseEnabled, boolean seekEnabled, boolean landscapeEnabled) {
        this.pauseEnabled = pauseEnabled;
        this.seekEnabled = seekEnabled;
        this.landscapeEnabled = landscapeEnabled;
    }

    @Override
    public final String toString() {
        boolean pauseEnabled = this.pauseEnabled;
        boolean seekEnabled = this.seekEnabled;
        boolean landscapeEnabled = this.landscapeEnabled;
        StringBuilder builder = new StringBuilder("NetworkPlayerProperties(pauseEnabled=");
        builder.append(pauseEnabled);
        builder.append(", seekEnabled=");
        builder.append(seekEnabled);
        builder.append(", landscapeEnabled=");
        builder.append(landscapeEnabled);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Compares the flags one at a time and stops at the first mismatch; any object that is not a
     * NetworkPlayerProperties, including null, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkPlayerProperties)) {
            return false;
        }
        NetworkPlayerProperties networkPlayerProperties = (NetworkPlayerProperties) obj;
        if (this.pauseEnabled != networkPlayerProperties.pauseEnabled) {
            return false;
        }
        if (this.seekEnabled != networkPlayerProperties.seekEnabled) {
            return false;
        }
        return this.landscapeEnabled == networkPlayerProperties.landscapeEnabled;
    }

    /**
     * Folds the flags in as 1 or 0 with multiplier 31. For example, pause=true, seek=false,
     * landscape=true gives 1*31=31, then (31+0)*31=961, then 961+1=962. Only eight distinct
     * results exist.
     */
    @Override
    public final int hashCode() {
        int pause = this.pauseEnabled ? 1 : 0;
        int pauseHash = pause * 31;
        int seek = this.seekEnabled ? 1 : 0;
        int seekHash = (pauseHash + seek) * 31;
        int landscape = this.landscapeEnabled ? 1 : 0;
        return seekHash + landscape;
    }
}
