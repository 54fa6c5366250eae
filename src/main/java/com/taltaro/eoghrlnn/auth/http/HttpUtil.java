/*
 * POSTs a UTF-8 body with optional headers and parses the JSON reply into HttpResult; the short
 * overload only fixes a JSON content type and forwards to the full one. Every failure, from
 * connecting through parsing, lands in one catch block and yields failed(), so callers never get
 * null.
 */
package com.taltaro.eoghrlnn.auth.http;

import com.alibaba.fastjson.JSON;
import com.taltaro.eoghrlnn.auth.HttpResult;
import com.taltaro.eoghrlnn.util.StringText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * POST 请求，JSON 回复解析为 HttpResult；请求失败时 retmsg 为网络错误提示、retcode 为空
 */
public class HttpUtil {

    /**
     * 15 * 1000 = 15000 ms, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT = 15 * 1000;

    public static HttpResult httpPost(String param, Map<String, String> header, String url) {
        return httpPost(header, url, param, "application/json;charset=utf-8");
    }

    public static HttpResult httpPost(Map<String, String> header, String url, String param, String contentType) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            // Caller headers are applied after Content-Type, so a Content-Type entry in the map
            // replaces the value set above.
            if (header != null) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                // A null body is sent as zero bytes rather than skipped.
                out.write((param == null ? "" : param).getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, other 2xx codes included, is thrown so it takes the
            // failure path.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            HttpResult result = JSON.parseObject(read(conn.getInputStream()), HttpResult.class);
            // A null parse result is swapped for failed(), which keeps the never-null rule.
            return result == null ? failed() : result;
        } catch (Exception e) {
            e.printStackTrace();
            return failed();
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Reads the stream to its end in 4096-byte chunks and decodes it as UTF-8; try-with-resources
     * closes the stream.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Only retmsg is set; every other field keeps the defaults of a new HttpResult.
     */
    private static HttpResult failed() {
        HttpResult result = new HttpResult();
        result.setRetmsg(StringText.HTTP_ONERROR_TIPS);
        return result;
    }
}
