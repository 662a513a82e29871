/*
 * Declares a nested callback that receives two int values in one call.
 */
package callbacks2;

public interface Callbacks {
    interface PairCallback {
        void onPair(int redeemCardDrawable, int redeemBrandLogoDrawable);
    }
}
