/*
 * Holds seven final values, any of which may be null, copied from a ConfigRecordBuilder;
 * reassigning builder fields afterward leaves the record unchanged.
 */
package app.collect;

public final class ConfigRecord {
    public final Long timestamp;
    public final Mode mode;
    public final Kind kind;
    public final Integer width;
    public final Integer height;
    public final Integer depth;
    public final Integer count;

    public ConfigRecord(ConfigRecordBuilder builder) {
        timestamp = builder.timestamp;
        mode = builder.mode;
        kind = builder.kind;
        width = builder.width;
        height = builder.height;
        depth = builder.depth;
        count = builder.count;
    }
}
