// Stand-in for the appbox baseutils library (not served): AES (ECB, PKCS5 padding) in Base64, with
// the key from the setting appbox.aes.key (16, 24 or 32 characters).
package com.appbox.baseutils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtils {
    public static final String KEY_SETTING = "appbox.aes.key";
    private static final AesUtils INSTANCE = new AesUtils();

    private AesUtils() {
    }

    public static AesUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // the key is read from the setting at each use
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        String key = System.getProperty(KEY_SETTING, "kdjc-local-aes16");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    public static String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String base64) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
