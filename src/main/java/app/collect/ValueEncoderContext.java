/*
 * An encoder context that accepts exactly one value, either a string or a boolean. It forwards
 * that value to the delegate along with the current fieldDescriptor and skipDefaults. Any second
 * write, of either kind, throws.
 */
package app.collect;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ValueEncoderContext implements wx0.g_2 {
    /**
     * Set by the first write and never cleared, so each instance encodes at most one value.
     */
    public boolean valueWritten = false;
    /**
     * Read at write time, so the caller must assign it and skipDefaults before calling b or g.
     */
    public wx0.c_2 fieldDescriptor;
    public final LorriTecViewModel delegate;
    public boolean skipDefaults = false;

    public ValueEncoderContext(LorriTecViewModel delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public wx0.g_2 b(String value) throws IOException {
        if (this.valueWritten) {
            throw new wx0.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the delegate call, so the context counts as used even if the
        // delegate throws.
        this.valueWritten = true;
        this.delegate.encode(this.fieldDescriptor, value, this.skipDefaults);
        return this;
    }

    @NonNull
    @Override
    public wx0.g_2 g(boolean value) throws IOException {
        if (this.valueWritten) {
            throw new wx0.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        // True is sent as 1 and false as 0 through the delegate's int encoder.
        this.delegate.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefaults);
        return this;
    }
}
