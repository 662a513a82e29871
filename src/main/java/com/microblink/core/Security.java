/*
 * Decides whether a token belongs to the running app: it is decrypted with the key from
 * SecureMasks, parsed into a package name and date, and the package name is checked with
 * PackageUtils.isTheSame. Each failure on the way is logged and gives false.
 */
package com.microblink.core;

import android.content.Context;

import com.microblink.core.internal.PackageUtils;
import com.microblink.core.internal.SecureMasks;
import com.microblink.core.internal.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Security {

    public Security() {
        // Every call throws, so the class is used only through its static methods.
        throw new InstantiationError("Security can't be called!");
    }

    public static boolean checkProductIntel(Context context, String secureToken) {
        // Null or empty tokens return false before any decryption.
        if (StringUtils.isNullOrEmpty(secureToken)) {
            return false;
        }

        try {
            String decrypted = AESCrypt.decrypt(SecureMasks.token(), secureToken);
            if (!StringUtils.isNullOrEmpty(decrypted)) {
                SecurePackage securePackage = parsePackage(decrypted);
                if (securePackage != null) {
                    return isValidPackage(context.getApplicationContext(), securePackage);
                }
            }
        } catch (Throwable e) {
            Timberland.e(e);
        }
        return false;
    }

    public static boolean isValidPackage(Context context, SecurePackage securePackage) {
        if (securePackage == null) {
            return false;
        }

        try {
            return PackageUtils.isTheSame(context, securePackage.packageName());
        } catch (Exception e) {
            Timberland.e(e);
        }
        return false;
    }

    // expects "packageName|yyyy-MM-dd"
    public static SecurePackage parsePackage(String decrypted) {
        try {
            // The pipe is escaped because split takes a regex; input without a pipe leaves no
            // second element, and that exception returns null, as does a date not in yyyy-MM-dd
            // form.
            String[] tokenizer = decrypted.split("\\|");
            String packageName = tokenizer[0];
            Date date = DATE_FORMAT.parse(tokenizer[1]);
            return new SecurePackage(packageName, date);
        } catch (Exception e) {
            Timberland.e(e);
        }
        return null;
    }

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
}
