/*
 * Shared INSTANCE handler for EventPayloadI messages. Class initialization builds INSTANCE first,
 * because its field comes before the static block, and then resolves field properties for field
 * numbers 1 through 5 in ascending order. Each number is tagged with MessageKind and
 * NavigateUpRefScreen.DEFAULT, and the resolution runs once per class load.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class FiveFieldEncoder implements Handler2 {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        // Field properties are built for their side effects only; the results are not kept.
        FieldPropertyResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(1, NavigateUpRefScreen.DEFAULT)));
        FieldPropertyResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(2, NavigateUpRefScreen.DEFAULT)));
        FieldPropertyResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(3, NavigateUpRefScreen.DEFAULT)));
        FieldPropertyResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(4, NavigateUpRefScreen.DEFAULT)));
        FieldPropertyResolver.resolve(ListJoiner.singletonMap(MessageKind.class, new FieldDescriptor(5, NavigateUpRefScreen.DEFAULT)));
    }

    @Override // app.encoding.Handler2
    public final void encode(Object message, Object output) throws IOException {
        // A message of any other type fails here with ClassCastException before output is cast, so
        // callers must route only EventPayloadI values to this handler.
        EventPayloadI eventPayloadI = (EventPayloadI) message;
        Callback callback = (Callback) output;
        throw null;
    }
}
