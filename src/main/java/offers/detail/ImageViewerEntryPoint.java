package offers.detail;

/**
 * Component type that {@link ImageViewerHiltFragment} casts its generated component to; it declares
 * no members.
 */
public interface ImageViewerEntryPoint {
}
