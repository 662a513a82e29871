/*
 * Analytics event named "sso_duplicate_account_modal_support_tapped". It stores the given sign-up
 * method for the superclass and in priorSignupSource, and equality, hashing and toString look only
 * at priorSignupSource.
 */
package analytics3;

import com.eldatra.auth.data.api.models.UserAuthenticationMethod;

import org.jetbrains.annotations.NotNull;

public final class SsoDuplicateModalSupportTappedEvent extends AuthMethodAnalytic {
    public final UserAuthenticationMethod priorSignupSource;

    public SsoDuplicateModalSupportTappedEvent(UserAuthenticationMethod userAuthenticationMethod) {
        super("sso_duplicate_account_modal_support_tapped", userAuthenticationMethod);
        this.priorSignupSource = userAuthenticationMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the same class and the identical source reference, or null on both
        // sides.
        return (obj instanceof SsoDuplicateModalSupportTappedEvent) && this.priorSignupSource == ((SsoDuplicateModalSupportTappedEvent) obj).priorSignupSource;
    }

    @Override
    public final int hashCode() {
        UserAuthenticationMethod userAuthenticationMethod = this.priorSignupSource;
        // A null source yields 0. Otherwise the hash comes from the source, so equal events hash
        // alike.
        if (userAuthenticationMethod == null) {
            return 0;
        }
        return userAuthenticationMethod.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        // The text label does not repeat the event name passed to super.
        return "SupportClicked(priorSignupSource=" + this.priorSignupSource + ")";
    }
}
