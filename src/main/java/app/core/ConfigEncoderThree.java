/*
 * Provides a shared encoding.Handler2 whose encode takes a SessionModel and a Firebase
 * ObjectEncoderContext. Loading the class creates the instance and then runs the static block.
 * That block registers FieldTag ids 1 to 7, each with NavigateUpRefScreen.DEFAULT, and pairs each
 * with MessageKind.class through ListJoiner.singletonMap.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class ConfigEncoderThree implements encoding.Handler2 {
    /**
     * Assigned before the static block below runs, since static initializers execute in source
     * order.
     */
    public static final ConfigEncoderThree instance = new ConfigEncoderThree();

    static {
        // Seven separate register calls, each for MessageKind.class, with ids rising by one from 1
        // to 7.
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(1, NavigateUpRefScreen.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(2, NavigateUpRefScreen.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(3, NavigateUpRefScreen.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(4, NavigateUpRefScreen.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(5, NavigateUpRefScreen.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(6, NavigateUpRefScreen.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(7, NavigateUpRefScreen.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        SessionModel sessionModel = (SessionModel) object;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj;
        throw null;
    }
}
