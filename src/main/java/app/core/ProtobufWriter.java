/*
 * Encodes objects into protobuf wire format on an output stream, and implements
 * ObjectEncoderContext so that per-type encoders can call back into it field by field. writeObject
 * dispatches on the runtime type of the value. Strings, bytes, numbers, booleans and collections
 * are written directly, and maps become nested entry messages. Any other object goes to an encoder
 * looked up by class in objectEncoders or instanceEncoders, and failing that to fallbackEncoder.
 * Every field starts with a varint key: the field number from the FieldDescriptor shifted left
 * three bits, ORed with the wire type. Nested messages are encoded twice, once to measure and once
 * to write.
 */
package app.core;

import androidx.annotation.NonNull;

import app.animation3.ListJoiner;
import common.StringResolver;
import encoders.BaseEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.EncodingException;
import encoders.ProtoField;
import encoders.TypedEncoder;
import encoders.ValueEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufWriter implements ObjectEncoderContext {
	public static final Charset UTF8_CHARSET;
	public static final ProtoField KEY_DESCRIPTOR;
	public static final ProtoField VALUE_DESCRIPTOR;
	public static final MapEntryEncoder MAP_ENTRY_ENCODER;

	/**
	 * Keyed by the exact runtime class of a value, so subclasses do not match. A hit writes the
	 * value as a length-prefixed nested message.
	 */
	public final Map objectEncoders;
	/**
	 * Also keyed by exact class. Its encoders receive the shared context rather than this writer,
	 * and no length prefix is written for them.
	 */
	public final Map instanceEncoders;
	public final TypedEncoder fallbackEncoder;
	/**
	 * A single reusable context for value encoders; writeObject resets its fields before each use.
	 */
	public final ComposableWrapperHelp context = new ComposableWrapperHelp(this);
	/**
	 * writeNested swaps this during its measuring pass, so it is not always the stream given to
	 * the constructor.
	 */
	public OutputStream output;

	public ProtobufWriter(ByteArrayOutputStream output, Map objectEncoders, Map instanceEncoders, TypedEncoder fallbackEncoder) {
		this.output = output;
		this.objectEncoders = objectEncoders;
		this.instanceEncoders = instanceEncoders;
		this.fallbackEncoder = fallbackEncoder;
	}

	static {
		UTF8_CHARSET = Charset.forName("UTF-8");
		// Map-entry keys use field number 1 and values use field number 2, both with default
		// integer encoding.
		HashMap keyProperties = ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(1, IntEncoding.DEFAULT));
		KEY_DESCRIPTOR = new ProtoField("key", StringResolver.wrap(keyProperties));
		HashMap valueProperties = ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(2, IntEncoding.DEFAULT));
		VALUE_DESCRIPTOR = new ProtoField("value", StringResolver.wrap(valueProperties));
		MAP_ENTRY_ENCODER = new MapEntryEncoder();
	}

	/**
	 * Reads the FieldDescriptor stored under MessageType on the field. It throws EncodingException
	 * when none is attached, so any field without that property fails as soon as it is written.
	 */
	public static int getFieldNumber(ProtoField field) {
		MessageType msgInfo = field.getProperty(MessageType.class);
		if (msgInfo == null) {
			throw new EncodingException("Field has no @Protobuf config");
		} else {
			return ((FieldDescriptor) msgInfo).number;
		}
	}

	@Override
	@NonNull
	public final ObjectEncoderContext addBoolean(@NonNull ProtoField field, boolean value) throws IOException {
		// true becomes 1; false becomes 0, which addInt then omits as a default.
		this.addInt(field, value ? 1 : 0);
		return this;
	}

	/**
	 * With assertSet, 0.0 (and -0.0, which compares equal) is omitted. Otherwise it writes a key
	 * with wire type 1 and then eight little-endian bytes, e.g. field 2 gives key (2<<3)|1 = 17.
	 */
	public final void writeDouble(@NonNull ProtoField field, double value, boolean assertSet) throws IOException {
		if (!assertSet || value != 0.0D) {
			this.writeVarint((getFieldNumber(field) << 3) | 1);
			this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
		}
	}

	/**
	 * Like the other add methods, this passes assertSet true, so a zero value writes nothing.
	 */
	@Override
	@NonNull
	public final ObjectEncoderContext addLong(@NonNull ProtoField field, long value) throws IOException {
		this.writeLong(field, value, true);
		return this;
	}

	@Override
	@NonNull
	public final ObjectEncoderContext addInt(@NonNull ProtoField field, int value) throws IOException {
		this.writeInt(field, value, true);
		return this;
	}

	@Override
	@NonNull
	public final ObjectEncoderContext addDouble(@NonNull ProtoField field, double value) throws IOException {
		this.writeDouble(field, value, true);
		return this;
	}

	@Override
	@NonNull
	public final ObjectEncoderContext addObject(@NonNull ProtoField field, Object value) throws IOException {
		this.writeObject(field, value, true);
		return this;
	}

	/**
	 * null writes nothing. assertSet true drops default values: empty text or bytes, numeric zero
	 * and false.
	 */
	public final void writeObject(@NonNull ProtoField field, Object value, boolean assertSet) throws IOException {
		if (value != null) {
			Iterator iterator;
			if (value instanceof CharSequence) {
				CharSequence sequence = (CharSequence) value;
				if (assertSet && sequence.length() == 0) {
					return;
				}

				// Wire type 2 writes the key, then the UTF-8 byte length, then the bytes. The
				// length counts bytes, not chars, so "é" has length 1 but writes 2 bytes.
				this.writeVarint((getFieldNumber(field) << 3) | 2);
				byte[] bytes = sequence.toString().getBytes(UTF8_CHARSET);
				this.writeVarint(bytes.length);
				this.output.write(bytes);
			} else if (value instanceof Collection) {
				iterator = ((Collection) value).iterator();

				while (iterator.hasNext()) {
					// Each element becomes another occurrence of the same field. assertSet is
					// false here, so empty or zero elements are still written and positions are
					// kept.
					this.writeObject(field, iterator.next(), false);
				}
			} else if (value instanceof Map) {
				iterator = ((Map) value).entrySet().iterator();

				while (iterator.hasNext()) {
					Map.Entry entry = (Map.Entry) iterator.next();
					// Each entry becomes its own nested message under the map's field number.
					this.writeNested(MAP_ENTRY_ENCODER, field, entry, false);
				}
			} else {
				if (value instanceof Double) {
					this.writeDouble(field, (Double) value, assertSet);
				} else if (value instanceof Float) {
					float floatValue = (Float) value;
					if (!assertSet || floatValue != 0.0F) {
						// Wire type 5 is followed by four little-endian bytes.
						this.writeVarint((getFieldNumber(field) << 3) | 5);
						this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
					}
				} else if (value instanceof Number) {
					// Other Number types, such as Integer, Short or Byte, are widened to long and
					// go through writeLong.
					this.writeLong(field, ((Number) value).longValue(), assertSet);
				} else if (value instanceof Boolean) {
					boolean flag = (Boolean) value;
					this.writeInt(field, flag ? 1 : 0, assertSet);
				} else if (value instanceof byte[]) {
					byte[] bytes = (byte[]) value;
					if (assertSet && bytes.length == 0) {
						return;
					}

					this.writeVarint((getFieldNumber(field) << 3) | 2);
					this.writeVarint(bytes.length);
					this.output.write(bytes);
				} else {
					TypedEncoder objectEncoder = (TypedEncoder) this.objectEncoders.get(value.getClass());
					if (objectEncoder != null) {
						this.writeNested(objectEncoder, field, value, assertSet);
						return;
					}

					BaseEncoder valueEncoder = (ValueEncoder) this.instanceEncoders.get(value.getClass());
					if (valueEncoder != null) {
						// The fields are reset on every use because every call shares this one
						// instance.
						ComposableWrapperHelp valueContext = this.context;
						valueContext.encoded = false;
						valueContext.field = field;
						valueContext.skipDefault = assertSet;
						valueEncoder.encode(value, valueContext);
					} else if (value instanceof IntValued) {
						// IntValued values and enum ordinals are written with assertSet true, so a
						// value of 0 is omitted.
						this.writeInt(field, ((IntValued) value).getValue(), true);
					} else if (value instanceof Enum) {
						this.writeInt(field, ((Enum) value).ordinal(), true);
					} else {
						// Reached only when no type check or encoder lookup above matches.
						this.writeNested(this.fallbackEncoder, field, value, assertSet);
					}
				}
			}

		}
	}

	/**
	 * Omits zero when assertSet is true. The key uses wire type 0 for both varint forms and wire
	 * type 5 for the fixed form.
	 */
	public final void writeInt(@NonNull ProtoField field, int value, boolean assertSet) throws IOException {
		if (!assertSet || value != 0) {
			MessageType messageType = field.getProperty(MessageType.class);
			if (messageType == null) {
				throw new EncodingException("Field has no @Protobuf config");
			} else {
				FieldDescriptor descriptor = (FieldDescriptor) messageType;
				int number = descriptor.number;
				// ordinal 0: plain varint, 1: zigzag varint, 2: fixed 32-bit
				switch (descriptor.encoding.ordinal()) {
					case 2:
						this.writeVarint(number << 3 | 5);
						this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
						break;
					case 1:
						this.writeVarint(number << 3);
						// Parses as (value << 1) ^ (value >> 31), because + binds tighter than ^.
						// This maps -1 to 1, 1 to 2 and -2 to 3, so small negatives stay short.
						int zigzag = value + value ^ value >> 31;
						this.writeVarint(zigzag);
						break;
					case 0:
						this.writeVarint(number << 3);
						// A negative int passes through writeVarint's unsigned shift and takes
						// five bytes.
						this.writeVarint(value);
				}

			}
		}
	}

	/**
	 * Same scheme as writeInt using 64-bit forms; the fixed form uses wire type 1 and eight bytes.
	 */
	public final void writeLong(@NonNull ProtoField field, long value, boolean assertSet) throws IOException {
		if (!assertSet || value != 0L) {
			MessageType messageType = field.getProperty(MessageType.class);
			if (messageType == null) {
				throw new EncodingException("Field has no @Protobuf config");
			} else {
				FieldDescriptor descriptor = (FieldDescriptor) messageType;
				int number = descriptor.number;
				// ordinal 0: plain varint, 1: zigzag varint, 2: fixed 64-bit
				switch (descriptor.encoding.ordinal()) {
					case 2:
						this.writeVarint(number << 3 | 1);
						this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
						break;
					case 1:
						this.writeVarint(number << 3);
						// (value << 1) ^ (value >> 63), e.g. -3 becomes 5.
						long zigzag = value + value ^ value >> 63;
						this.writeVarint64(zigzag);
						break;
					case 0:
						this.writeVarint(number << 3);
						this.writeVarint64(value);
				}

			}
		}
	}

	/**
	 * Measures the encoded size first, skips the field when it is empty and assertSet is true, and
	 * otherwise writes the key, the length and the real encoding. The encoder must emit identical
	 * bytes on both passes, or the length prefix will not match.
	 */
	public final void writeNested(TypedEncoder encoder, ProtoField field, Object value, boolean assertSet) throws IOException {
		ByteCountingStream counter = new ByteCountingStream();
		counter.byteCount = 0L;
		long length;
		try {
			// first pass only measures the encoded size
			OutputStream previous = this.output;
			// While output points at the counter, every write the encoder makes through this
			// writer lands there instead of the real stream.
			this.output = counter;
			try {
				encoder.encode(value, this);
			} finally {
				// Restored even if the encoder throws, so later writes reach the real stream.
				this.output = previous;
			}
			length = counter.byteCount;
		} catch (Throwable e) {
			try {
				counter.close();
			} catch (Throwable suppressed) {
				e.addSuppressed(suppressed);
			}
			throw e;
		}
		counter.close();

		if (assertSet && length == 0L) {
			return;
		}

		this.writeVarint(getFieldNumber(field) << 3 | 2);
		this.writeVarint64(length);
		encoder.encode(value, this);
	}

	/**
	 * Emits seven bits per byte, low bits first, setting the high bit on every byte except the
	 * last. For example, 300 writes 0xAC then 0x02.
	 */
	public final void writeVarint(int value) throws IOException {
		while(true) {
			int low = value & 127;
			// Nonzero while bits remain above the low seven.
			long high = value & -128;
			if (high == 0L) {
				this.output.write(low);
				return;
			}

			this.output.write(low | 128);
			// The unsigned shift pulls in zeros, so negative values also end after at most five
			// bytes.
			value >>>= 7;
		}
	}

	/**
	 * Same scheme as writeVarint for longs; a negative long takes ten bytes.
	 */
	public final void writeVarint64(long value) throws IOException {
		while(true) {
			int low = (int) value & 127;
			long high = value & -128L;
			if (high == 0L) {
				this.output.write(low);
				return;
			}

			this.output.write(low | 128);
			value >>>= 7;
		}
	}
}
