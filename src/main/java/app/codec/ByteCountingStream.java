/*
 * An OutputStream that stores nothing and only adds the number of bytes written to the public
 * byteCount field.
 */
package app.codec;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long byteCount;

    @Override
    public final void write(int i) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.byteCount += (long) bArr.length;
    }

    @Override
    public final void write(@NonNull byte[] bArr, int i, int i2) {
        int i3;
        // Rejects bad ranges; i3 >= 0 catches int overflow, e.g. offset 5 with length
        // Integer.MAX_VALUE wraps negative and throws.
        if (i >= 0 && i <= bArr.length && i2 >= 0 && (i3 = i + i2) <= bArr.length && i3 >= 0) {
            this.byteCount += (long) i2;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
