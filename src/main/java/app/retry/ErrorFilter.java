/*
 * Five stateless singleton markers implement ErrorFilter: None, Network, Timeout, Server and
 * Unknown. None declares any field besides INSTANCE or any method, so each one is told apart only
 * by its class.
 */
package app.retry;

import org.jetbrains.annotations.NotNull;

public interface ErrorFilter {
    public static final class NoneFilter implements ErrorFilter {
        @NotNull
        public static final NoneFilter INSTANCE;

        static {
            // There is no equals override, so equality is identity. An instance made with the
            // implicit public constructor would not equal INSTANCE, though instanceof checks still
            // match both.
            ErrorFilter.NoneFilter ErrorFilter$NoneFilter = new NoneFilter();
            INSTANCE = ErrorFilter$NoneFilter;
        }
    }

    public static final class NetworkFilter implements ErrorFilter {
        @NotNull
        public static final NetworkFilter INSTANCE;

        static {
            ErrorFilter.NetworkFilter ErrorFilter$NetworkFilter = new NetworkFilter();
            INSTANCE = ErrorFilter$NetworkFilter;
        }
    }

    public static final class TimeoutFilter implements ErrorFilter {
        @NotNull
        public static final TimeoutFilter INSTANCE;

        static {
            ErrorFilter.TimeoutFilter ErrorFilter$TimeoutFilter = new TimeoutFilter();
            INSTANCE = ErrorFilter$TimeoutFilter;
        }
    }

    public static final class ServerFilter implements ErrorFilter {
        @NotNull
        public static final ServerFilter INSTANCE;

        static {
            ErrorFilter.ServerFilter ErrorFilter$ServerFilter = new ServerFilter();
            INSTANCE = ErrorFilter$ServerFilter;
        }
    }

    public static final class UnknownFilter implements ErrorFilter {
        @NotNull
        public static final UnknownFilter INSTANCE;

        static {
            ErrorFilter.UnknownFilter ErrorFilter$UnknownFilter = new UnknownFilter();
            INSTANCE = ErrorFilter$UnknownFilter;
        }
    }
}
