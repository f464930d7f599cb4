/*
 * Runs the SOAP request and reply path end to end against a throwaway local HTTP server. The
 * server's handler records the request path and body and answers with a fixed envelope. The test
 * points MomoConfigurator at that server, calls CmsService.CustLoginByPwd, and checks the URL
 * path, the order and values of the parameter elements, the mac digest and the decoded reply.
 */
package com.calranex.columba.base.retrofit.soap;

import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.model.ReturnValue;
import com.sun.net.httpserver.HttpServer;
import com.welretro.aatc.base.App;
import com.welretro.aatc.service.CmsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The App from the manifest sets up SoapProvider; a service call sends the envelope its comments describe. */
@RunWith(RobolectricTestRunner.class)
public class SoapProviderTest {

    @Test
    public void appConfiguredEnvelopeCarriesBaseParametersMethodParametersAndMac() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // Written on the server's handler thread and read after the blocking call returns. Index 0
        // holds the path and index 1 the body.
        String[] seen = new String[2];
        // Port 0 lets the system choose a free port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestURI().getPath();
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // Reads until read returns -1 or 0, then decodes the body as UTF-8.
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
                seen[1] = body.toString("UTF-8");
            }
            // The reply's msg is XML-escaped, so the last assertion shows that the client
            // unescapes it to a<b.
            byte[] reply = "<soap:Envelope><soap:Body><ns2:CustLoginByPwdResponse><return>{\"success\":false,\"msg\":\"a&lt;b\"}</return></ns2:CustLoginByPwdResponse></soap:Body></soap:Envelope>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            // The server URL with "welretro/", plus api tag "ws/", plus the service path gives the
            // asserted /welretro/ws/srvcms.
            MomoConfigurator.getInstance().server("http://127.0.0.1:" + server.getAddress().getPort() + "/welretro/").apiTag("ws/");
            // toBlocking().first() waits for the observable's single result.
            ReturnValue rtv = SoapProvider.create(CmsService.class).CustLoginByPwd("13800000000", "a<b").toBlocking().first();

            assertEquals("/welretro/ws/srvcms", seen[0]);
            assertTrue(seen[1].contains("<app:CustLoginByPwd>"));
            List<String> names = new ArrayList<>(), values = new ArrayList<>();
            // Matches only elements holding plain text with no child tags. The escaped password
            // contains no '<', so it still matches.
            Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(seen[1]);
            while (m.find()) {
                names.add(m.group(1));
                values.add(m.group(2));
            }
            // Base parameters appid and guid come before the method's loginid and custpwd, and mac
            // comes last.
            assertEquals("[appid, guid, loginid, custpwd, mac]", names.toString());
            assertEquals("001", values.get(0));
            assertEquals(36, values.get(1).length());
            assertEquals("a&lt;b", values.get(3));
            // The digest covers appid, guid, login id, the unescaped password and the key string,
            // joined with no separator.
            String macInput = "001" + values.get(1) + "13800000000" + "a<b" + "YOUR_SOAP_KEY";
            assertEquals(sha256(macInput), values.get(4));
            assertEquals(false, rtv.success);
            assertEquals("a<b", rtv.msg);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Lowercase hex, two digits per byte: 64 characters for SHA-256.
     */
    private static String sha256(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
