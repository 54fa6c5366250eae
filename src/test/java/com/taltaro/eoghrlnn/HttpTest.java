/*
 * Robolectric test of HttpRequest.httpAsync and the SecurityRsa helpers. The first test posts a
 * JSON body and a form body to the send-code endpoint and reads retcode into business success or
 * failure. It checks that the first callback runs off the test thread, and that an unreachable or
 * unknown URL yields HTTP_ONERROR_TIPS with no retcode. The second test does an RSA round trip
 * over several blocks, checks that bad key bytes give null, and reads a PEM file back into Base64
 * key text.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.SERVER;
import static com.taltaro.eoghrlnn.TestSupport.waitFor;
import static com.taltaro.eoghrlnn.auth.http.rsa.SecurityRsa.getSecurityReadCertKey;
import static com.taltaro.eoghrlnn.auth.http.rsa.SecurityRsa.getSecurityRsaDecode;
import static com.taltaro.eoghrlnn.auth.http.rsa.SecurityRsa.getSecurityRsaEncode;
import static com.taltaro.eoghrlnn.auth.http.rsa.SecurityRsa.getSecurityRsaPrivateKey;
import static com.taltaro.eoghrlnn.auth.http.rsa.SecurityRsa.getSecurityRsaPublicKey;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.taltaro.eoghrlnn.auth.HttpResult;
import com.taltaro.eoghrlnn.auth.http.HttpRequest;
import com.taltaro.eoghrlnn.auth.http.rsa.Base64;
import com.taltaro.eoghrlnn.auth.http.rsa.SecurityRsa;
import com.taltaro.eoghrlnn.util.StringText;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HttpRequest.httpAsync into HttpResult, and the SecurityRsa helpers. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    private static final String SEND = "http://app.example/login/sendcode";
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void httpAsyncPostsInBothFormsAndReportsFailures() {
        SERVER.port();
        HttpResult[] got = new HttpResult[1];
        Thread[] on = new Thread[1];
        // In this form the body comes first and the URL third. The callback records its thread,
        // which must not be the test thread, and the server must hold a code for that phone
        // afterwards.
        HttpRequest.httpAsync("{\"phone\":\"13900001601\"}", null, SEND, r -> {
            on[0] = Thread.currentThread();
            got[0] = r;
        });
        waitFor(() -> got[0] != null);
        assertNotEquals(Thread.currentThread(), on[0]);
        assertEquals("L0000", got[0].getRetcode());
        assertTrue(got[0].isBusinessSuccess() && !got[0].isBusinessFail());
        assertNotNull(SERVER.lastCode("13900001601"));

        // In this form the body comes third with an explicit content type. The asserts run right
        // after the call with no waitFor, so this form must have delivered its result before it
        // returns.
        HttpRequest.httpAsync(null, SEND, "phone=123", "application/x-www-form-urlencoded", r -> got[0] = r);
        assertEquals("L0001", got[0].getRetcode());
        assertTrue(got[0].isBusinessFail());

        // Port 1 on loopback refuses the connection, and the second URL is an unknown path. Both
        // must give the error tips, a null retcode and a failed result.
        for (String url : new String[] {"http://127.0.0.1:1/x", "http://app.example/none"}) {
            got[0] = null;
            HttpRequest.httpAsync(null, url, "{}", "application/json", r -> got[0] = r);
            assertEquals(StringText.HTTP_ONERROR_TIPS, got[0].getRetmsg());
            assertNull(got[0].getRetcode());
            assertTrue(got[0].isBusinessFail() && !got[0].isBusinessSuccess());
        }

        // The body is parsed as a JSON object whose fields are read with getString.
        HttpResult login = JSON.parseObject("{\"retcode\":\"L0000\",\"body\":{\"phone\":\"139\"}}", HttpResult.class);
        assertEquals("139", login.getBody().getString("phone"));
    }

    @Test
    public void rsaRoundTripsBlocksParsesKeysAndReadsKeyFiles() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte blocks. The text is 100 characters of three UTF-8 bytes
        // each, 300 bytes in all, and it must come out as exactly three blocks.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String text = "借款".repeat(50);
        byte[] sealed = getSecurityRsaEncode(getSecurityRsaPublicKey(pair.getPublic().getEncoded()), text.getBytes("UTF-8"));
        assertEquals(3 * 128, sealed.length);
        byte[] opened = getSecurityRsaDecode(getSecurityRsaPrivateKey(pair.getPrivate().getEncoded()), sealed);
        assertEquals(text, new String(opened, "UTF-8"));
        // Garbage bytes, or a public key passed as a private one, give null rather than an
        // exception. A null key on encode must throw.
        assertNull(getSecurityRsaPublicKey(new byte[] {1, 2, 3}));
        assertNull(getSecurityRsaPrivateKey(pair.getPublic().getEncoded()));
        assertThrows(Exception.class, () -> getSecurityRsaEncode(null, text.getBytes("UTF-8")));
        assertEquals("", SecurityRsa.rsaEncData("13900001601"));

        File pem = dir.newFile("key.pem");
        // The PEM body is wrapped at 64 characters. The text read back must contain no '-', so the
        // header and footer lines are dropped, and it must decode to the same key bytes.
        String body = java.util.Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(pair.getPublic().getEncoded());
        Files.write(pem.toPath(), ("-----BEGIN PUBLIC KEY-----\n" + body + "\n-----END PUBLIC KEY-----\n").getBytes());
        String read = getSecurityReadCertKey(pem.getPath());
        assertFalse(read.contains("-"));
        assertArrayEquals(pair.getPublic().getEncoded(), Base64.getBase64Decode(read));
    }
}
