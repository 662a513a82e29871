/*
 * Lazily creates one shared holder for rows that CSVParser reads from
 * microblink/singapore_mall_retailers.csv. It keeps the application context, so the static
 * instance does not hold an Activity.
 */
package com.microblink.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import java.util.ArrayList;

public final class SingaporeRetailersManager {

    private static final String TAG = "SingaporeRetailersManager";

    private Context context;
    private ArrayList<ArrayList<String>> singaporeRetailerCsv;

    private static final String SINGAPORE_MALL_RETAILERS_CSV = "microblink/singapore_mall_retailers.csv";
    private static final Object lock = new Object();
    @SuppressLint("StaticFieldLeak")
    private static SingaporeRetailersManager instance;

    private SingaporeRetailersManager(@NonNull Context context, boolean inIntentService) {
        this.context = context.getApplicationContext();
        if (inIntentService) {
            parse();
        }
    }

    public static SingaporeRetailersManager getInstance(@NonNull Context context) {
        return getInstance(context, false);
    }

    /**
     * Only the first call's inIntentService flag matters: true parses in the constructor. Later
     * calls return the existing instance unchanged, so a manager created with false stays unparsed
     * until parse() is called.
     */
    public static SingaporeRetailersManager getInstance(@NonNull Context context, boolean inIntentService) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SingaporeRetailersManager(context, inIntentService);
                }
            }
        }
        return instance;
    }

    /**
     * Null until a parse succeeds. A failed parse leaves the previous value in place.
     */
    public ArrayList<ArrayList<String>> csv() {
        return singaporeRetailerCsv;
    }

    public void parse() {
        try {
            singaporeRetailerCsv = new CSVParser(context).parseFromFile(SINGAPORE_MALL_RETAILERS_CSV);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }
}
