/*
 * Detects one image format by peeking two 4-byte words from the input. Once the input is accepted,
 * output setup, reading and seeking all go to a single image track created with the heif MIME
 * type.
 */
package app.media.heif;

import java.io.IOException;

import v8.c0_2;
import v8.f0_2;
import v8.i_2;
import v8.n_2;
import v8.o_2;
import v8.p_2;

import y7.w_2;

public final class HeifExtractor implements n_2 {
    /**
     * Scratch buffer shared by both sniff reads, sized for one 4-byte word.
     */
    public final w_2 sniffBuffer = new w_2(4);
    public final f0_2 imageTrack = new f0_2(-1, -1, "image/heif");

    // Accepts input whose second box header is "ftyp" followed by the "heic" brand.
    @Override
    public final boolean e(o_2 extractorInput) throws IOException {
        o_2 input = extractorInput;
        ((i_2) input).k(4, false);
        w_2 parsableByteArray = this.sniffBuffer;
        parsableByteArray.D(4);
        ((i_2) input).b(parsableByteArray.a, 0, 4, false);
        // Rejects as soon as the first word differs, so the second word is read only for
        // candidates.
        if (parsableByteArray.w() != 1718909296) {
            return false;
        }
        parsableByteArray.D(4);
        ((i_2) input).b(parsableByteArray.a, 0, 4, false);
        if (parsableByteArray.w() == 1751476579) {
            return true;
        }
        return false;
    }

    @Override
    public final void i(p_2 extractorOutput) {
        this.imageTrack.i(extractorOutput);
    }

    @Override
    public final int l(o_2 extractorInput, c0_2 positionHolder) throws IOException {
        return this.imageTrack.l(extractorInput, positionHolder);
    }

    /**
     * Empty because the extractor keeps no resources of its own beyond imageTrack.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void c(long position, long timeUs) {
        this.imageTrack.c(position, timeUs);
    }
}
