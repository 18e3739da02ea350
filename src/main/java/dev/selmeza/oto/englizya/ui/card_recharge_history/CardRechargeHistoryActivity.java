/*
 * Screen listing the recharge history of one card passed as the serializable "card" extra. The
 * card is handed to CardRechargeHistoryPresenter, which loads the history; without that extra
 * nothing is loaded. The presenter gets this activity as its view both in bindData and again after
 * super.onCreate.
 */
package dev.selmeza.oto.englizya.ui.card_recharge_history;

import android.os.Bundle;

import app.binding.BookingListBinding;
import app.base.BasePresenter;
import history.CardRechargeHistoryPresenter;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import javax.inject.Inject;

public class CardRechargeHistoryActivity extends ActivityWithBack {
    @Inject
    public CardRechargeHistoryPresenter presenter;

    public Card card;


    @Override
    public final void onPrepareView() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_card_recharge_history;
    }

    @Override
    public final BasePresenter getViewModel() {
        return presenter;
    }

    @Override
    public final void bindData() {
        super.bindData();
        presenter.setView(this);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final String getTitleText() {
        return getString(R.string.recharge_history);
    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle bundle = this.getIntent().getExtras();
        // The card is read before super.onCreate, so it is already set when the presenter is wired
        // up below.
        if (bundle != null && bundle.containsKey("card")) {
            card = (Card) bundle.getSerializable("card");
        }
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        BookingListBinding binding = (BookingListBinding) dataBinding;
        if (card != null) {
            // presenter.card must be assigned before loadHistory, which is only called when a card
            // was supplied.
            presenter.card = card;
            presenter.loadHistory();
        }


    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
