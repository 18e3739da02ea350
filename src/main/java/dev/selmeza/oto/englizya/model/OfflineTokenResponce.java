/*
 * Holds a single token string read from the "access_token" key. The empty constructor leaves it
 * null until it is set.
 */
package dev.selmeza.oto.englizya.model;

import java.io.Serializable;

import app.annotations.NameAlias;

public class OfflineTokenResponce implements Serializable {
    @NameAlias("access_token")
    private String offlineAccessToken;

    public OfflineTokenResponce() {
    }

    public String getOfflineAccessToken() {
        return offlineAccessToken;
    }

    public void setOfflineAccessToken(String offlineAccessToken) {
        this.offlineAccessToken = offlineAccessToken;
    }

}
