/*
 * Copies a FramedRecord's header, count and trailer into three final fields.
 */
package app.codec;

public final class SettingsHolder {
    public final Settings2 timeout;
    public final Integer retryCount;
    public final Trailer policy;

    public SettingsHolder(FramedRecord source) {
        this.timeout = source.header;
        this.retryCount = source.count;
        this.policy = source.trailer;
    }
}
