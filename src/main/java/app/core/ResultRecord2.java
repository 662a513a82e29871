/*
 * Mutable holder of header, payload, extras and two immutable lists, all public.
 */
package app.core;

public final class ResultRecord2 {
    public HeaderModel header;
    public AbstractImmutableList primary;
    public PayloadModel payload;
    public AbstractImmutableList secondary;
    public ExtrasModel extras;
}
