/*
 * Converts a nullable native object as a flag byte followed, when present, by the pointer that
 * FfiObjectConverter.writePointer emits. read takes that pointer as an 8-byte long and wraps it in
 * a new NativeObject. allocationSize must stay in step with both.
 */
package app.bridge2

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object NullablePointerConverter : FfiConverter<NativeObjectInterface?> {
    override fun write(value: NativeObjectInterface?, buf: ByteBuffer) {
        if (value === null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiObjectConverter.writePointer(value, buf)
        }
    }

    override fun allocationSize(value: NativeObjectInterface?): Long {
        // Flag byte, plus an 8-byte pointer when present
        return if (value === null) 1L else 9L
    }

    override fun read(buf: ByteBuffer): NativeObjectInterface? {
        return if (buf.get().toInt() == 0) {
            null
        } else {
            // A fresh NativeObject is created on each read, so two reads of the same address give
            // distinct wrapper instances.
            NativeObject(Pointer(buf.getLong()))
        }
    }
}
