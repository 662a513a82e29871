/*
 * Abstract base for a JSON writer that can be flushed and closed; it declares no members.
 */
package json.core;

import java.io.Closeable;
import java.io.Flushable;

public abstract class JsonGenerator implements Closeable, Flushable {
}
