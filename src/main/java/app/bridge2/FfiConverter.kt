/*
 * Builds RustBuffer lifting and lowering on top of the read, write and allocationSize each
 * converter supplies. lowerIntoBuffer sizes and allocates a buffer, writes through a big-endian
 * view and records how many bytes were written. liftFromBuffer reads one value back and frees the
 * buffer in every case.
 */
package app.bridge2

import app.bridge2.RustBufferHelper.RustBufferByValue
import java.nio.ByteOrder

/**
 * Define FFI conversions for a type
 *
 */
public interface FfiConverter<KotlinType> : BufferSerializer<KotlinType, RustBufferByValue> {
    // Lifting and lowering through a RustBuffer, built on read, write and allocationSize
    override fun lift(value: RustBufferByValue): KotlinType = liftFromBuffer(value)

    fun liftFromBuffer(rbuf: RustBufferByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Leftover bytes mean writer and reader disagree on the layout, so lifting fails
            // rather than return a value built from misaligned fields.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            // Freed in finally, so the buffer is released whether read succeeds or throws; rbuf
            // must not be used after this call.
            RustBufferHelper.freeRustBuffer(rbuf)
        }
    }

    fun lowerIntoBuffer(value: KotlinType): RustBufferByValue {
        val allocationSize = allocationSize(value)
        val buffer = RustBufferHelper.allocRustBuffer(allocationSize)
        try {
            val bbuf = buffer.data!!.getByteBuffer(
                0,
                buffer.capacity
            ).order(ByteOrder.BIG_ENDIAN)
            write(value, bbuf)
            // The recorded length is the actual bytes written, which can be below capacity because
            // allocationSize over-estimates.
            buffer.writeField("len", bbuf.position().toLong())
            return buffer
        } catch (e: Throwable) {
            // The caller never receives the buffer on failure, so it is freed here before the
            // error is rethrown.
            RustBufferHelper.freeRustBuffer(buffer)
            throw e
        }
    }
}
