/*
 * Holds fixed integer identifiers for drawable resources, one constant per name, including a
 * series of reward icons, so code can refer to the names instead of repeating the raw numbers.
 */
package app.redemption;

public final class DrawableIds {
    public static final int brand_search = 2131231516;
    public static final int ic_plus_sparkles = 2131232015;
    public static final int ic_rewards_10k = 2131232048;
    public static final int ic_rewards_10m = 2131232049;
    public static final int ic_rewards_15k = 2131232050;
    public static final int ic_rewards_15m = 2131232051;
    public static final int ic_rewards_30k = 2131232052;
    public static final int ic_rewards_30m = 2131232053;
    public static final int ic_rewards_5k = 2131232054;
    public static final int ic_rewards_5m = 2131232055;
    public static final int ic_rewards_60k = 2131232056;
    public static final int ic_rewards_60m = 2131232057;
}
