package app.base;

// Component view used when attaching ReceiptDetailFragment.
public interface ReceiptDetailEntryPoint {
}
