// Stand-in for the Zendesk SDK's log switch (com.zendesk.logger.Logger), which no served artifact holds:
// it keeps whether the support SDK may log; the stand-in SDK logs nothing either way.
package com.zendesk.logger;

public final class Logger {
    private static volatile boolean loggable;

    private Logger() {
    }

    public static boolean isLoggable() {
        return loggable;
    }

    public static void setLoggable(boolean loggable) {
        Logger.loggable = loggable;
    }
}
