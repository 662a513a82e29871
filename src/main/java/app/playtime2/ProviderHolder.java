package app.playtime2;

public final class ProviderHolder {

    public static io.privonor.sdk.internal.c0_2 instance;

    /**
     * Lazy and unsynchronised, so concurrent first calls can create separate instances.
     */
    public static io.privonor.sdk.internal.t_2 getInstance() {
        if (instance == null) {
            instance = new io.privonor.sdk.internal.c0_2();
        }
        return instance;
    }
}
