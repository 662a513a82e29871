package ui.modifier;

/**
 * Draw modifier that can be asked to redraw.
 */
public interface InvalidatingDrawModifier extends DrawModifier {
    void invalidate();
}
