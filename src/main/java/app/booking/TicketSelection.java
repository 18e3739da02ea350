/*
 * An immutable bundle of a ticket, its list position and the listener to notify, given to a row's
 * binding so a tap can report which ticket was chosen.
 */
package app.booking;

import dev.selmeza.oto.englizya.model.response.Ticket;

public final class TicketSelection
{

    public final Ticket ticket;

    public final int position;

    public final TicketSelectionListener listener;


    public TicketSelection(Ticket ticket, int position, TicketSelectionListener listener) {
        this.listener = listener;
        this.ticket = ticket;
        this.position = position;
    }

    public interface TicketSelectionListener
    {
        void onTicketSelected(Ticket item, int position);
    }

}
