package app.core;

import java.io.IOException;

import common.ListJoiner;
import encoding.Callback;
import encoding.ValueEncoder;

/**
 * Shared stateless instance for encoding TwoFieldMessageA.
 */
public final class TwoFieldEncoderA implements ValueEncoder {
	public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();
	
	@Override
	public final void encode(Object value, Object context) throws IOException {
		TwoFieldMessageA message = (TwoFieldMessageA) value;
		Callback callback = (Callback) context;
		// Always fails with a NullPointerException.
		throw null;
	}
	
	static {
		// Runs once at class load and registers field descriptors 1 and 2 under MessageType.
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(1, EncodingLevel.DEFAULT)));
		EncoderRegistry.register(ListJoiner.describe(MessageType.class, new FieldDescriptor(2, EncodingLevel.DEFAULT)));
	}
}
