package app.base;

// Component view used when attaching PricePickerDialogFragment.
public interface BrandDetailFetchBlock {
}
