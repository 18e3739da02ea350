/*
 * Keeps a trip when any of its boarding stations, mapped to a boarding time and deduplicated, is
 * among the selected times. The membership test for each time is done by PaymentMethodOrTimeFilter
 * in mode 1.
 */
package app.trips;

import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.ModelSelector;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BoardingTimeFilter implements Predicate {
    public final List times;

    public BoardingTimeFilter(List list) {
        this.times = list;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((List) ((Trip) obj).getBoardingStations().stream().map(new ModelSelector(3)).distinct().collect(Collectors.toList())).stream().anyMatch(new PaymentMethodOrTimeFilter(1, this.times));
    }
}
