/*
 * Holds a byte array passed in at construction and serves it as a DataFetcher. get returns that
 * same array object, getSize reports its length in bytes, and recycle releases nothing. The
 * constructor runs a not-null check on the array before storing it.
 */
package app.buffer2;

import androidx.annotation.NonNull;

import app.util2.Preconditions;

import engine.DataFetcher;

public final class ByteArrayResource implements DataFetcher<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] res) {
        Preconditions.checkNotNull(res, "Argument must not be null");
        this.bytes = res;
    }

    @Override
    public final void recycle() {
    }

    @NonNull
    @Override
    public final Class<byte[]> getDataClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @NonNull
    @Override
    public final byte[] get() {
        return this.bytes;
    }
}
