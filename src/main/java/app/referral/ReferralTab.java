/*
 * Referral tabs, each carrying a fixed position: invite friends 0, my referrals 1.
 */
package app.referral;

public enum ReferralTab {

    INVITE_FRIENDS(0),
    MY_REFERRALS(1);

    private final int index;

    ReferralTab(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
