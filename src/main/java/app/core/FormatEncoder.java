/*
 * Encodes a PayloadModel by adding its data field to the Callback under a single descriptor named
 * format. The descriptor is built once at class load from the resolved properties of field number
 * 1, and every encode call reuses it.
 */
package app.core;

import app.animation3.ListJoiner;
import app.runtime.StringResolver;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Descriptor;
import app.encoding.Handler2;

public final class FormatEncoder implements Handler2 {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final Descriptor FORMAT_DESCRIPTOR = new Descriptor("format", StringResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(1, NavigateUpRefScreen.DEFAULT))));

    @Override // app.encoding.Handler2
    public final void encode(Object message, Object output) throws IOException {
        // Casting fails with ClassCastException if message is not a PayloadModel or output is not
        // a Callback.
        PayloadModel payloadModel = (PayloadModel) message;
        ((Callback) output).add(FORMAT_DESCRIPTOR, payloadModel.data);
    }
}
