/*
 * Final class with no members or behavior of its own.
 */
package app.referral;

public final class ReferralHiltModule {
}
