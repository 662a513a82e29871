/*
 * Hands a RecognizerDataItem to a native OCR routine. perform unpacks the item's fields into the
 * static native performDeepOcr and returns its OcrResult as is. The static initializer loads the
 * native library when the class is initialised, so the library is in place before the native
 * method can be called.
 */
package com.microblink;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.microblink.core.Retailer;
import com.microblink.internal.NativeLibraryLoader;

import java.util.List;

final class DeepOcrRecognizer implements OcrRecognizer {

    public DeepOcrRecognizer() {
    }

    @Override
    @NonNull
    public OcrResult perform(@NonNull RecognizerDataItem dataItem) {
        int retailerId = dataItem.retailerId();
        // With walmartOcr set, the retailer id is replaced by Retailer.UNKNOWN's id while the flag
        // is still passed along. fullScan is true only for a frameIndex of 0 or below; for
        // example, frameIndex 3 gives false.
        return performDeepOcr(
                dataItem.walmartOcr() ? Retailer.UNKNOWN.id() : retailerId,
                dataItem.ocrCorrections(),
                dataItem.bitmap(),
                dataItem.countryCode(),
                dataItem.csv(),
                dataItem.frameIndex() <= 0,
                dataItem.bannerId(),
                dataItem.walmartOcr(),
                dataItem.invertedOcr()
        );
    }

    private static native OcrResult performDeepOcr(int retailerId,
                                                    boolean ocrCorrections,
                                                    Bitmap bitmap,
                                                    String countryCode,
                                                    List<List<String>> csv,
                                                    boolean fullScan,
                                                    int bannerId,
                                                    boolean walmartOCR,
                                                    boolean invertedOCR);

    static {
        // Runs once at class initialisation, ahead of any performDeepOcr call; without it the
        // native method has no implementation to link to.
        NativeLibraryLoader.loadNativeLibrary();
    }
}
