/*
 * Immutable value holding maxStreams, usage and contentType, with equals, hashCode and toString
 * all built over those three fields. Only maxStreams can differ between instances, because usage
 * and contentType are constant. The constructor takes maxStreams from the caller or from a
 * default, depending on a bit mask, so two instances are equal exactly when their maxStreams
 * match.
 */
package app.celebration;

import org.jetbrains.annotations.NotNull;

import app.handlers.HashCombiner;
import app.strings.BuilderSuffixHelper;

public final class FetchSoundEffectBuilderSettings {
    public final int usage;
    public final int contentType;
    public final int maxStreams;

    public FetchSoundEffectBuilderSettings(int maxStreams, int defaultMask) {
        // Bit 0 of defaultMask selects the default stream count; usage and content type are fixed.
        this.maxStreams = (defaultMask & 1) != 0 ? 10 : maxStreams;
        this.usage = 1;
        this.contentType = 2;
    }

    public FetchSoundEffectBuilderSettings() {
        this(0, 7);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FetchSoundEffectBuilderSettings(maxStreams=");
        sb.append(this.maxStreams);
        sb.append(", usage=");
        sb.append(this.usage);
        sb.append(", contentType=");
        return BuilderSuffixHelper.finishString(this.contentType, ")", sb);
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so with maxStreams 10 the value passed to
        // combine is 310. The same three fields that equals compares feed the hash.
        return ((HashCombiner.combine(this.usage, Integer.hashCode(this.maxStreams) * 31, 31)) + Integer.hashCode(this.contentType));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchSoundEffectBuilderSettings)) {
            return false;
        }
        FetchSoundEffectBuilderSettings fetchSoundEffectBuilderSettings = (FetchSoundEffectBuilderSettings) obj;
        if (this.maxStreams != fetchSoundEffectBuilderSettings.maxStreams) {
            return false;
        }
        if (this.usage != fetchSoundEffectBuilderSettings.usage) {
            return false;
        }
        if (this.contentType != fetchSoundEffectBuilderSettings.contentType) {
            return false;
        }
        return true;
    }
}
