/*
 * Shows transit tickets, one page each: those of the payment passed as the "transit_tickets" extra
 * (a WalletPaymentResult, as the wallet screen opens it after a tap-to-pay), or without it the
 * tickets stored for the signed-in user under "transit_tickets" in general_pref.
 */
package dev.selmeza.oto.englizya.ui.transit_tickets;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TransitTicketsControlCompanionSeedTransitTicketsTransitTicketsHashMapClosure;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.WalletPaymentResult;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import java.util.HashMap;

import tickets.PagerViewModel;

public class TransitTicketsActivity extends ActivityWithBack<PagerViewModel> {

    /**
     * Returned by getViewModel and used by setupViews to show the tickets, so it has to be
     * assigned before setupViews runs.
     */
    public PagerViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transit_tickets;
    }

    @Override
    public final PagerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onPrepareView() {
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.my_tickets);
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupMenu() {
    }

    @Override
    public final void setupViews() {
        WalletPaymentResult result = null;
        // A payment passed in the intent wins; the stored tickets are read only when the extra is
        // absent.
        if (getIntent().hasExtra("transit_tickets")) {
            result = (WalletPaymentResult) getIntent().getSerializableExtra("transit_tickets");
        } else {
            UserData user = UserSession.loadUserData(this);
            SharedPreferences pref = getSharedPreferences("general_pref", MODE_PRIVATE);
            // The stored value is a JSON object mapping each user id, as text, to that user's last
            // payment; the "{}" default gives an empty map when nothing was saved, so the lookup
            // below returns null instead of failing.
            HashMap<String, WalletPaymentResult> stored = new Gson().fromJson(pref.getString("transit_tickets", "{}"),
                    new TransitTicketsControlCompanionSeedTransitTicketsTransitTicketsHashMapClosure().getType());
            if (user != null && stored != null) {
                // For example, a user with id 7 reads the entry under the key "7".
                result = stored.get(String.valueOf(user.getId()));
            }
        }
        // When neither source gives a payment, the pager is left without pages.
        if (result != null) {
            viewModel.showTickets(result.getTickets());
        }
    }
}
