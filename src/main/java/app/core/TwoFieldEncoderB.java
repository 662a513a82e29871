/*
 * Singleton encoder for TwoFieldMessageB. Its static initializer registers descriptors for fields
 * 1 and 2 under MessageType, both at EncodingLevel.DEFAULT. encode casts its arguments before
 * anything else.
 */
package app.core;

import java.io.IOException;

import common.ListJoiner;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class TwoFieldEncoderB implements ObjectEncoder {
	public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();
	
	@Override
	public final void encode(Object value, Object context) throws IOException {
		TwoFieldMessageB message = (TwoFieldMessageB) value;
		ObjectEncoderContext callback = (ObjectEncoderContext) context;
		// Always fails with a NullPointerException.
		throw null;
	}
	
	static {
		// Runs once at class initialization, after INSTANCE is created.
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(1, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(2, EncodingLevel.DEFAULT)));
	}
}
