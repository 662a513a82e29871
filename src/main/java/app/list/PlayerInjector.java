/*
 * Injection entry for an AppBarFragment; HiltFragment casts its component to this type and passes
 * itself once.
 */
package app.list;

public interface PlayerInjector {
    void inject(AppBarFragment appBarFragment);
}
