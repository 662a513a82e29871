/*
 * Checked exception that carries an error code and a type and, when a renderer caused it, that
 * renderer's index and format.
 */
package media.player;

import android.os.SystemClock;

public final class PlaybackException extends Exception {
    public final int errorCode;
    public final Format rendererFormat;
    public final int rendererIndex;
    public final int type;

    public PlaybackException(int errorCode, Throwable cause) {
        // Without renderer details, the index is -1, the format is null and the type is 4.
        this(errorCode, cause, -1, null, 4);
    }

    public PlaybackException(int errorCode, Throwable cause, int rendererIndex, Format rendererFormat, int type) {
        super(cause);
        this.errorCode = errorCode;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.type = type;
        SystemClock.elapsedRealtime();
    }
}
