package app.ticket;

import dev.selmeza.oto.englizya.model.response.transit.SimpleTransitTicket;

/** One page of the transit tickets pager: the ticket it shows. */
public final class ProfileViewModel {

    public final SimpleTransitTicket ticket;

    public ProfileViewModel(SimpleTransitTicket ticket) {
        this.ticket = ticket;
    }
}
