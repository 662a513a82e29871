/*
 * Empty type that HiltFragmentBase casts its component object to.
 */
package app.referral;

public interface GeneratedFragmentComponent {
}
