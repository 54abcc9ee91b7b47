package com.dalvovex.bluelib.utils;

/**
 * Byte/hex conversions and the command frames sent to the measuring device.
 */
public class TypeConversion {

    /**
     * Command that asks the connected detector (scale) to start a measurement and stream its
     * readings back, one reading per line: the ASCII text "START" followed by CR LF.
     */
    private static final String START_DETECT_HEX = "53544152540D0A";

    /**
     * The "start measuring" command frame.
     */
    public static byte[] startDetect() {
        return hexStringToBytes(START_DETECT_HEX);
    }

    /**
     * "0A1B" → {0x0A, 0x1B}. Spaces are ignored; an odd count of digits gets a leading 0.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String clean = hex.replace(" ", "");
        if (clean.length() % 2 != 0) {
            clean = "0" + clean;
        }
        byte[] out = new byte[clean.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(clean.charAt(2 * i), 16);
            int lo = Character.digit(clean.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex string: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /**
     * {0x0A, 0x1B} → "0A1B".
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0x0F, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0x0F, 16)));
        }
        return sb.toString();
    }
}
