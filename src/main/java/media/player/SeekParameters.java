/*
 * Immutable pair of non-negative tolerances, in microseconds, before and after a seek target, with
 * a shared ZERO instance that has no tolerance on either side.
 */
package media.player;

import util.ErrorMapper;

public final class SeekParameters {
    public static final SeekParameters ZERO;
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    static {
        SeekParameters seekParameters = new SeekParameters(0L, 0L);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
        ZERO = seekParameters;
    }

    /**
     * Negative tolerances fail the argument checks, while Long.MAX_VALUE is accepted.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        ErrorMapper.checkArgument(toleranceBeforeUs >= 0);
        ErrorMapper.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SeekParameters.class != other.getClass()) {
            return false;
        }
        SeekParameters seekParameters = (SeekParameters) other;
        return this.toleranceBeforeUs == seekParameters.toleranceBeforeUs && this.toleranceAfterUs == seekParameters.toleranceAfterUs;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before combining, so (1, 2) hashes to 33. Equal
        // objects still always hash alike.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
}
