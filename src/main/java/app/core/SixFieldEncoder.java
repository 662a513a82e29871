/*
 * Singleton encoder for SixFieldMessage. Its static initializer registers descriptors for field
 * numbers 1 through 6 under MessageType, each at EncodingLevel.DEFAULT. encode first casts its
 * arguments, so an argument of the wrong type fails with ClassCastException.
 */
package app.core;

import java.io.IOException;

import common.ListJoiner;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class SixFieldEncoder implements ObjectEncoder {
	/**
	 * Assigned before the static block below, because static code runs in textual order.
	 */
	public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();
	
	@Override
	public final void encode(Object value, Object context) throws IOException {
		SixFieldMessage message = (SixFieldMessage) value;
		ObjectEncoderContext callback = (ObjectEncoderContext) context;
		// Always fails with a NullPointerException.
		throw null;
	}
	
	static {
		// Executes once, at class initialization, and finishes before other classes can reach
		// INSTANCE.
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(1, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(2, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(3, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(4, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(5, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(6, EncodingLevel.DEFAULT)));
	}
}
