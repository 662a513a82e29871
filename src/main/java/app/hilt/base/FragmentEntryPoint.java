package app.hilt.base;

/*
Type the generated component is cast to when a HiltFragment attaches.
 */
public interface FragmentEntryPoint {
}
