/*
 * Chunked RSA with PKCS#1 v1.5 padding: plaintext is cut into 117-byte pieces and ciphertext is
 * read in 128-byte blocks. Each piece goes through its own doFinal call, and the outputs are
 * joined in order. Key helpers turn PKCS#8 or X.509 bytes into keys, and the file reader reduces a
 * PEM-style text file to its body lines. rsaEncData chains URL-encoding, parsing of the embedded
 * key constant, encryption and Base64 encoding.
 */
package com.taltaro.eoghrlnn.auth.http.rsa;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers with fixed block sizes and PKCS#1 v1.5 padding. Encryption failures are rethrown;
 * every other failure is only printed, so callers get partial, empty or null results instead.
 */
public class SecurityRsa {

    /**
     * Base64 text of the X.509 key bytes that rsaEncData parses again on every call.
     */
    private static final String sevPublicKeyStr = "MIGfMA0GCSqGSIb3DQEBAl8Hh+h7yMiKCsQIDAQAB";

    /**
     * 117 is 128 minus the 11 bytes that PKCS#1 v1.5 padding needs at least, and 128 is one block
     * of a 1024-bit key, so both limits assume that key size.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * While bytes remain past offset i*128, the next 128 bytes are copied into buf and decrypted
     * on their own, so the input length must be a multiple of 128. Example: 256 bytes give blocks
     * at offsets 0 and 128, each yielding at most 117 plaintext bytes.
     */
    public static byte[] getSecurityRsaDecode(RSAPrivateKey privatekey, byte[] encryptedData) throws Exception {
        byte[] dcont = null;

        ByteArrayOutputStream bout = new ByteArrayOutputStream(64);
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privatekey);

            byte[] buf = new byte[MAX_DECRYPT_BLOCK];

            int i = 0;

            while (encryptedData.length - i * MAX_DECRYPT_BLOCK > 0) {
                System.arraycopy(encryptedData, i * MAX_DECRYPT_BLOCK, buf, 0, MAX_DECRYPT_BLOCK);
                dcont = cipher.doFinal(buf);
                bout.write(dcont);
                ++i;
            }
        } catch (Exception e) {
            System.out.println(e);

        }

        return bout.toByteArray();
    }


    /**
     * Keeps the lines that do not start with '-', such as PEM BEGIN and END lines, and ends each
     * kept line with '\r' instead of a newline. A read error returns the lines read so far, and an
     * unreadable path gives an empty string.
     */
    public static String getSecurityReadCertKey(String path) {
        InputStream inStream = null;
        BufferedReader reader = null;
        String line;
        StringBuilder sb = new StringBuilder();
        try {
            inStream = new FileInputStream(path);
            reader = new BufferedReader(new InputStreamReader(inStream));
            while (true) {
                if ((line = reader.readLine()) == null) break;
                // hyphen,get off the line
                if (line.startsWith("-")) {
                    continue;
                } else {
                    sb.append(line);
                    sb.append('\r');
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns null, after printing the trace, when the bytes are not a valid PKCS#8 RSA key.
     */
    public static RSAPrivateKey getSecurityRsaPrivateKey(byte[] encodedPrivateKey) {
        RSAPrivateKey privateKey = null;
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            privateKey = (RSAPrivateKey) kf.generatePrivate(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return privateKey;
    }

    /**
     * Splits the input into 117-byte chunks, encrypts each one on its own and joins the results.
     * Example: 300 bytes become chunks of 117, 117 and 66, giving 3 x 128 = 384 output bytes.
     * Empty input gives empty output. A missing key or a failed block throws.
     */
    public static byte[] getSecurityRsaEncode(RSAPublicKey publickey, byte[] cleartextBytes) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream(64);
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publickey);

            int i = 0;
            byte[] buf;
            while (cleartextBytes.length - i * MAX_ENCRYPT_BLOCK > 0) {
                // Exactly 117 remaining bytes take the else branch, which encrypts them and ends
                // the loop.
                if (cleartextBytes.length - i * MAX_ENCRYPT_BLOCK > MAX_ENCRYPT_BLOCK) {
                    buf = cipher.doFinal(cleartextBytes, i * MAX_ENCRYPT_BLOCK, MAX_ENCRYPT_BLOCK);
                } else {
                    buf = cipher.doFinal(cleartextBytes, i * MAX_ENCRYPT_BLOCK, cleartextBytes.length - i * MAX_ENCRYPT_BLOCK);
                }
                bout.write(buf);
                ++i;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown so that rsaEncData can map the failure to an empty string.
            throw e;
        }
        return bout.toByteArray();
    }

    /**
     * Returns null, after printing the trace, when the bytes are not a valid X.509 RSA key.
     */
    public static RSAPublicKey getSecurityRsaPublicKey(byte[] encodePublicKey) {
        RSAPublicKey publickey = null;
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodePublicKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            publickey = (RSAPublicKey) kf.generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return publickey;
    }


    /**
     *
     * 加密
     *
     * @param data 需要加密的数据
     */
    public static String rsaEncData(String data) {
        String rsadata = "";
        // URL-encoding first makes the text ASCII, so getBytes() yields the same bytes under any
        // default charset.
        try {
            //需要加密的data
            byte[] encryptedData =
                    getSecurityRsaEncode(
                            getSecurityRsaPublicKey(Base64.getBase64Decode(sevPublicKeyStr)),
                            URLEncoder.encode(data, "UTF-8").getBytes());
            rsadata = Base64.getBase64Encode(encryptedData);
        } catch (Exception e) {
            System.out.println("错误" + e.getMessage());
            // Any failure, such as null data or a key that failed to parse, yields an empty
            // string.
            return "";
        }
        return rsadata;
    }
}
