/*
 * Provides a shared encoding.Handler2 whose encode takes an AccountModel and a Firebase
 * ObjectEncoderContext. Loading the class registers a single FieldTag, with id 1 and
 * NavigateUpRefScreen.DEFAULT, under MessageKind.class.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class ConfigEncoderSix implements encoding.Handler2 {
    public static final ConfigEncoderSix instance = new ConfigEncoderSix();

    static {
        EncoderRegistry.register(ListJoiner.singletonMap(MessageKind.class,
                new FieldTag(1, NavigateUpRefScreen.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        AccountModel accountModel = (AccountModel) object;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj;
        throw null;
    }
}
