/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package gecko.media;

public interface CodecSampleMarker {
}
