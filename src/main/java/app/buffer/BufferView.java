/*
 * Reads 16-bit values from a ByteBuffer at positions counted from offset, answering 0 for any
 * index at or past limit.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class BufferView {
    public ByteBuffer buffer;
    public int limit;
    public int offset;
    public int position;

    public BufferView() {
        if (fm0.c_2.a == null) {
            fm0.c_2.a = new fm0.c_2();
        }
    }

    /**
     * Returns the short at offset + i in the buffer's byte order when i is below limit, else 0;
     * e.g. offset 4, limit 10, i 2 reads bytes 6 and 7.
     */
    public final int readShort(int i) {
        if (i < this.limit) {
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
