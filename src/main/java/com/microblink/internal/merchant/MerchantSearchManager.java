/*
 * Holds one process-wide instance that owns the merchant name-search table, parsed from a bundled
 * CSV asset into rows of string cells. Callers get the instance through getInstance and must run
 * parse, either eagerly at creation or later, before csv returns rows. Until a parse succeeds, csv
 * returns null.
 */
package com.microblink.internal.merchant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.microblink.internal.CSVParser;
import com.microblink.internal.Logger;

import java.util.ArrayList;

/**
 * Manager for access to the name-search CSV.  Parsing from within this class
 * allows us to control the lifecycle of the parse routines, and initialize
 * it at SDK initialization time if necessary.
 */
public final class MerchantSearchManager {

    private static final String MERCHANT_CSV = "microblink/merchant_name_search.csv";
    private static final String TAG = "MerchantSearchManager";

    @SuppressLint("StaticFieldLeak")
    private static MerchantSearchManager instance = null;
    private static final Object lock = new Object();

    private Context context;
    private ArrayList<ArrayList<String>> retailerCsv;

    private MerchantSearchManager(@NonNull final Context context, final boolean parseOnInit) {
        this.context = context.getApplicationContext();
        if (parseOnInit) {
            parse();
        }
    }

    public static MerchantSearchManager getInstance(@NonNull final Context context) {
        return getInstance(context, false);
    }

    public static MerchantSearchManager getInstance(@NonNull final Context context,
                                                    final boolean parseOnInit) {
        // Double-checked creation means only the first call's context and parseOnInit take effect.
        // Later calls return the same instance and ignore both arguments.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MerchantSearchManager(context, parseOnInit);
                }
            }
        }
        return instance;
    }

    public final ArrayList<ArrayList<String>> csv() {
        return retailerCsv;
    }

    /**
     * A failed parse is logged and leaves the previous table, or null, in place.
     */
    public final void parse() {
        try {
            retailerCsv = new CSVParser(context).parseFromFile(MERCHANT_CSV);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }
}
