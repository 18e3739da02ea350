/*
 * Holds a recharge result with keys mapped through NameAlias. Ints are exposed as Integers and
 * accepted back as Integers. No field is interpreted or checked.
 */
package dev.selmeza.oto.englizya.model.response;

import app.annotations.NameAlias;

public class RechargeResponse {
    @NameAlias("amount")
    private double amount;
    @NameAlias("charger_by_station")
    private int chargerByStation;
    @NameAlias("charger_by_user")
    private int chargerByUser;
    @NameAlias("created_at")
    private String createdAt;
    @NameAlias("fawry_code")
    private String fawryCode;
    @NameAlias("ref_code")
    private String refCode;
    @NameAlias("sessionId")
    private String sessionId;
    @NameAlias("status")
    private int status;

    public double getAmount() {
        return amount;
    }

    /**
     * Boxes the stored int, so a missing key reads as 0, never null.
     */
    public Integer getChargerByStation() {
        return chargerByStation;
    }

    public Integer getChargerByUser() {
        return chargerByUser;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFawryCode() {
        return fawryCode;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Unboxes into an int field, so a null argument throws a NullPointerException, and the same
     * holds for the other Integer setters.
     */
    public void setChargerByStation(Integer chargerByStation) {
        this.chargerByStation = chargerByStation;
    }

    public void setChargerByUser(Integer chargerByUser) {
        this.chargerByUser = chargerByUser;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFawryCode(String fawryCode) {
        this.fawryCode = fawryCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
