/*
 * Holds static int identifiers, one per card logo plus a generic card icon.
 */
package app.cards;

public final class CardLogoIds {
    public static final int ic_cc_logo_amex;
    public static final int ic_cc_logo_diners;
    public static final int ic_cc_logo_discover;
    public static final int ic_cc_logo_jcb;
    public static final int ic_cc_logo_mastercard;
    public static final int ic_cc_logo_mir;
    public static final int ic_cc_logo_unionpay;
    public static final int ic_cc_logo_visa;
    public static final int ic_icon_credit_card_generic;

    static {
        // Assigning these in a static block keeps them from being compile-time constants, so other
        // classes read them at run time and cannot use them as switch case labels.
        ic_cc_logo_amex = 2131231859;
        ic_cc_logo_diners = 2131231860;
        ic_cc_logo_discover = 2131231861;
        ic_cc_logo_jcb = 2131231862;
        ic_cc_logo_mastercard = 2131231863;
        ic_cc_logo_mir = 2131231864;
        ic_cc_logo_unionpay = 2131231865;
        ic_cc_logo_visa = 2131231866;
        ic_icon_credit_card_generic = 2131231943;
    }
}
