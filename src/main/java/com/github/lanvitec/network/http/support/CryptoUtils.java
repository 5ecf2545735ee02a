/*
 * Encrypts a UTF-8 string to Base64 text and decrypts Base64 text back to a string. Each call
 * builds a fresh Cipher from a key derived from the caller's key string, so no cipher state is
 * shared between calls.
 */
package com.github.lanvitec.network.http.support;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Body encryption of the protocol: AES (ECB, PKCS5 padding) keyed with the MD5 of the builder's
 * key, as Base64 text. The server uses the same.
 */
public class CryptoUtils {

    public static String encrypt(String plain, String key) throws Exception {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static String decrypt(String cipher, String key) throws Exception {
        // trim drops whitespace around the Base64 text, such as a trailing newline, which the
        // basic decoder rejects. A wrong key or altered text makes doFinal throw.
        byte[] bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(cipher.trim()));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // MD5 always yields 16 bytes, so any key string gives a valid AES-128 key.
        byte[] secret = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(secret, "AES"));
        return cipher;
    }
}
