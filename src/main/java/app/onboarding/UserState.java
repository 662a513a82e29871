/*
 * User states within authentication: Init and Loading singletons, plus a sub-interface for the two
 * outcomes where a user exists, newly created or already present. That sub-interface also extends
 * AuthenticationState.Completed, so of the states here only UserCreated and ExistingUser pass a
 * Completed check.
 */
package app.onboarding;

public interface UserState extends AuthenticationState {

    public static final class InitState implements UserState {
        public static final InitState INSTANCE = new InitState();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof InitState;
        }

        public int hashCode() {
            return -1267004724;
        }

        public String toString() {
            // Prints Init, not InitState; likewise LoadingState prints Loading.
            return "Init";
        }
    }

    public static final class LoadingState implements UserState {
        public static final LoadingState INSTANCE = new LoadingState();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LoadingState;
        }

        public int hashCode() {
            return 1518244352;
        }

        public String toString() {
            return "Loading";
        }
    }

    /**
     * Lets callers test for either success outcome with one instanceof check, whether the user was
     * created or found.
     */
    public interface ExistingOrCreatedUserState extends UserState, AuthenticationState.Completed {

        public static final class UserCreated implements ExistingOrCreatedUserState {
            public static final UserCreated INSTANCE = new UserCreated();

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Type-only equality, so UserCreated never equals ExistingUser even though both
                // are completed states.
                return obj instanceof UserCreated;
            }

            public int hashCode() {
                return 1656405462;
            }

            public String toString() {
                return "UserCreated";
            }
        }

        public static final class ExistingUser implements ExistingOrCreatedUserState {
            public static final ExistingUser INSTANCE = new ExistingUser();

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof ExistingUser;
            }

            public int hashCode() {
                return -586669603;
            }

            public String toString() {
                return "ExistingUser";
            }
        }
    }
}
