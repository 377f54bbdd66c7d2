/*
 * Performs DES in CBC mode with PKCS5 padding, with the key and IV passed as strings. decrypt
 * turns Base64 ciphertext into UTF-8 text, and encrypt does the reverse with the same key and IV.
 * main runs decrypt on one sample and prints the result.
 */
package com.sysafen.line.etrip.util;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import cn.hutool.core.codec.Base64;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import cn.hutool.core.util.StrUtil;

public class DesUtil {

    static {
        // Adds Bouncy Castle at class load; getInstance without a provider name still picks
        // whichever registered provider comes first.
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DESKeySpec reads only the first 8 key bytes, so "abcdefg123" acts as "abcdefg1", and fewer
     * than 8 bytes throws. The IV must be exactly 8 bytes. Any failure becomes a RuntimeException
     * naming the IV, without the cause.
     */
    public static String decrypt(String payload, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec source = new DESKeySpec(StrUtil.bytes(key));
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            // getBytes uses the platform charset; for ASCII digits the bytes are the same under
            // any common charset.
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(source), new IvParameterSpec(iv.getBytes()));
            byte[] result = cipher.doFinal(Base64.decode(payload));
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(StrUtil.format("Des decrypt fail for iv:{} ", iv));
        }
    }

    /**
     * Follows the same key and IV rules as decrypt, but checked exceptions propagate to the caller
     * instead of being wrapped.
     */
    public static String encrypt(String payload, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec source = new DESKeySpec(key.getBytes());
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = factory.generateSecret(source);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes()));
        byte[] result = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
        return Base64.encode(result);
    }

    public static void main(String[] args) throws Exception {
        // Uses a 10-character key and an 8-digit IV, the same shapes JwtTokenVerifier passes in.
        String decrypt = decrypt("L+QwuMYSTKWUcfbjboFLHVG9VuTEJoWkC+oJgNkPrrUC8sN3seCTLHV+7UKrX2ffwAa8GZukk0VXvIcrXMWHIBUI9FTDjGfKR0mDTlRsRHgC6rY8LCRNbm2BMrXNjMWy3Npoh3eU8Z8=", "abcdefg123", "60211849");
        System.out.println(decrypt);
    }


}
