/*
 * Encodes ProfileData through the Firebase encoders API; the static block builds Protobuf tag
 * properties for field numbers 1 and 2, both with default integer encoding.
 */
package app.codec;

import java.io.IOException;

public final class ProfileEncoder implements encoders.Handler2 {
    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    // Protobuf tag properties for each field
    static {
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts demand a ProfileData and an ObjectEncoderContext.
        ProfileData profileData = (ProfileData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
