/*
 * Holds one integer identifier constant under the name dataBinding.
 */
package app.binding;

public final class DataBindingIds {

    public static final int dataBinding = 2131362355;
}
