package app.hilt;

/**
 * Type the generated component is cast to when FriendsTabFragment attaches (HiltFragmentBase); the
 * fragment injects no fields.
 */
public interface FriendsTabFragmentInjector {
}
