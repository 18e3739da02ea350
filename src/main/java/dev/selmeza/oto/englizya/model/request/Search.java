/*
 * Holds the inputs of a trip search: the travel date, the origin and destination cities, and a
 * FilterModel of filter options. FilterModel keeps one list of Checkable entries for each kind of
 * filter, plus a star rating. It builds display text by joining the names of the checked entries.
 * A new Search has the current date, no cities and an empty filter model.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Trip;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Search implements Serializable {
    Date date;
    City from, to;
    FilterModel filterModel = new FilterModel();

    {
        // Runs for each new Search; setDate replaces this default date.
        date = new Date(TimeUtils.currentTimeMillis());
    }

    public Date getDate() {
        return date;
    }

    public FilterModel getFilterModel() {
        return filterModel;
    }

    public City getFromCity() {
        return from;
    }

    public City getToCity() {
        return to;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public void setFromCity(City from) {
        this.from = from;
    }

    public void setToCity(City to) {
        this.to = to;
    }

    /**
     * Inner class, so creating a FilterModel needs an enclosing Search. setFilterModel swaps in a
     * whole new one.
     */
    public class FilterModel extends BaseObservable implements Serializable {

        /**
         * Each static name helper returns the wrapped model's name, and throws a
         * NullPointerException when the Checkable or its model is null.
         */
        public static String boardingTimeName(Checkable<Trip.Boarding.TimeModel> checkable) {
            return checkable.getModel().getName();
        }

        public static String boardingPointName(Checkable<Trip.Boarding.BoardingPoint> checkable) {
            return checkable.getModel().getName();
        }

        public static String paymentMethodName(Checkable<Trip.PaymentMethod> checkable) {
            return checkable.getModel().getName();
        }

        public static String tripClassName(Checkable<Trip.Details.TripClass> checkable) {
            return checkable.getModel().getName();
        }

        public static String companyName(Checkable<Trip.Company> checkable) {
            return checkable.getModel().getName();
        }
        List<Checkable<Trip.Company>> companies = new ArrayList<>();
        List<Checkable<Trip.Boarding.BoardingPoint>> boardingPoints = new ArrayList<>();
        List<Checkable<Trip.Details.TripClass>> tripClasses = new ArrayList<>();
        List<Checkable<Trip.Boarding.TimeModel>> boardingTimes = new ArrayList<>();
        List<Checkable<Trip.PaymentMethod>> paymentMethods = new ArrayList<>();

        /**
         * -1 means no rating is chosen. getSelectedRatingString treats any value of 0 or below as
         * empty.
         */
        int rating = -1;

        public List<Checkable<Trip.Boarding.BoardingPoint>> getBoardingPoints() {
            return boardingPoints;
        }

        public List<Checkable<Trip.Boarding.TimeModel>> getBoardingTimes() {
            return boardingTimes;
        }

        public List<Checkable<Trip.Company>> getCompanies() {
            return companies;
        }

        public List<Checkable<Trip.PaymentMethod>> getPaymentMethods() {
            return paymentMethods;
        }

        public int getRating() {
            return rating;
        }

        /**
         * Returns empty text for 0 or less and fixed labels for 1 and 2. For 3 or more it returns
         * the number, a space and a fixed word; for example, 4 gives "4 " followed by that word.
         */
        public String getSelectedRatingString() {
            if (rating <= 0) return "";
            else if (rating == 1) return "نجمة";
            else if (rating == 2) return "نجمتين";
            else return rating + " نجمات";
        }

        public String getSelectedBoardingPointsString() {
            // Keeps only the checked entries and joins their names with ", ". Joining keeps list
            // order on the parallel stream, and nothing checked gives an empty string. The four
            // methods below work the same way on their own lists.
            return boardingPoints.stream().parallel().filter(Checkable::isChecked).map(item -> item.getModel().getName()).collect(Collectors.joining(", "));
        }

        public String getSelectedBoardingTimesString() {
            return boardingTimes.stream().parallel().filter(Checkable::isChecked).map(item -> item.getModel().getName()).collect(Collectors.joining(", "));
        }

        public String getSelectedCompaniesString() {
            return companies.stream().parallel().filter(Checkable::isChecked).map(item -> item.getModel().getName()).collect(Collectors.joining(", "));
        }

        public String getSelectedPaymentMethodsString() {
            return paymentMethods.stream().parallel().filter(Checkable::isChecked).map(item -> item.getModel().getName()).collect(Collectors.joining(", "));
        }

        public String getSelectedTripClassesString() {
            return tripClasses.stream().parallel().filter(Checkable::isChecked).map(item -> item.getModel().getName()).collect(Collectors.joining(", "));
        }

        public List<Checkable<Trip.Details.TripClass>> getTripClasses() {
            return tripClasses;
        }

        public void setBoardingPoints(List<Checkable<Trip.Boarding.BoardingPoint>> boardingPoints) {
            this.boardingPoints = boardingPoints;
        }

        public void setBoardingTimes(List<Checkable<Trip.Boarding.TimeModel>> boardingTimes) {
            this.boardingTimes = boardingTimes;
        }

        public void setCompanies(List<Checkable<Trip.Company>> companies) {
            this.companies = companies;
        }

        public void setPaymentMethods(List<Checkable<Trip.PaymentMethod>> paymentMethods) {
            this.paymentMethods = paymentMethods;
        }

        /**
         * The only setter that calls notifyChange. Bound views refresh when the rating changes,
         * but not when a filter list is replaced.
         */
        public void setRating(int rating) {
            this.rating = rating;
            notifyChange();
        }

        public void setTripClasses(List<Checkable<Trip.Details.TripClass>> tripClasses) {
            this.tripClasses = tripClasses;
        }
    }
}
