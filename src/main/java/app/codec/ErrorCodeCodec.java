/*
 * Encodes a SettingsSnapshot as a single field: the static block builds an errorCode descriptor
 * tagged as Protobuf field 1, and encode writes the snapshot's value under it.
 */
package app.codec;

import app.animation3.ToStringHelper;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.FieldDescriptor;
import encoding.Handler2;
import fields.StringResolver;

public final class ErrorCodeCodec implements Handler2 {
    public static final ErrorCodeCodec encode = new ErrorCodeCodec();

    public static final FieldDescriptor ERROR_CODE_FIELD;

    static {
        HashMap hashMap = ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT));
        // Built once, during class initialization, and shared by every encode call.
        ERROR_CODE_FIELD = new FieldDescriptor("errorCode", StringResolver.resolve(hashMap));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
        ObjectEncoderContext callback = (ObjectEncoderContext) obj2;
        // The first argument must be a SettingsSnapshot and the second an ObjectEncoderContext, or
        // a cast throws.
        callback.write(ERROR_CODE_FIELD, settingsSnapshot.value);
    }
}
