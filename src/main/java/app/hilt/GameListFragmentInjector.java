package app.hilt;

/**
 * The fragment component's injector for GameListFragment. The fragment takes nothing from the component, so HiltGameListFragmentBase
 * only checks the component's type against it.
 */
public interface GameListFragmentInjector {
}
