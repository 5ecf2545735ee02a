/*
 * Computes MD5 digests of a string or an input stream and returns them as 32 lowercase hex
 * characters, with toHex and byteToHex turning each digest byte into two characters. Null or empty
 * input and digest or read failures give the empty string.
 */
package com.github.lanvitec.network.http.support;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密算法
 */
public final class Md5Util {

    private static final int NIBBLE_SHIFT = 4;
    private static final int HIGH_NIBBLE_MASK = 0xf0;
    private static final int LOW_NIBBLE_MASK = 0x0f;

    // table to convert a nibble to a hex char.
    private static final String[] HEX_DIGITS = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"
    };

    private Md5Util() {

    }

    /**
     * Takes the raw bytes from the digest and formats them correct.
     *
     * @param bytes the raw bytes from the digest.
     * @return the formatted bytes.
     */
    private static String toHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(byteToHex(bytes[i]));
        }
        return buffer.toString();
    }

    /**
     * 转换为16进制的字符
     */
    private static String byteToHex(byte b) {
        // Masking before the shift avoids sign extension: byte 0xAB (-85) gives (0xAB & 0xf0) >> 4
        // = 10, "a", and 0xAB & 0x0f = 11, "b", so "ab".
        int highDigit = (b & HIGH_NIBBLE_MASK) >> NIBBLE_SHIFT;
        int lowDigit = b & LOW_NIBBLE_MASK;
        return HEX_DIGITS[highDigit] + HEX_DIGITS[lowDigit];
    }

    public static String md5(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the text must encode the same way on
            // both sides for digests to match.
            digest.update(source.getBytes());
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String md5(InputStream instream) {
        if (instream == null) {
            return "";
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int count;
            byte[] buffer = new byte[1048576];

            // Reads in 1 MiB chunks until read returns -1 or 0; the stream is left open for the
            // caller to close.
            while ((count = instream.read(buffer)) > 0) {
                digest.update(buffer, 0, count);
            }
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            return "";
        }
    }
}
