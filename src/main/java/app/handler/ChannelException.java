/*
 * Defines an abstract exception that always carries a cause, with nine final nested subclasses
 * that differ only by type, so callers can catch each failure kind separately. Every constructor
 * shown just passes its cause up to WrappedException.
 */
package app.handler;

/**
 * Abstract, so it cannot be thrown directly; a throw must pick a concrete kind, and a catch of
 * this type covers all nested kinds at once.
 */
public abstract class ChannelException extends WrappedException {
    public ChannelException(Throwable cause) {
        super(cause);
    }

    /**
     * The nested kinds add no fields or logic, so the class alone tells one failure from another.
     */
    public static final class ChannelFailureA extends ChannelException {
        public ChannelFailureA(Throwable cause) {
            super(cause);
        }
    }

    public static final class ChannelFailureB extends ChannelException {
        public ChannelFailureB(Throwable cause) {
            super(cause);
        }
    }

    public static final class ChannelFailureC extends ChannelException {
        public ChannelFailureC(Throwable cause) {
            super(cause);
        }
    }

    public static final class ChannelFailureD extends ChannelException {
        public ChannelFailureD(Throwable cause) {
            super(cause);
        }
    }

    public static final class ChannelFailureE extends ChannelException {
        public ChannelFailureE(Throwable cause) {
            super(cause);
        }
    }

    public static final class ChannelFailureF extends ChannelException {
        public ChannelFailureF(Throwable cause) {
            super(cause);
        }
    }

    public static final class ChannelFailureG extends ChannelException {
        public ChannelFailureG(Throwable cause) {
            super(cause);
        }
    }

    public static final class ChannelFailureH extends ChannelException {
        public ChannelFailureH(Throwable cause) {
            super(cause);
        }
    }

    public static final class ChannelFailureI extends ChannelException {
        public ChannelFailureI(Throwable cause) {
            super(cause);
        }
    }
}
