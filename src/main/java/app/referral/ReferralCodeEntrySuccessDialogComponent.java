/*
 * Empty type that the success dialog base casts its component to.
 */
package app.referral;

public interface ReferralCodeEntrySuccessDialogComponent {
}
