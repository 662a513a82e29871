// Stand-in for the Kount fraud SDK's device data collector (com.kount.api.DataCollector), which no
// served artifact holds: one instance that keeps the merchant, location setting and environment it is
// given; it collects and sends nothing.
package com.kount.api;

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
}
