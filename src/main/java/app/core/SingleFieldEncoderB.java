package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

/**
 * Handler2 for EventPayloadD messages. The class declares a single field, numbered 1.
 */
public final class SingleFieldEncoderB implements Handler2 {
    /**
     * Static initializers run in source order, so this is assigned before the static block runs.
     */
    public static final SingleFieldEncoderB INSTANCE = new SingleFieldEncoderB();

    static {
        // Field properties are built for their side effects only; the results are not kept.
        FieldPropertyResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(1, NavigateUpRefScreen.DEFAULT)));
    }

    @Override // app.encoding.Handler2
    public final void encode(Object message, Object output) throws IOException {
        EventPayloadD eventPayloadD = (EventPayloadD) message;
        Callback callback = (Callback) output;
        throw null;
    }
}
