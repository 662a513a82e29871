/*
 * Offers one shared instance of itself, plus a static colors field that points at
 * BonesDimens.instance.
 */
package app.bones2;

import org.jetbrains.annotations.NotNull;

public final class ThemeHolder2 {
    @NotNull
    public static final ThemeHolder2 instance = new ThemeHolder2();
    @NotNull
    public static final BonesDimens colors = BonesDimens.instance;
}
