/*
 * Common state machine and stream bookkeeping for a renderer. enable moves state 0 to 1, start
 * moves 1 to 2, stop moves 2 back to 1 and disable moves 1 back to 0, and each step is checked. A
 * stream is attached with an offset that readSource adds to buffer timestamps and to format
 * subsample offsets. readingPositionUs tracks the furthest timestamp read. Subclasses supply
 * onEnabled and supportsFormat and may override onStreamChanged.
 */
package media.player;

import util.ErrorMapper;
import decoder.DecoderInputBuffer;
import java.io.IOException;
import source.SampleStream;

public abstract class BaseRenderer implements Renderer {
    public int index;
    public int state;
    public SampleStream stream;
    public long streamOffsetUs;
    public boolean streamIsFinal;
    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder();
    /**
     * Long.MIN_VALUE means the end of the stream has been read. It is also the initial value, so
     * hasReadStreamToEnd is true before any stream is attached.
     */
    public long readingPositionUs = Long.MIN_VALUE;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    @Override // media.player.Renderer
    public final void release() {
        // Allowed only in state 0, that is before enable or after disable.
        ErrorMapper.checkState(this.state == 0);
        this.formatHolder.format = null;
    }

    @Override // media.player.Renderer
    public final void enable(Format[] formats, SampleStream sampleStream, long positionUs, boolean joining, long offsetUs) throws PlaybackException {
        // Enabling is allowed only from state 0. The stream is attached before onEnabled runs, so
        // the hook sees the new stream and offset.
        ErrorMapper.checkState(this.state == 0);
        this.state = 1;
        replaceStream(formats, sampleStream, offsetUs);
        onEnabled(positionUs, joining);
    }

    @Override // media.player.Renderer
    public final void replaceStream(Format[] formats, SampleStream sampleStream, long offsetUs) throws PlaybackException {
        // Throws once setCurrentStreamFinal has been called, until disable or resetPosition clears
        // the flag. Resetting the reading position to the offset also clears any end-of-stream
        // marker.
        ErrorMapper.checkState(!this.streamIsFinal);
        this.stream = sampleStream;
        this.readingPositionUs = offsetUs;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats);
    }

    @Override // media.player.Renderer
    public final void disable() {
        // Only from state 1, so a started renderer must be stopped first.
        ErrorMapper.checkState(this.state == 1);
        this.formatHolder.format = null;
        this.state = 0;
        this.stream = null;
        this.streamIsFinal = false;
        // The fields above are reset before this cast. An instance that is not an
        // org.mozilla.gecko.media.c_2 throws ClassCastException here, with the reset already done.
        org.mozilla.gecko.media.c_2 media = (org.mozilla.gecko.media.c_2) this;
        media.n.clear();
        media.K();
    }

    @Override // media.player.Renderer
    public final int getState() {
        return this.state;
    }

    @Override // media.player.Renderer
    public final long getReadingPositionUs() {
        return this.readingPositionUs;
    }

    @Override // media.player.Renderer
    public final boolean hasReadStreamToEnd() {
        // True after readSource has seen an end-of-stream buffer, or before any stream is
        // attached, since both leave Long.MIN_VALUE.
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override // media.player.Renderer
    public final void setCurrentStreamFinal() {
        this.streamIsFinal = true;
    }

    @Override // media.player.Renderer
    public final void maybeThrowStreamError() throws IOException {
        this.stream.maybeThrowError();
    }

    @Override // media.player.Renderer
    public final boolean isCurrentStreamFinal() {
        return this.streamIsFinal;
    }

    @Override // media.player.Renderer
    public final int getTrackType() {
        return this.trackType;
    }

    @Override // media.player.Renderer
    public final BaseRenderer asBaseRenderer() {
        return this;
    }

    @Override // media.player.Renderer
    public final void resetPosition(long positionUs) throws PlaybackException {
        // Clears the final flag and calls onEnabled with the new position and joining set to
        // false.
        this.streamIsFinal = false;
        this.readingPositionUs = positionUs;
        onEnabled(positionUs, false);
    }

    public void onStreamChanged(Format[] formats) throws PlaybackException {
    }

    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, boolean formatRequired) {
        int result = this.stream.readData(formatHolder, decoderInputBuffer, formatRequired);
        // -4 means a buffer was read, -5 a format, -3 nothing
        if (result == -4) {
            // Flag 4 marks end of stream. The reading position becomes Long.MIN_VALUE, and the
            // call returns -4 only if the stream was marked final, otherwise -3.
            if (decoderInputBuffer.getFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                return this.streamIsFinal ? -4 : -3;
            }
            // Timestamps are shifted by the stream offset: a sample at 500 µs with an offset of
            // 1,000,000 µs becomes 1,000,500 µs. The reading position only ever moves forward.
            long timeUs = decoderInputBuffer.timeUs + this.streamOffsetUs;
            decoderInputBuffer.timeUs = timeUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
        } else if (result == -5) {
            Format format = formatHolder.format;
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE means no subsample offset, and such formats pass through unchanged.
            // Any other format is replaced by a copy with the stream offset added.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                formatHolder.format = format.copyWithSubsampleOffsetUs(subsampleOffsetUs + this.streamOffsetUs);
            }
        }
        return result;
    }

    @Override // media.player.Renderer
    public final void setIndex(int index) {
        this.index = index;
    }

    public abstract void onEnabled(long positionUs, boolean joining) throws PlaybackException;

    @Override // media.player.Renderer
    public final SampleStream getStream() {
        return this.stream;
    }

    @Override // media.player.Renderer
    public final void start() throws PlaybackException {
        // Starting is allowed only from state 1, and stop reverses it only from state 2.
        ErrorMapper.checkState(this.state == 1);
        this.state = 2;
    }

    @Override // media.player.Renderer
    public final void stop() throws PlaybackException {
        ErrorMapper.checkState(this.state == 2);
        this.state = 1;
    }

    public abstract int supportsFormat(Format format) throws PlaybackException;

    /**
     * Returns 0 unless a subclass overrides it.
     */
    public int getRequiredCapabilities() throws PlaybackException {
        return 0;
    }
}
