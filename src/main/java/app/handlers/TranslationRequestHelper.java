/*
 * Stores a translation request value under the "android:text" key of a ViewTranslationRequest
 * builder.
 */
package app.handlers;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestHelper {

    public static void setText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }
}
