/*
 * Abstract base that combines EditProductDetailsContent with DiscoverViewModel and sets VERSION to
 * zero.
 */
package app.core;

public abstract class AbstractDetectorBase extends EditProductDetailsContent implements DiscoverViewModel{

    public static final int VERSION;

    static {
        VERSION = 0;
    }

}
