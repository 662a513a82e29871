package com.lanlevan.lanlevan.phoneverification.views.screen;

/**
 * Fallback formatter that always returns null, which makes submit skip updating the phone number
 * input.
 */
public final class BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber extends pw0.p_2 implements ow0.l_2 {
    public static final BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber INSTANCE =
            new BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber();

    @Override
    public final Object invoke(Object value) {
        pw0.n_2.h((String) value, "it");
        return null;
    }

    public BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber() {
        super(1);
    }
}
