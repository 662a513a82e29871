/*
 * Turns a table payload into exactly one FontRecord by reading two strings, two longs and the
 * remaining bytes, in that order, from a BufferReader.
 */
package font;

import bytes.BufferReader;
import java.nio.ByteBuffer;
import java.util.Arrays;
import options.ParseOptions;
import parsing.TableParser;
import tables.ParsedTable;

public final class FontParser extends TableParser {
    public FontParser(int type) {
        super(type);
    }

    /**
     * The field order is fixed. The trailing bytes are a copy from the reader's current position
     * up to its limit. The getClass calls throw NullPointerException at once if either string is
     * null.
     */
    public static FontRecord readEntry(BufferReader bufferReader) {
        String first = bufferReader.readString();
        first.getClass();
        String second = bufferReader.readString();
        second.getClass();
        return new FontRecord(first, second, bufferReader.readLong(), bufferReader.readLong(), Arrays.copyOfRange(bufferReader.data, bufferReader.position, bufferReader.limit));
    }

    @Override // parsing.TableParser
    public final ParsedTable parse(ParseOptions parseOptions, ByteBuffer byteBuffer) {
        // Reads the buffer's backing array only up to its limit, so the ByteBuffer must be
        // array-backed.
        BufferReader bufferReader = new BufferReader(byteBuffer.array(), byteBuffer.limit());
        ParsedTable.Entry[] entryArr = {readEntry(bufferReader)};
        return new ParsedTable(entryArr);
    }
}
