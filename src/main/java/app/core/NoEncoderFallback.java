/*
 * Encoder that always fails: encode throws an EncodingException naming the value's canonical class
 * name.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.EncodingException;
import encoders.TypedEncoder;

public final class NoEncoderFallback implements TypedEncoder {
    @Override
    public final void encode(Object o, Object context) {
        ObjectEncoderContext callback = (ObjectEncoderContext) context;
        // String.valueOf prints null for classes with no canonical name, such as anonymous ones.
        throw new EncodingException("Couldn't find encoder for type " + String.valueOf(o.getClass().getCanonicalName()));
    }
}
