package dev.selmeza.oto.englizya.ui.transit_type;

import app.base.BasePresenter;

public final class TransitTypePresenter extends BasePresenter<TransitTypeView> {

    public enum TransitType {local_transit, intercity}

    /** Messages for the screen, such as that local transit is coming soon. */
    public final MessageEvent messageEvent = new MessageEvent();

    public final class MessageEvent {
        public void post(int stringId) {
            if (messageDisplay != null) {
                messageDisplay.showInfoMessage(stringId);
            }
        }
    }

}
