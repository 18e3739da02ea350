/*
 * Carries the state of a ticket transfer: origin and destination cities, travel date, chosen
 * boarding, and lists of available trips and seat numbers. Its FilterModel holds the current
 * tickets and candidate seats as checkable wrappers and turns the selected ones into JSON text.
 * The streams it runs rely on the kind-selected predicates and mappers of this package.
 */
package dev.selmeza.oto.englizya.model.request;

import com.google.gson.Gson;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.AvailableSeat;
import dev.selmeza.oto.englizya.model.response.AvailableTrip;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Transfer implements Serializable {
    City from;
    City to;
    /**
     * Set once at construction from TimeUtils.currentTimeMillis, so it keeps the moment the object
     * was built until setDate replaces it.
     */
    Date date = new Date(TimeUtils.currentTimeMillis());
    FilterModel filterModel = new FilterModel();
    List<AvailableTrip> availableTrips = new ArrayList();
    List<Integer> availableSeats = new ArrayList();
    private Trip.Boarding boarding;

    public class FilterModel extends androidx.databinding.BaseObservable implements Serializable {
        List<Checkable<Ticket>> tickets = new ArrayList();
        List<Checkable<AvailableSeat>> newTickets = new ArrayList();

        /**
         * Casts the wrapped model to AvailableSeat, so any other model type throws
         * ClassCastException.
         */
        public static Integer seatNumberOf(Checkable checkable) {
            return toSeatNumber(checkable);
        }

        private static Integer toSeatNumber(Checkable checkable) {
            return ((AvailableSeat) checkable.getModel()).getSeatNo();
        }

        /**
         * Builds the object by hand as id-to-number pairs over every ticket, checked or not. For
         * tickets with id 5 and number 12, and id 7 and number 13, it yields {"5":"12","7":"13"};
         * an empty list gives {}.
         */
        public String getAllTicketsObject() {
            // Collectors.toList keeps encounter order even on a parallel stream, so the pairs
            // appear in ticket order.
            List list = ((List) this.tickets.stream().parallel().map(new IndexedExtractor(2)).collect(Collectors.toList()));
            StringBuilder sb2 = new StringBuilder();
            sb2.append("{");
            for (int i = 0; i < list.size(); i++) {
                Ticket ticket = (Ticket) list.get(i);
                sb2.append("\"" + ticket.getId() + "\":");
                sb2.append("\"" + ticket.getNo() + "\"");
                // Leaving out the comma after the final pair avoids a trailing comma.
                if (i != list.size() - 1) {
                    sb2.append(",");
                }
            }
            sb2.append("}");
            return sb2.toString();
        }

        public List<Checkable<AvailableSeat>> getNewTickets() {
            return this.newTickets;
        }

        public String getNewTicketsObject() {
            // CompanyIdPredicate(0) keeps checked seats and IndexedBoardingMapper(0) reduces each
            // one to its seat number. Checked seats 3 and 4 serialize as [3,4], and no checked
            // seats give [].
            List list = (List) this.newTickets.stream().parallel().filter(new CompanyIdPredicate(0)).map(new IndexedBoardingMapper(0)).collect(Collectors.toList());
            return new Gson().toJson(list);
        }

        public String getSelectedTicketsObject() {
            // Same format as getAllTicketsObject, but IndexedFilterPredicate(0) first keeps only
            // checked tickets, and IndexedConverter(0) then unwraps each Ticket.
            List list = (List) ((List) this.tickets.stream().parallel().filter(new IndexedFilterPredicate(0)).map(new IndexedConverter(0)).collect(Collectors.toList()));
            StringBuilder sb2 = new StringBuilder();
            sb2.append("{");
            for (int i = 0; i < list.size(); i++) {
                Ticket ticket = (Ticket) list.get(i);
                sb2.append("\"" + ticket.getId() + "\":");
                sb2.append("\"" + ticket.getNo() + "\"");
                if (i != list.size() - 1) {
                    sb2.append(",");
                }
            }
            sb2.append("}");
            return sb2.toString();
        }

        public List<Checkable<Ticket>> getTickets() {
            return this.tickets;
        }

        public void setNewTickets(List<Checkable<AvailableSeat>> list) {
            this.newTickets = list;
        }

        public void setTickets(List<Checkable<Ticket>> list) {
            this.tickets = list;
        }
    }

    public List<Integer> getAvailableSeats() {
        return this.availableSeats;
    }

    public List<AvailableTrip> getAvailableTrips() {
        return this.availableTrips;
    }

    public Trip.Boarding getBoarding() {
        return this.boarding;
    }

    public Date getDate() {
        return this.date;
    }

    public FilterModel getFilterModel() {
        return this.filterModel;
    }

    public City getFromCity() {
        return this.from;
    }

    public City getToCity() {
        return this.to;
    }

    public void setAvailableSeats(List<Integer> list) {
        this.availableSeats = list;
    }

    public void setAvailableTrips(List<AvailableTrip> list) {
        this.availableTrips = list;
    }

    public void setBoarding(Trip.Boarding boarding) {
        this.boarding = boarding;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public void setFromCity(City city) {
        this.from = city;
    }

    public void setToCity(City city) {
        this.to = city;
    }
}
