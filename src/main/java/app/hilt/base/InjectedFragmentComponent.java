package app.hilt.base;

/**
 * Type the generated component is cast to when a {@link HiltInjectedFragment} attaches.
 */
public interface InjectedFragmentComponent {
}
