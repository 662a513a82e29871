/*
 * Factory that returns a new AvatarMapper on each get; Holder.INSTANCE is one shared StateFactory.
 */
package chat.view;

import injection.Factory;

public final class StateFactory implements Factory {

    public static final class Holder {
        public static final StateFactory INSTANCE = new StateFactory();
    }

    @Override
    public Object get() {
        return new AvatarMapper();
    }
}
