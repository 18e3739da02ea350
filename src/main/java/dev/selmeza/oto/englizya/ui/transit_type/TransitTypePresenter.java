/*
 * Presenter for the transit-type screen, declaring the two transit kinds.
 */
package dev.selmeza.oto.englizya.ui.transit_type;

import app.base.BasePresenter;

public final class TransitTypePresenter extends BasePresenter<TransitTypeView> {

    public enum TransitType {local_transit, intercity}

}
