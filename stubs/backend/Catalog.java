/*
 * Stand-in: part of the loopback replacement for the bus operator's backend (see BackendServer).
 * Holds the timetable read from seed.json (cities, stations, companies, buses, trips) and writes
 * the JSON shapes the app reads for them: Trip, Trip.Boarding, BusChart, Trip.Company, City.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    final JsonObject seed;
    final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> stations = new LinkedHashMap<>();
    final Map<Integer, JsonObject> companies = new LinkedHashMap<>();
    final Map<Integer, JsonObject> classes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> facilities = new LinkedHashMap<>();
    final Map<Integer, Trip> trips = new LinkedHashMap<>();

    /** One timetabled trip that runs every day; stops are in travel order. */
    static final class Trip {
        JsonObject json;
        int id;
        final List<Integer> stopIds = new ArrayList<>();
        final List<Integer> stations = new ArrayList<>();
        final List<LocalTime> times = new ArrayList<>();
        final List<Integer> dayOffsets = new ArrayList<>();
        int columns;
        String[] rows;
        int seatCount;

        int company() { return json.get("company").getAsInt(); }
        double price() { return json.get("price").getAsDouble(); }
        double specialPrice() { return json.get("specialSeatsPrice").getAsDouble(); }
        boolean isSpecial(int seat) { return json.getAsJsonArray("specialSeats").contains(new JsonPrimitive(seat)); }
        double seatPrice(int seat) { return isSpecial(seat) ? specialPrice() : price(); }

        LocalDateTime at(LocalDate date, int stop) {
            return date.plusDays(dayOffsets.get(stop)).atTime(times.get(stop));
        }
    }

    Catalog(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("cities")) put(cities, e);
        for (JsonElement e : seed.getAsJsonArray("stations")) put(stations, e);
        for (JsonElement e : seed.getAsJsonArray("companies")) put(companies, e);
        for (JsonElement e : seed.getAsJsonArray("classes")) put(classes, e);
        for (JsonElement e : seed.getAsJsonArray("facilities")) put(facilities, e);
        JsonObject buses = seed.getAsJsonObject("buses");
        for (JsonElement e : seed.getAsJsonArray("trips")) {
            Trip t = new Trip();
            t.json = e.getAsJsonObject();
            t.id = t.json.get("id").getAsInt();
            int day = 0;
            LocalTime last = null;
            for (JsonElement s : t.json.getAsJsonArray("stops")) {
                JsonObject stop = s.getAsJsonObject();
                LocalTime time = LocalTime.parse(stop.get("time").getAsString());
                if (last != null && time.isBefore(last)) day++;
                last = time;
                t.stopIds.add(stop.get("id").getAsInt());
                t.stations.add(stop.get("station").getAsInt());
                t.times.add(time);
                t.dayOffsets.add(day);
            }
            JsonObject bus = buses.getAsJsonObject(t.json.get("bus").getAsString());
            t.columns = bus.get("columns").getAsInt();
            JsonArray rows = bus.getAsJsonArray("rows");
            t.rows = new String[rows.size()];
            for (int i = 0; i < rows.size(); i++) {
                t.rows[i] = rows.get(i).getAsString();
                t.seatCount += t.rows[i].replaceAll("[^S]", "").length();
            }
            trips.put(t.id, t);
        }
    }

    private static void put(Map<Integer, JsonObject> map, JsonElement e) {
        map.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    int cityOf(Trip t, int stop) {
        return stations.get(t.stations.get(stop)).get("city").getAsInt();
    }

    /** The trip and stop index a boarding id belongs to, or null. */
    Object[] findStop(int boardingId) {
        for (Trip t : trips.values()) {
            int i = t.stopIds.indexOf(boardingId);
            if (i >= 0) return new Object[]{t, i};
        }
        return null;
    }

    /** First stop after {@code from} in the given city, or -1. */
    int stopInCity(Trip t, int from, int cityId) {
        for (int i = from + 1; i < t.stations.size(); i++) if (cityOf(t, i) == cityId) return i;
        return -1;
    }

    /** First stop in the given city, or -1. */
    int firstStopInCity(Trip t, int cityId) {
        return stopInCity(t, -1, cityId);
    }

    JsonObject city(int id) {
        return cities.containsKey(id) ? cities.get(id).deepCopy() : named(id, "");
    }

    static JsonObject named(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    JsonObject company(int id) {
        return companies.containsKey(id) ? companies.get(id).deepCopy() : named(id, "");
    }

    JsonObject location(JsonObject place) {
        JsonObject l = new JsonObject();
        l.addProperty("lat", place.get("lat").getAsDouble());
        l.addProperty("lng", place.get("lng").getAsDouble());
        l.addProperty("latitude", place.get("lat").getAsString());
        l.addProperty("longitude", place.get("lng").getAsString());
        l.addProperty("address", place.has("address") ? place.get("address").getAsString() : "");
        return l;
    }

    /** Trip.Boarding: boarding_point, date (TimeModel), location, city. */
    JsonObject boarding(Trip t, int stop, LocalDate date) {
        JsonObject station = stations.get(t.stations.get(stop));
        JsonObject point = named(t.stopIds.get(stop), station.get("name").getAsString());
        point.addProperty("hint", station.get("hint").getAsString());
        LocalDateTime when = t.at(date, stop);
        JsonObject time = named(stop + 1, when.format(CLOCK));
        time.addProperty("timestamp", when.format(STAMP));
        JsonObject b = new JsonObject();
        b.add("boarding_point", point);
        b.add("date", time);
        b.add("location", location(station));
        b.add("city", city(station.get("city").getAsInt()));
        return b;
    }

    JsonArray facilitiesOf(Trip t) {
        JsonArray a = new JsonArray();
        for (JsonElement id : t.json.getAsJsonArray("facilities")) a.add(facilities.get(id.getAsInt()).deepCopy());
        return a;
    }

    JsonArray paymentMethodsOf(Trip t) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement m : t.json.getAsJsonArray("paymentMethods")) a.add(named(++i, m.getAsString()));
        return a;
    }

    /** Trip.Details: trip (TripInfo), route, facilities, class, bus. */
    JsonObject details(Trip t, LocalDate date, int bookedCount) {
        JsonObject info = named(t.id, t.json.get("name").getAsString());
        info.addProperty("availability", t.json.has("availability") ? t.json.get("availability").getAsString() : "Online");
        JsonArray route = new JsonArray();
        for (int i = 0; i < t.stopIds.size(); i++) route.add(boarding(t, i, date));
        JsonObject bus = new JsonObject();
        bus.addProperty("seats", t.seatCount);
        bus.addProperty("booked_seats", bookedCount);
        JsonObject d = new JsonObject();
        d.add("trip", info);
        d.add("route", route);
        d.add("facilities", facilitiesOf(t));
        d.add("class", classes.get(t.json.get("class").getAsInt()).deepCopy());
        d.add("bus", bus);
        return d;
    }

    /** Trip as the search and trip-details answers carry it; the chart only when asked for. */
    JsonObject trip(Trip t, LocalDate date, int from, int to, Collection<Integer> booked, boolean withChart) {
        JsonObject o = new JsonObject();
        o.add("details", details(t, date, booked.size()));
        o.add("facilities", facilitiesOf(t));
        o.add("from", boarding(t, from, date));
        o.add("to", boarding(t, to, date));
        o.addProperty("price", t.price());
        o.addProperty("old_price", t.json.get("oldPrice").getAsDouble());
        o.add("paymentMethods", paymentMethodsOf(t));
        double old = t.json.get("oldPrice").getAsDouble();
        o.addProperty("discountPercentage", old > t.price() ? (int) Math.round((old - t.price()) * 100 / old) : 0);
        o.addProperty("discountAmount", old > t.price() ? old - t.price() : 0);
        o.addProperty("specialSeatsPrice", t.specialPrice());
        o.add("company", company(t.company()));
        o.add("specialSeats", t.json.getAsJsonArray("specialSeats").deepCopy());
        JsonArray bookedSeats = new JsonArray();
        for (Integer s : booked) bookedSeats.add(s);
        o.add("bookedSeats", bookedSeats);
        JsonArray stations = new JsonArray();
        int fromCity = cityOf(t, from);
        for (int i = from; i < to && cityOf(t, i) == fromCity; i++) stations.add(boarding(t, i, date));
        o.add("boarding_list", stations);
        o.addProperty("round_trip_voucher", t.json.has("roundTripVoucher") ? t.json.get("roundTripVoucher").getAsDouble() : 0);
        o.addProperty("round_trip_voucher_cash", 0);
        if (withChart) o.add("chart", chart(t, booked));
        return o;
    }

    /** BusChart: columns and one unit a cell, seats numbered row by row. */
    JsonObject chart(Trip t, Collection<Integer> booked) {
        JsonArray units = new JsonArray();
        int id = 0, seat = 0;
        for (String row : t.rows) {
            for (char c : row.toCharArray()) {
                JsonObject u = new JsonObject();
                u.addProperty("id", ++id);
                String type;
                switch (c) {
                    case 'S': type = booked.contains(++seat) ? "booked_seat" : "available_seat"; u.addProperty("seat_no", seat); break;
                    case 'D': type = "driver"; break;
                    case 'R': type = "door"; break;
                    case 'W': type = "wc"; break;
                    default: type = "space";
                }
                u.addProperty("class", type);
                units.add(u);
            }
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("columns", t.columns);
        chart.add("chart_array", units);
        return chart;
    }
}
