/*
 * Builds a signed authentication header from a token and secret held in one shared instance. Call
 * assign before genAuthCode; until then the token is "" and the secret is null, which string
 * concatenation turns into the text "null". Each call to genAuthCode makes a fresh millisecond
 * timestamp and a 16-character nonce. It then signs token, timestamp, nonce, body and secret with
 * an upper-case MD5 hex digest, Base64-encodes the four parts separately and joins them with dots.
 */
package com.dratemex.net.auth;

import Decoder.BASE64Encoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.xutils.common.util.LogUtil;

public class AuthHeaderGen {
    /**
     * Volatile so the double-checked locking below publishes a fully constructed instance to other
     * threads.
     */
    private static volatile AuthHeaderGen mInstance = null;

    private static BASE64Encoder base64Encoder = null;

    public static AuthHeaderGen getInstance() {
        if (mInstance == null) {
            synchronized (AuthHeaderGen.class) {
                if (mInstance == null) {
                    mInstance = new AuthHeaderGen();
                }
            }
        }
        // The shared encoder is created outside the lock; every caller goes through getInstance,
        // so it exists before genAuthCode uses it.
        if (base64Encoder == null) {
            base64Encoder = new BASE64Encoder();
        }
        return mInstance;
    }


    private String token = "";
    /**
     * Stays null until assign is called.
     */
    private String secret;
    private String once = "";
    private long timestamp;

    /**
     * Setzt Token und Secret für die Signatur
     */
    public void assign(String token, String secret) {
        this.secret = secret;
        this.token = token;
    }

    /**
     * Erzeugt den signierten Authentifizierungs-Header
     *
     * @param body Inhalt der Anfrage, geht in die Signatur ein
     * @return Token, Zeitstempel, Nonce und Signatur, jeweils Base64-kodiert und durch "." getrennt; bei Fehler leer
     */
    public String genAuthCode(String body) {
        // Local values shadow the fields of the same names, so the fields timestamp and once are
        // not updated here.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String once = getRandomString(16);
        /**
         * Signatur = MD5(Token + Zeitstempel + Nonce + body + Secret), in Großbuchstaben
         */
        String signature = MD5(token + timestamp + once + body + secret).toUpperCase();
        try {
            // Each part is encoded on its own so the dots stay unambiguous separators; any
            // exception here makes the method return "".
            String authHeader = base64Encoder.encode(token.getBytes("UTF-8"))
                    + "." + base64Encoder.encode(timestamp.getBytes("UTF-8"))
                    + "." + base64Encoder.encode(once.getBytes("UTF-8"))
                    + "." + base64Encoder.encode(signature.getBytes("UTF-8"));
            LogUtil.e("---MD5\u7b7e\u540d--:");
            LogUtil.e("---TOKEN--:");
            return authHeader;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }

    // zufällige Zeichenfolge generieren
    private static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(62) yields 0 to 61, which covers exactly the 62 characters of str.
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * MD5-Hash als Hex-Zeichenfolge in Kleinbuchstaben; bei Fehler leer
     */
    public static String MD5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] byteArray = md5.digest(str.getBytes("UTF-8"));
            StringBuilder md5StrBuff = new StringBuilder(byteArray.length * 2);
            for (int i = 0; i < byteArray.length; i++) {
                // Masking turns the signed byte into 0 to 255. A value below 16 gets a leading
                // zero, e.g. 0x0A becomes "0a", so a 16-byte digest always gives 32 hex
                // characters.
                int number = 0xFF & byteArray[i];
                if (number < 16) {
                    md5StrBuff.append("0");
                }
                md5StrBuff.append(Integer.toHexString(number));
            }
            return md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

}
