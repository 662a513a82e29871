/*
 * Declares an empty interface with no methods of its own.
 */
package referral.local;

public interface ReferralsLocalEntryPoint {
}
