package me;

/**
 * Runnable whose run has c_2 load the stored user id from preferences through c_2.a().
 */
public final class b_2 implements Runnable {
    @Override
    public final void run() {
        c_2.a.getClass();
        c_2.a();
    }
}
