package com.dratemex.net.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dratemex.model.PatientModel;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.testing.LoggedIn;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.BaseParams;

/** The signed "Authorization" header of the platform's requests that ask for it (ParamMap.setAuth). */
@RunWith(RobolectricTestRunner.class)
public class AuthHeaderGenTest {

    @Test
    public void headerSignsTheBodyThatIsSent() throws Exception {
        LoggedIn.as("1001");
        AuthHeaderGen.getInstance().assign("T0k3n", "s3cr3t");
        try {
            AppResultCallback<PatientModel> callback = new AppResultCallback<PatientModel>(PatientModel.class, false) {
            };
            CommonInterface.requestPatientBedList("1", "", "0", "D01", "U1001", "R01", callback);

            String header = null;
            for (BaseParams.Header h : callback.getAppRequestParams().getHeaders()) {
                if ("Authorization".equals(h.key)) {
                    header = h.getValueStrOrNull();
                }
            }
            assertNotNull(header);
            String[] parts = header.split("\\.", -1);
            assertEquals(header, 4, parts.length);
            String token = decode(parts[0]);
            String timestamp = decode(parts[1]);
            String nonce = decode(parts[2]);
            assertEquals("T0k3n", token);
            assertTrue(timestamp, Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp)) < 60_000);
            assertTrue(nonce, nonce.matches("[A-Za-z0-9]{16}"));
            // Signature = upper-case hex MD5 of token + timestamp + nonce + the request's JSON body + secret.
            String body = callback.getAppRequestParams().getBodyContent();
            assertTrue(body, body.contains("\"deptId\":\"D01\""));
            byte[] md5 = MessageDigest.getInstance("MD5")
                    .digest((token + timestamp + nonce + body + "s3cr3t").getBytes(StandardCharsets.UTF_8));
            assertEquals(String.format("%032X", new BigInteger(1, md5)), decode(parts[3]));
        } finally {
            AuthHeaderGen.getInstance().assign("", null);
        }
    }

    private static String decode(String part) {
        return new String(Base64.getDecoder().decode(part), StandardCharsets.UTF_8);
    }
}
