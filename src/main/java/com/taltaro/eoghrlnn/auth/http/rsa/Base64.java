/*
 * Thin wrappers over android.util.Base64 that convert between Base64 text and raw bytes.
 */
package com.taltaro.eoghrlnn.auth.http.rsa;

/**
 * SecurityRsa 用的 Base64：解码时忽略换行等空白，编码不换行
 */
public class Base64 {

    public static byte[] getBase64Decode(String str) {
        // Malformed input makes android.util.Base64 throw IllegalArgumentException.
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }

    public static String getBase64Encode(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
