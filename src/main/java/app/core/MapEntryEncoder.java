/*
 * Encodes a Map.Entry as two fields, writing the key under MapEntryFields.KEY before the value
 * under MapEntryFields.VALUE.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class MapEntryEncoder implements ObjectEncoder {
	
	@Override
	public final void encode(Object value, Object context) throws IOException {
		// A value that is not a Map.Entry fails here with ClassCastException.
		Map.Entry entry = (Map.Entry) value;
		ObjectEncoderContext messageBuilder = (ObjectEncoderContext) context;
		Object key = entry.getKey();
		messageBuilder.write(MapEntryFields.KEY, key);
		messageBuilder.write(MapEntryFields.VALUE, entry.getValue());
	}
}
