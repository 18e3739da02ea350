/*
 * Handles a company list result and fills RechargePresenter's state with it. On success it filters
 * the companies and replaces the presenter's company list. When any companies remain, it
 * preselects the first company, that company's first origin city, next month and the first year,
 * then refreshes payment methods if a card is already chosen. On error it only hides loading.
 */
package app.subscription;

import androidx.databinding.i_2;

import app.callback.ApiCallback;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.CompanyIdPredicate;
import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class SmartSubscriptionCallback
        implements ApiCallback {
    public final RechargePresenter viewModel;

    public SmartSubscriptionCallback(RechargePresenter rechargePresenter) {
        this.viewModel = rechargePresenter;
    }

    @Override
    public final void onError(List list) {
        this.viewModel.ui.hideLoading();
    }

    @Override
    public final void onSuccess(Object object) {
        // Only items accepted by a CompanyIdPredicate built with 1 are kept.
        List companies = (List) ((List) object).stream().filter(new CompanyIdPredicate(1))
                .collect(Collectors.toList());
        RechargePresenter presenter = this.viewModel;
        presenter.ui.hideLoading();
        i_2 companyList = presenter.companies;
        ((List) companyList.o).clear();
        companyList.b(companies);
        companyList.notifyChange();
        // This is checked after the refill, so an empty filtered result leaves the request
        // untouched.
        if (!((List) companyList.o).isEmpty()) {
            i_2 request = presenter.subscriptionRequest;
            ((SmartSubscriptionRequest) request.o).setCompany((Trip.Company) companies.get(0));
            i_2 cities = presenter.fromCities;
            cities.b(((SmartSubscriptionRequest) request.o).getCompany().getCities());
            i_2<List<City>> toCities = presenter.toCities;
            // cities.o must hold at least one city here, because its first entry is read without a
            // check.
            toCities.b(((City) ((List) cities.o).get(0)).getCities());
            cities.notifyChange();
            toCities.notifyChange();
            ((SmartSubscriptionRequest) request.o).setFromCity((City) ((List) cities.o).get(0));
            // preselect next month and the first available year
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            // Field 2 is Calendar.MONTH. In December (index 11), adding one gives January, so
            // get(2) returns 0 and monthNumbers.get(0) is used.
            calendar.add(2, 1);
            ((SmartSubscriptionRequest) request.o).setMonth("" + (String) presenter.monthNumbers.get(calendar.get(2)));
            ((SmartSubscriptionRequest) request.o).setYear(presenter.years.o.get(0));
            request.notifyChange();
            if (((SmartSubscriptionRequest) request.o).getCard() != null) {
                presenter.refreshPaymentMethods();
            }
        }
    }
}
