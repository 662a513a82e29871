/*
 * Serializes the LogEventBuilder sink to bytes, either as a binary encoding built through
 * ProtoEncoderBuilder or as JSON text returned in UTF-8. Each call rewrites the shared options and
 * the sink's profile before encoding, and both persist after the call returns.
 */
package app.core;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogSerializer implements MarkerInterface {

    public final LogEventBuilder sink;
    public final int id;
    public OptionsBundle options = new OptionsBundle();

    public LogSerializer(LogEventBuilder sink, int id) {
        this.sink = sink;
        LoggingSupport.check();
        this.id = id;
    }


    public final byte[] serialize(int markerType) {
        // cache is true only when markerType is 0. For example, 0 ^ 1 is 1, which matches, while 1
        // ^ 1 is 0 and 2 ^ 1 is 3, which do not.
        options.cache = 1 == (markerType ^ 1);
        options.secure = Boolean.FALSE;
        ResolvedProfile profile = new ResolvedProfile(options);
        LogEventBuilder eventBuilder = sink;
        eventBuilder.profile = profile;
        LoggingSupport.check();

        // Both the binary and the JSON path are configured by this same LogEncoderSetup.INSTANCE.
        LogEncoderSetup configurator = LogEncoderSetup.INSTANCE;

        // Binary form
        if (markerType != 0) {
            LogEvent wrapped = new LogEvent(sink);
            ProtoEncoderBuilder collector = new ProtoEncoderBuilder();
            configurator.configure(collector);
            // SocialRepository receives new HashMap copies of the collector's encoder maps, not
            // the collector's own maps.
            SocialRepository messages = new SocialRepository(new HashMap(collector.objectEncoders), new HashMap(collector.valueEncoders), collector.defaultEncoder);
            return messages.encode(wrapped);
        }

        // Text form, returned as UTF-8 bytes
        LogEvent event = new LogEvent(sink);
        json.JsonEncoderBuilder object = new json.JsonEncoderBuilder();
        configurator.configure(object);
        // ignoreNulls is set after configure runs, so configuration cannot override it.
        object.ignoreNulls = true;

        StringWriter target = new StringWriter();
        try {
            json.JsonEncoderContext writer = new json.JsonEncoderContext(target, object.objectEncoders, object.valueEncoders, object.defaultEncoder, object.ignoreNulls);
            writer.add(event);
            writer.close();
            writer.jsonWriter.flush();
        } catch (IOException unused) {
        }

        try {
            // An IOException during writing leaves the try block without rethrowing, and whatever
            // text reached target is converted. UTF-8 support is required of every Java platform,
            // so the UnsupportedOperationException path is not expected to run.
            return target.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

}
