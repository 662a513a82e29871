/*
 * Supplies one shared PagerHolder through the static INSTANCE field.
 */
package app.pager;

import org.jetbrains.annotations.NotNull;

public final class DefaultPagerHolder implements PagerHolder {

    @NotNull
    public static final DefaultPagerHolder INSTANCE = new DefaultPagerHolder();
}
