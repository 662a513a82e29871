/*
 * Empty type that HiltReferralCodeEntryFragment casts its component to.
 */
package app.referral;

public interface ReferralCodeEntryFragmentComponent {
}
