/*
 * Immutable set of style flags with three links to other StyleConfig instances. The constructor
 * takes a bit mask whose set bits replace given arguments with defaults. DEFAULT is built as a
 * two-level chain from a fully defaulted base.
 */
package app.ui.style;

import org.jetbrains.annotations.NotNull;

public final class StyleConfig {

    @NotNull
    public static final StyleConfig DEFAULT;
    public final boolean enabled;
    public final boolean active;
    public final boolean locked;
    public final boolean hidden;
    public final boolean overridden;
    public final StyleConfig parent;
    public final boolean inherits;
    public final StyleConfig fallback;
    public final StyleConfig inheritedBackground;
    public final boolean resolved;

    static {
        // Mask 1023 sets all ten bits, so base gets enabled, active and inherits true, every other
        // flag false, and all three links null.
        StyleConfig base = new StyleConfig(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 leaves bits 1, 2 and 0x20 clear, so enabled and active stay false as passed and
        // parent is base. Bits 0x80 and 0x100 then copy base into fallback and
        // inheritedBackground.
        DEFAULT = new StyleConfig(false, false, false, false, false, base, false, null, null, false, 988);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public StyleConfig(boolean enabled, boolean active, boolean locked, boolean hidden, boolean overridden,
            StyleConfig parent, boolean inherits, StyleConfig fallback, StyleConfig inheritedBackground,
            boolean resolved, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 2) != 0) {
            active = true;
        }
        if ((defaultsMask & 4) != 0) {
            locked = false;
        }
        if ((defaultsMask & 8) != 0) {
            hidden = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            overridden = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            parent = null;
        }
        boolean inheritsValue = (defaultsMask & 0x40) != 0 ? true : inherits;
        // parent is settled before bits 0x80 and 0x100 read it, so setting 0x20 with either makes
        // that link null rather than the passed parent.
        StyleConfig fallbackValue = (defaultsMask & 0x80) != 0 ? parent : fallback;
        StyleConfig backgroundValue = (defaultsMask & 0x100) != 0 ? parent : inheritedBackground;
        boolean resolvedValue = (defaultsMask & 0x200) != 0 ? false : resolved;
        this.enabled = enabled;
        this.active = active;
        this.locked = locked;
        this.hidden = hidden;
        this.overridden = overridden;
        this.parent = parent;
        this.inherits = inheritsValue;
        this.fallback = fallbackValue;
        this.inheritedBackground = backgroundValue;
        this.resolved = resolvedValue;
    }
}
