/*
 * Probes an image stream with a list of ImageHeaderParser instances, trying each in list order, to
 * find an orientation or an image type. Both methods return the first known answer. They return -1
 * or UNKNOWN when the stream is null, the list is empty or no parser knows. An IOException from a
 * parser propagates to the caller.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {

    public static int getOrientation(InputStream inputStream, @NonNull List list, @NonNull ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Streams without mark support are wrapped in a RecyclableBufferedInputStream backed by
        // the array pool, because each parser attempt needs reset.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Read limit of 5,242,880 bytes (5 MiB) that parsers may consume before the reset.
        inputStream.mark(5242880);
        int size = list.size();
        int i = -1;
        for (int i2 = 0; i2 < size; i2++) {
            ImageHeaderParser next = (ImageHeaderParser) list.get(i2);
            try {
                int orientation = next.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    i = orientation;
                    break;
                }
            } finally {
                // Runs after every attempt, whether it succeeds or throws, so each next parser
                // starts at the marked position.
                inputStream.reset();
            }
        }
        return i;
    }

    @NonNull
    public static ImageHeaderParser.ImageType b(InputStream inputStream, @NonNull List list, @NonNull ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser next = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = next.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
