package app.list;

/**
 * Injection component of EventBusFragment, with no members.
 */
public interface EventBusFragmentInjector {
}
