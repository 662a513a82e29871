package app.collect;

/**
 * Mutable record of boxed fields; each one stays null until code assigns it.
 */
public final class ClientRecord {
    public Integer batchSize;
    public EventSource eventSource;
    public Integer priority;
    public PlatformInfo platformInfo;
    public Integer retryCount;
    public Integer sdkVersion;
    public Long timestamp;
}
