// Stand-in for the Kount fraud SDK's device data collector (com.kount.api.DataCollector), which no
// served artifact holds: one instance that keeps the merchant, location setting and environment it is
// given, and the context the current activity sets; it collects and sends nothing, so a session's
// collection completes at once.
package com.kount.api;

import android.content.Context;

public final class DataCollector {
    public enum LocationConfig { REQUEST_PERMISSION, COLLECT, SKIP }

    private static final DataCollector INSTANCE = new DataCollector();

    private String merchantId;
    private LocationConfig locationConfig = LocationConfig.REQUEST_PERMISSION;
    private int environment;

    public static DataCollector getInstance() {
        return INSTANCE;
    }

    public void setMerchantID(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setLocationCollectorConfig(LocationConfig locationConfig) {
        this.locationConfig = locationConfig;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public enum Error { CONTEXT_NOT_SET, MERCHANT_NOT_SET, INVALID_SESSION }

    public interface CompletionHandler {
        void completed(String sessionID);

        void failed(String sessionID, Error error);
    }

    /** Collection for the session; nothing is collected here, so it completes once the merchant is set. */
    public void collectForSession(String sessionID, CompletionHandler handler) {
        if (merchantId == null) {
            handler.failed(sessionID, Error.MERCHANT_NOT_SET);
        } else if (sessionID == null || sessionID.isEmpty()) {
            handler.failed(sessionID, Error.INVALID_SESSION);
        } else {
            handler.completed(sessionID);
        }
    }

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}
