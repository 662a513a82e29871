/*
 * Maps each LoginMethod ordinal to a case number from 1 to 5 for switch statements. The array is
 * sized to the enum's constant count at load time.
 */
package app.payments;

import app.auth.LoginMethod;

public final class PaymentMethodOrdinals {
    public static final int[] $SwitchMap$app$auth$LoginMethod;

    static {
        int[] ordinals = new int[LoginMethod.values().length];
        try {
            ordinals[LoginMethod.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginMethod.FACEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginMethod.GOOGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginMethod.PHONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginMethod.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$LoginMethod = ordinals;
    }
}
