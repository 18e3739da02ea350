/*
 * Recharge option with an int gross value and a double net value, observable for data binding and
 * serializable. hasNetValue is its only derived check.
 */
package dev.selmeza.oto.englizya.model.response;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RechargePackage extends BaseObservable implements Serializable {

    int gross;
    double net;


    public RechargePackage() {
    }

    public int getGross() {
        return gross;
    }

    public double getNet() {
        return net;
    }

    /**
     * True only for a strictly positive net, so the default 0.0 and any negative value read as
     * having no net value.
     */
    public boolean hasNetValue() {
        return net > 0.0;
    }


    public void setGross(int gross) {
        this.gross = gross;
    }

    public void setNet(double net) {
        this.net = net;
    }


}
