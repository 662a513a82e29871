/*
 * Continuation for CameraXViewModel.compressReceiptImage. Its public fields give that method a
 * place to keep its image source, bytes, bitmap, ranges, compressor, quality and scale while it is
 * suspended. invokeSuspend records the resume value, flags label and re-enters
 * compressReceiptImage with this object so the work picks up where it stopped.
 */
package app.scan.recognizers;

import android.graphics.Bitmap;

import app.imaging.JpegSizeCompressor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

import drararo.results.ImageSource;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.viewmodels.recognizers.CameraXViewModel", f = "CameraXViewModel.kt", l = 301, m = "compressReceiptImage")
public final class CompressReceiptImageContinuation extends ContinuationImpl {
    public ImageSource imageSource;
    public byte[] bytes;
    public Bitmap bitmap;
    public IntRange cropRange;
    public JpegSizeCompressor compressor;
    public CameraXViewModel savedViewModel;
    public IntRange targetRange;
    public int quality;
    public float scale;
    public Object result;
    public int label;
    /**
     * The receiver the resumption is dispatched to; savedViewModel above is a separate, writable
     * slot.
     */
    public final CameraXViewModel viewModel;

    public CompressReceiptImageContinuation(CameraXViewModel cameraXViewModel, Continuation<? super CompressReceiptImageContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = cameraXViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption for the method's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.compressReceiptImage(null, null, 0, 0.0f, null, this);
    }
}
