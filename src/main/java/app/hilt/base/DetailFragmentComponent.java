package app.hilt.base;

/**
 * Type the generated component is cast to when a {@link HiltComponentFragment} attaches.
 */
public interface DetailFragmentComponent {
}
