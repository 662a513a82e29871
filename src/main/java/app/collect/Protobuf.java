/*
 * Annotation type with no members; its class is passed to Strings.withProperty.
 */
package app.collect;

public @interface Protobuf {}
