/*
 * Reads the app's own signing certificates from the package manager and returns the lowercase hex
 * SHA-256 of each, joined with no separator; any failure gives an empty string.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The SHA-256 of the app's signing certificate, in hex; empty when it cannot be read.
 */
public final class SignatureHelper {
    private SignatureHelper() {
    }

    @SuppressWarnings("deprecation")
    public static String sign(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            for (Signature signature : info.signatures) {
                // A fresh digest per certificate keeps the hashes apart: one certificate gives 64
                // hex characters, two give 128.
                for (byte b : MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())) {
                    // %02x prints a byte by its unsigned value: 10 becomes 0a, -1 becomes ff.
                    hex.append(String.format("%02x", b));
                }
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
