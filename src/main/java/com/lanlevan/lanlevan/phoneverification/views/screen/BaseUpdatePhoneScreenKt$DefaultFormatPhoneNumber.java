/*
 * Supplies the default phone-number formatter as one shared instance: invoke casts its argument to
 * String, rejects null, and returns null for every non-null string, whatever its content.
 */
package com.lanlevan.lanlevan.phoneverification.views.screen;

public final class BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber INSTANCE =
            new BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber();

    @Override
    public final Object invoke(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) value, "it");
        // A null result makes SubmitPhoneNumber in BaseUpdatePhoneScreen skip phoneNumberInput.g,
        // so with this default a submit only runs the dismiss callback.
        return null;
    }

    public BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber() {
        super(1);
    }
}
