package app.core;

public final class LeaderboardTopRanksHeaderViewHolder {

    /**
     * Assigned in the static block, so this is not a compile-time constant, and reading it
     * triggers class initialization.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // The class loader lookup's result is not used.
        LeaderboardTopRanksHeaderViewHolder.class.getClassLoader();
    }
}
