/*
 * Creates a new OcrRecognizer for a type code. 0 gives a LinuxOcrRecognizer built with the
 * context, 1 gives a DeepOcrRecognizer that ignores the context, and any other value throws
 * IllegalArgumentException.
 */
package com.microblink;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class OcrRecognizerFactory
{
    /**
     * Source-only marker with no value list, so it labels the int parameter without checking it.
     */
    @Retention ( RetentionPolicy.SOURCE )
    public @interface Recognizer
    {
    }

    public static final int LINUX_RECOGNIZER = 0;
    public static final int DEEP_OCR_RECOGNIZER = 1;

    public static OcrRecognizer create( final Context context, @Recognizer int type )
    {
        switch ( type )
        {
            case LINUX_RECOGNIZER:
            {
                return new LinuxOcrRecognizer( context );
            }
            case DEEP_OCR_RECOGNIZER:
            {
                return new DeepOcrRecognizer();
            }
        }
        throw new IllegalArgumentException( "Unsupported type" );
    }
}
