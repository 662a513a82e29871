/*
 * Three capture outcomes (initial, poor and good), each a subclass of an abstract event with a
 * shared INSTANCE. There are no fields and no equals override, so events compare by identity: a
 * fresh new GoodCapture() is not equal to GoodCapture.INSTANCE.
 */
package app.scan.state;

import org.jetbrains.annotations.NotNull;

public abstract class CaptureEvent {
    public CaptureEvent() {
        super();
    }

    public static final class InitialCapture extends CaptureEvent {
        @NotNull
        public static final InitialCapture INSTANCE = new InitialCapture();
        public InitialCapture() {
            super();
        }
    }

    public static final class PoorCapture extends CaptureEvent {
        @NotNull
        public static final PoorCapture INSTANCE = new PoorCapture();
        public PoorCapture() {
            super();
        }
    }

    public static final class GoodCapture extends CaptureEvent {
        @NotNull
        public static final GoodCapture INSTANCE = new GoodCapture();
        public GoodCapture() {
            super();
        }
    }
}
