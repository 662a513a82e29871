/*
 * An empty final class: no fields, methods or constructors declared.
 */
package app.codec;

public final class EncodingNamespace {
}
