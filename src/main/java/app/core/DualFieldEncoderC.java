/*
 * Shared INSTANCE handler for EmptyTypeC messages. Class initialization builds INSTANCE first,
 * because its field comes before the static block, and then resolves field properties for field
 * numbers 1 and 2 tagged with MessageKind, once per class load.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class DualFieldEncoderC implements Handler2 {
    public static final DualFieldEncoderC INSTANCE = new DualFieldEncoderC();

    static {
        // Field properties are built for their side effects only; the results are not kept.
        FieldPropertyResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(1, NavigateUpRefScreen.DEFAULT)));
        FieldPropertyResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(2, NavigateUpRefScreen.DEFAULT)));
    }

    @Override // app.encoding.Handler2
    public final void encode(Object message, Object output) throws IOException {
        // A message of any other type fails here with ClassCastException before output is cast.
        EmptyTypeC emptyTypeC = (EmptyTypeC) message;
        Callback callback = (Callback) output;
        throw null;
    }
}
