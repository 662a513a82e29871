package app.flags3;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * The semaphore whose value names the receipt processor (a ReceiptProcessor constant) new receipts go to.
 */
public final class ReceiptRecognizerFlag implements FeatureFlag {
    @NotNull
    public static final ReceiptRecognizerFlag instance = new ReceiptRecognizerFlag();

    @Override
    @NotNull
    public String key() {
        // The class holds no state, so the shared instance serves every caller and the key never
        // changes.
        return "receipt_recognizer";
    }
}
