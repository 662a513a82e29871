/*
 * Holds one reward item: app id, integer coin count and app name.
 */
package app.playtime2;

import common.TypedObject;

public final class RewardEntry extends TypedObject {

    public String appId;
    public int coins;
    public String appName;

    public RewardEntry(int type) {
        super(type);
    }

}
