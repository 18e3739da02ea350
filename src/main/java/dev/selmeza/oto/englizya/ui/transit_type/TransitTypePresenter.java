package dev.selmeza.oto.englizya.ui.transit_type;

import mvp.BasePresenter;

public final class TransitTypePresenter extends BasePresenter<TransitTypeView> {

    public enum TransitType {local_transit, intercity}

}
