/*
 * Holds one payment option for display and binding: a description, an enabled flag and a
 * MethodType. Plain getters and setters expose them, and none of the setters calls notifyChange.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class PMethod extends BaseObservable implements Serializable {
    String paymentDesc = "";

    /**
     * Starts enabled, so an instance hides nothing until setEnabled(false) is called.
     */
    boolean isEnabled = true;

    public String getPaymentDesc() {
        return paymentDesc;
    }

    public MethodType getType() {
        return type;
    }

    /**
     * Declared after its getter, but field order does not matter in Java. A fresh PMethod reports
     * OPay_Bankinstallment until setType replaces it.
     */
    MethodType type = MethodType.OPay_Bankinstallment;


    public boolean isEnabled() {
        return isEnabled;
    }


    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setPaymentDesc(String paymentDesc) {
        this.paymentDesc = paymentDesc;
    }

    public void setType(MethodType type) {
        this.type = type;
    }

    /**
     * The constant names here are the suffixes of the OPay_ entries in MethodType, plus Shahry and
     * OPAYNOW.
     */
    public enum OpayMethods {
        BankCard,
        ReferenceCode,
        Shahry,
        VALU,
        MWALLET,
        Bankinstallment,
        OPAYNOW,
    }
    public enum MethodType {
        aaib, fawry, OPay_BankCard, OPay_ReferenceCode, OPay_MWALLET, OPay_VALU, OPay_Bankinstallment
    }

}
