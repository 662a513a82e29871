/*
 * Adapts a ByteBuffer to the DataRewinder contract, and adds a factory that wraps each incoming
 * buffer in a new rewinder. Rewinding resets only the position, so each read starts again from the
 * first byte while the limit set by the producer stays in place.
 */
package app.buffer2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public final ByteBuffer rewindAndGet() throws IOException {
        // Called through Buffer so the call resolves on older runtimes too
        ((Buffer) this.buffer).position(0);
        // Returns the shared buffer itself, not a copy, so a reader that advances its position
        // affects the next caller until the next rewind.
        return this.buffer;
    }

    @Override
    public final void cleanup() {
    }

    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public final DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }
    }
}
