/*
 * Holds an RSA public key parsed from Base64 X.509 text. The key is handed out for JWT signature
 * checks and also used to decrypt a Base64 block, from whose tail a 10-byte key is cut.
 */
package com.sysafen.line.etrip;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import cn.hutool.core.codec.Base64;

public class Rsa {
    public static String ALGORITHM = "RSA";
    private final RSAPublicKey publicKey;

    private Rsa(RSAPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Expects Base64 of an X.509 SubjectPublicKeyInfo. A malformed spec becomes
     * IllegalArgumentException with a fixed message and no cause.
     */
    public static Rsa getInstance(String jwtPublicKey) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(jwtPublicKey));
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
            return new Rsa(publicKey);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException("invalid public key");
        }
    }

    public String decryptRsa(String bodyKey) {
        try {
            // Plain "RSA" lets the provider choose its default mode and padding.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] result = cipher.doFinal(Base64.decode(bodyKey));
            // the key is the last 10 bytes of the decrypted block
            byte[] object = new byte[10];
            // A decrypted block shorter than 10 bytes makes arraycopy throw, which the catch turns
            // into the same fixed-message RuntimeException.
            System.arraycopy(result, result.length - 10, object, 0, 10);
            // Ten ASCII bytes become a 10-character key, of which DESKeySpec later uses only the
            // first 8.
            return new String(object, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException("Rsa decrypt fail!");
        }
    }

    public RSAPublicKey getRsaPublicKey() {
        return publicKey;
    }
}
