package fr.callara.a421Free;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPRequestController
{
    // GET of url, or POST of params when get is false. Returns the body; throws on an HTTP error.
    public static String getResponse(String url, boolean get, String params) throws Exception
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (!get) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(params.getBytes("UTF-8"));
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1; ) {
            body.write(c);
        }
        return body.toString("UTF-8");
    }
}
