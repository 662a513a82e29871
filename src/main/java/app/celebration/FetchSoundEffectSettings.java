/*
 * Immutable value of five playback parameters. Both volumes and playbackSpeed are always 1.0f, so
 * only priority and loop differ between instances. The constructor takes priority and loop from
 * the caller unless bits in a mask ask for defaults, and equals, hashCode and toString each cover
 * all five fields. SoundLoadedListener hands one of these to SoundEffectManager.playStream once
 * its sound has loaded.
 */
package app.celebration;

import app.handlers.HashCombiner;

import org.jetbrains.annotations.NotNull;

public final class FetchSoundEffectSettings {
    public final float leftVolume;
    public final float playbackSpeed;
    public final float rightVolume;
    public final int loop;
    public final int priority;

    public FetchSoundEffectSettings(int priority, int loop, int defaultMask) {
        // Bits 2 and 3 of defaultMask select the default priority and loop; volumes and speed are fixed.
        this.leftVolume = 1.0f;
        this.rightVolume = 1.0f;
        // Example: (5, -1, 0) keeps priority 5 and loop -1, while (5, -1, 4) gives priority 1 and
        // loop -1. The no-argument form passes 31, which has bits 2 and 3 set, giving priority 1
        // and loop 0.
        this.priority = (defaultMask & 4) != 0 ? 1 : priority;
        this.loop = (defaultMask & 8) != 0 ? 0 : loop;
        this.playbackSpeed = 1.0f;
    }

    public FetchSoundEffectSettings() {
        this(0, 0, 31);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FetchSoundEffectSettings(leftVolume=");
        sb.append(this.leftVolume);
        sb.append(", rightVolume=");
        sb.append(this.rightVolume);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", loop=");
        sb.append(this.loop);
        sb.append(", playbackSpeed=");
        return sb.append(this.playbackSpeed).append(")").toString();
    }

    public int hashCode() {
        int hash = (Float.hashCode(this.rightVolume) + Float.hashCode(this.leftVolume) * 31) * 31;
        return ((HashCombiner.combine(this.loop, (HashCombiner.combine(this.priority, hash, 31)), 31)) + Float.hashCode(this.playbackSpeed));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchSoundEffectSettings)) {
            return false;
        }
        FetchSoundEffectSettings fetchSoundEffectSettings = (FetchSoundEffectSettings) obj;
        // Unlike ==, Float.compare treats NaN as equal to itself and treats 0.0f as different from
        // -0.0f.
        if (Float.compare(this.leftVolume, fetchSoundEffectSettings.leftVolume) != 0) {
            return false;
        }
        if (Float.compare(this.rightVolume, fetchSoundEffectSettings.rightVolume) != 0) {
            return false;
        }
        if (this.priority != fetchSoundEffectSettings.priority) {
            return false;
        }
        if (this.loop != fetchSoundEffectSettings.loop) {
            return false;
        }
        if (Float.compare(this.playbackSpeed, fetchSoundEffectSettings.playbackSpeed) != 0) {
            return false;
        }
        return true;
    }
}
