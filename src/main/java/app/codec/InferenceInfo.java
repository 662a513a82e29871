/*
 * Mutable holder pairing a source type with a boxed count; both public fields start null.
 */
package app.codec;

public final class InferenceInfo {
    public SourceType sourceType;
    public Integer count;
}
