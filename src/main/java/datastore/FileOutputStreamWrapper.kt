/*
 * An OutputStream that passes writes and flushes through to a FileOutputStream but ignores close.
 * Code that closes this wrapper, such as a use block, therefore leaves the file stream open for
 * its owner to close.
 */
package datastore

import java.io.FileOutputStream
import java.io.OutputStream

class FileOutputStreamWrapper(private val fileOutputStream: FileOutputStream) : OutputStream(){
    public override fun write(b: Int) {
        return fileOutputStream.write(b)
    }

    override fun write(b: ByteArray) {
        fileOutputStream.write(b)
    }

    override fun write(bytes: ByteArray, off: Int, len: Int) {
        fileOutputStream.write(bytes, off, len)
    }

    /**
     * Does nothing, so the underlying file stream stays open.
     */
    override fun close() {

    }

    override fun flush() {
        fileOutputStream.flush()
    }
}
