/*
 * Fetches a URL through HttpURLConnection and returns its whole response body decoded as UTF-8
 * text.
 */
package fr.callara.a421Free;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPRequestController
{
    // GET of url. Returns the body; throws on an HTTP error.
    public static String getResponse(String url, boolean get, String params) throws Exception
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Copies one byte at a time until read returns -1, so the full body is buffered before any
        // decoding.
        for (int c; (c = in.read()) != -1; ) {
            body.write(c);
        }
        return body.toString("UTF-8");
    }
}
