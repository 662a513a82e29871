package me;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import le.y_2;

import org.jetbrains.annotations.NotNull;

/**
 * Caches a user id read once from the default SharedPreferences into the static field d, guarded
 * by a read-write lock and the volatile flag e.
 */
public final class c_2 {
    @NotNull
    public static final c_2 a = new c_2();
    public static final String b = c_2.class.getSimpleName();
    public static String d;
    /**
     * Because e is volatile and written after d, a thread that reads e as true also sees the value
     * stored in d.
     */
    public static volatile boolean e;
    @NotNull
    public static final ReentrantReadWriteLock c = new ReentrantReadWriteLock();

    // Reads the stored user id once; later calls return early
    public static void a() {
        // The unlocked check skips the lock once loading is done; the second check under the write
        // lock keeps two threads that both saw false from reading twice.
        if (e) return;
        c.writeLock().lock();
        try {
            if (e) return;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(y_2.a());
            // d stays null when nothing is stored under the key.
            d = sharedPreferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
            e = true;
        } finally {
            c.writeLock().unlock();
        }
    }

}
