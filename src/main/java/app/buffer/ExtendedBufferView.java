/*
 * A final subtype of BufferView that adds no fields or methods of its own.
 */
package app.buffer;

public final class ExtendedBufferView extends BufferView {
}
