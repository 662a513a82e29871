/*
 * Callback taking a BasicListFragment; HiltBaseDialog casts its component to this type and calls
 * bindPlayer during injection.
 */
package app.list;

public interface PlayerBindingListener {
    void bindPlayer(BasicListFragment basicListFragment);
}
