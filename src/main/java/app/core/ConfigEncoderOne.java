/*
 * Provides a shared encoding.Handler2 whose encode takes a DebugMenuUtilsService and a Firebase
 * ObjectEncoderContext. Loading the class registers FieldTag ids 1 to 3, each with
 * NavigateUpRefScreen.DEFAULT, and pairs each with MessageKind.class through
 * ListJoiner.singletonMap.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class ConfigEncoderOne implements encoding.Handler2 {
    /**
     * Assigned before the static block below runs, since static initializers execute in source
     * order.
     */
    public static final ConfigEncoderOne instance = new ConfigEncoderOne();

    static {
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(1, NavigateUpRefScreen.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(2, NavigateUpRefScreen.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(3, NavigateUpRefScreen.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        DebugMenuUtilsService debugMenuUtilsService = (DebugMenuUtilsService) object;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj;
        throw null;
    }
}
