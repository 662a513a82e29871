package app.imageviewer.ui;

/**
 * Component type that {@link HiltFragment} casts its generated component to; it declares no members.
 */
public interface GeneratedComponentHost {
}
