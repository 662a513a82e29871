/*
 * Turns the event held by a LogEventBuilder into bytes: UTF-8 text when the format is 0, binary
 * otherwise. toBytes first rewrites the shared HealthRequest config, wraps it in a
 * BuiltHealthRequest and installs it on the builder, and only then builds the LogEvent. On both
 * paths EncoderConfig.INSTANCE configures the encoder builder before any encoding.
 */
package app.codec;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogRecordSerializer implements ByteSerializer {
    /**
     * One config object for the serializer's whole life; every toBytes call overwrites its
     * textFormat and optionFlag.
     */
    public HealthRequest config = new HealthRequest();
    public final int logSource;
    public final LogEventBuilder writer;

    public LogRecordSerializer(LogEventBuilder writer, int logSource) {
        this.writer = writer;
        LogEnvironment.get();
        this.logSource = logSource;
    }

    /**
     * The XOR test is true only for 0: format 0 gives 0^1 = 1, format 1 gives 0, format 2 gives 3.
     */
    public final byte[] toBytes(int format) {
        // Format 0 writes text and returns it as UTF-8; any other value encodes to binary.
        this.config.textFormat = 1 == (format ^ 1);
        HealthRequest healthRequest = this.config;
        healthRequest.optionFlag = Boolean.FALSE;
        BuiltHealthRequest builtRequest = new BuiltHealthRequest(healthRequest);
        LogEventBuilder builder = this.writer;
        // Installed before either LogEvent is constructed from the builder, replacing the request
        // from any earlier call.
        builder.request = builtRequest;
        try {
            LogEnvironment.get();
            EncoderConfig encoderConfig = EncoderConfig.INSTANCE;
            if (format != 0) {
                LogEvent event = new LogEvent(builder);
                ProtoEncoderBuilder encoderBuilder = new ProtoEncoderBuilder();
                encoderConfig.configure(encoderBuilder);
                // The encoder maps are copied into new HashMaps, so ItemCardContent gets maps
                // separate from encoderBuilder's own.
                return new ItemCardContent(new HashMap(encoderBuilder.objectEncoders), new HashMap(encoderBuilder.valueEncoders), encoderBuilder.fallbackEncoder).encode(event);
            }
            LogEvent textEvent = new LogEvent(builder);
            yx0.e_2 textBuilder = new yx0.e_2();
            encoderConfig.configure(textBuilder);
            // Set after configure, so the value handed to yx0.f_2 is true whatever configure left
            // there.
            textBuilder.d = true;
            StringWriter stringWriter = new StringWriter();
            try {
                yx0.f_2 textContext = new yx0.f_2(stringWriter, textBuilder.a, textBuilder.b, textBuilder.c, textBuilder.d);
                textContext.h(textEvent);
                textContext.j();
                textContext.b.flush();
            } catch (IOException unused) {
            }
            // An IOException while writing is caught above, and the bytes then hold whatever
            // reached the StringWriter.
            return stringWriter.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
