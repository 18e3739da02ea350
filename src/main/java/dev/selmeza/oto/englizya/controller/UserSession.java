package dev.selmeza.oto.englizya.controller;

import android.app.Activity;
import android.text.TextUtils;

import dev.selmeza.oto.englizya.model.UserData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Authentication data and persistence helpers. */
public final class UserSession<U extends UserData> {

    /** SHA-256 of {@code data} encoded as a lowercase hex string. */
    public static String sha256Hex(String data) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            digest = null;
        }
        byte[] hash = digest.digest(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder hexString = new StringBuilder(hash.length * 2);
        for (int i = 0; i < hash.length; i++) {
            String s = Integer.toHexString(hash[i] & 0xff);
            if (s.length() == 1) {
                hexString.append('0');
            }
            hexString.append(s);
        }
        return hexString.toString();
    }

    /** Loads the persisted UserData from shared preferences. */
    public static UserData loadUserData(Activity controller) {
        return (UserData) PrefsHelper.loadObject(controller, "user_data", UserData.class);
    }

    /**
     * Persists the supplied UserData to shared preferences. When the
     * newly-saved data lacks an access token / login type but the prior record
     * has them, those values are preserved. The offline token is cleared.
     */
    public static void saveUserData(Activity owner, UserData userData) {
        userData.setEditMode(false);
        UserData userData_old = loadUserData(owner);
        if (userData_old != null) {
            String loginType = userData_old.getLoginType();
            String accessToken = userData_old.getAccessToken();
            if (TextUtils.isEmpty(userData.getAccessToken()) && !TextUtils.isEmpty(accessToken)) {
                userData.setAccessToken(accessToken);
            }
            if (TextUtils.isEmpty(userData.getLoginType()) && !TextUtils.isEmpty(loginType)) {
                userData.setLoginType(loginType);
            }
        }
        PrefsHelper.saveObject(owner, "user_data", userData);
        owner.getSharedPreferences("general_pref", 0).edit().putString("token_offline", "").apply();
    }
}
