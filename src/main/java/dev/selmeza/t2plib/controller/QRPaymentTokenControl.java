/*
 * Builds an encrypted Base64 QR payment token and a salted hash of a token, with salt, AES key and
 * IV all supplied by native methods from the "pauth_keys" library. encryptToken hashes the token,
 * appends a fixed separator and the hash to the token, and encrypts the result with AES in CBC
 * mode. hashToken returns only the hash. The native library must be loaded before any native
 * method is called, so each method loads it first.
 */
package dev.selmeza.t2plib.controller;

import android.util.Base64;


import hashing.Hasher;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class QRPaymentTokenControl {
    /**
     * Shared instance; the class holds no fields, so calls need no order between them.
     */
    public static final QRPaymentTokenControl instance = new QRPaymentTokenControl();

    private native String generatePaymentTokenSalt();

    private native String generatePaymentTokenKey();

    private native String generatePaymentTokenIv();

    public final String encryptToken(String paymentToken) {
        System.loadLibrary("pauth_keys");

        String salt = generatePaymentTokenSalt();
        String sKey = generatePaymentTokenKey();
        String sIv = generatePaymentTokenIv();

        String encryptedData = null;
        String tokenHashed = null;
        if (paymentToken != null) {
            tokenHashed = Hasher.hash(paymentToken, salt);
            if (tokenHashed != null) {
                String reqId = (UUID.randomUUID().toString());
                String dataToEncrypt = paymentToken + ("acme") + tokenHashed;
                try {
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // The key is the native string's UTF-8 bytes, so it must come to 16, 24 or 32
                    // bytes. Any other length throws InvalidKeyException, which is rethrown below
                    // as RuntimeException.
                    SecretKeySpec key = new SecretKeySpec(sKey.getBytes(StandardCharsets.UTF_8), "AES");
                    // CBC needs a 16-byte IV; any other length raises
                    // InvalidAlgorithmParameterException.
                    IvParameterSpec iv = new IvParameterSpec(sIv.getBytes(StandardCharsets.UTF_8));
                    cipher.init(Cipher.ENCRYPT_MODE, key, iv);
                    // PKCS5 padding adds 1 to 16 bytes: a 40-byte plaintext becomes 48 bytes of
                    // ciphertext and 64 characters of Base64.
                    byte[] encryptedBytes = cipher.doFinal(dataToEncrypt.getBytes(StandardCharsets.UTF_8));
                    // Base64.DEFAULT wraps long output and ends it with a newline, so the string
                    // is not a single bare line.
                    encryptedData = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (NoSuchPaddingException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeyException e) {
                    throw new RuntimeException(e);
                } catch (InvalidAlgorithmParameterException e) {
                    throw new RuntimeException(e);
                } catch (IllegalBlockSizeException e) {
                    throw new RuntimeException(e);
                } catch (BadPaddingException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // Stays null when the token is null or when its hash is null.
        return encryptedData;
    }

    public final String hashToken(String paymentToken) {
        String tokenHashed = null;
        if (paymentToken != null) {
            // The library is loaded only for a non-null token, so a null token returns null
            // without touching native code.
            System.loadLibrary("pauth_keys");
            String salt = generatePaymentTokenSalt();
            tokenHashed = Hasher.hash(paymentToken, salt);
        }
        return tokenHashed;
    }
}
