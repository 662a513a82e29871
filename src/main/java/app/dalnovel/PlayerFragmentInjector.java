/*
 * An empty type that inject casts the player fragment's generated component to.
 */
package app.dalnovel;

public interface PlayerFragmentInjector {

}
