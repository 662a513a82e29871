/*
 * Thin static wrappers over Android package-signing APIs. They read current and historical signers
 * from SigningInfo, check for multiple signers, read the long version code and ask PackageManager
 * whether a package holds a given certificate.
 */
package app.signature;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;

public final class PackageSignatures {

    public static Signature[] getApkSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static long getVersionCode(PackageInfo packageInfo) {
        // getLongVersionCode combines versionCode and versionCodeMajor into one long, so the value
        // can exceed int range.
        return packageInfo.getLongVersionCode();
    }

    public static Signature[] getSigningHistory(@NonNull SigningInfo signingInfo) {
        // The framework defines this history only for single-signer packages, so check
        // isMultiSigned first.
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean isMultiSigned(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static boolean hasCertificate(@NonNull PackageManager packageManager,
                                         @NonNull String packageName,
                                         @NonNull byte[] certificate,
                                         int signatureSource) {
        // signatureSource is the PackageManager certificate-type constant, such as
        // CERT_INPUT_SHA256 for a digest or CERT_INPUT_RAW_X509 for raw bytes.
        return packageManager.hasSigningCertificate(packageName, certificate, signatureSource);
    }
}
