/*
 * Singleton encoder for SevenFieldMessage. Its static initializer registers descriptors for field
 * numbers 1 through 7 under MessageType, each at EncodingLevel.DEFAULT. encode first casts its
 * arguments to SevenFieldMessage and ObjectEncoderContext, so an argument of the wrong type fails
 * with ClassCastException.
 */
package app.core;

import java.io.IOException;

import common.ListJoiner;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class SevenFieldEncoder implements ObjectEncoder {
	/**
	 * Created before the static block runs, since static initializers execute in textual order.
	 */
	public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();
	
	@Override
	public final void encode(Object value, Object context) throws IOException {
		SevenFieldMessage message = (SevenFieldMessage) value;
		ObjectEncoderContext callback = (ObjectEncoderContext) context;
		// Always fails with a NullPointerException.
		throw null;
	}
	
	static {
		// Runs once, when the class is initialized. Other classes can read INSTANCE only after all
		// seven registrations finish.
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(1, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(2, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(3, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(4, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(5, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(6, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(7, EncodingLevel.DEFAULT)));
	}
}
