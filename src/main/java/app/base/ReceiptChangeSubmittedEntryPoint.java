package app.base;

// Component view used when attaching ReceiptChangeSubmittedFragment.
public interface ReceiptChangeSubmittedEntryPoint {
}
