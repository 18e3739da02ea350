/*
 * Holds a payment response as flat fields, each paired with a response key through NameAlias, and
 * exposes them through plain getters and setters. Nothing is validated or derived. Amount and
 * extra fees are doubles, organizationId is a boxed Integer that can be null, and every other
 * value, tickets included, stays a raw String that callers must parse themselves.
 */
package dev.selmeza.oto.englizya.model.response;

import app.annotations.NameAlias;

public class FawryResponse {
    /**
     * The keys are not uniform: some are snake_case, such as access_token, and others camelCase,
     * such as extraFeesPerTransaction and orderExpiry. Each key must stay exactly as written when
     * a field is renamed.
     */
    @NameAlias("access_token")
    private String accessToken;
    /**
     * Both money fields are doubles with no currency attached; the currency code arrives
     * separately as a String.
     */
    @NameAlias("amount")
    private double amount;
    @NameAlias("command")
    private String command;
    @NameAlias("currency")
    private String currency;
    @NameAlias("customer_email")
    private String customerEmail;
    @NameAlias("extraFeesPerTransaction")
    private double extraFeesPerTransaction;
    @NameAlias("merchant")
    private String merchant;
    @NameAlias("merchant_reference")
    private String merchantReference;
    @NameAlias("orderExpiry")
    private String orderExpiry;
    /**
     * Boxed Integer, unlike the other numeric fields, so an absent value stays null instead of
     * becoming 0.
     */
    @NameAlias("organization_id")
    private Integer organizationId;
    @NameAlias("paymentCode")
    private String paymentCode;
    @NameAlias("payment_method")
    private String paymentMethod;
    @NameAlias("remember_me")
    private String rememberMe;
    /**
     * The Java field is spelled sessionID while its key is sessionId, so the field name does not
     * follow the key here.
     */
    @NameAlias("sessionId")
    private String sessionID;
    @NameAlias("signature")
    private String signature;
    @NameAlias("status")
    private String status;
    @NameAlias("ticket_type")
    private String ticketType;
    /**
     * Kept as one String rather than a list, so any ticket structure in it is left for callers to
     * parse.
     */
    @NameAlias("tickets")
    private String tickets;

    public String getAccessToken() {
        return accessToken;
    }

    public double getAmount() {
        return amount;
    }

    public String getCommand() {
        return command;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public double getExtraFeesPerTransaction() {
        return extraFeesPerTransaction;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getOrderExpiry() {
        return orderExpiry;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getRememberMe() {
        return rememberMe;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTickets() {
        return tickets;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setExtraFeesPerTransaction(double extraFeesPerTransaction) {
        this.extraFeesPerTransaction = extraFeesPerTransaction;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setOrderExpiry(String orderExpiry) {
        this.orderExpiry = orderExpiry;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRememberMe(String rememberMe) {
        this.rememberMe = rememberMe;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }
}
