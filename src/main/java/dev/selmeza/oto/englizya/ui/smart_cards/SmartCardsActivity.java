/*
 * Shows the stored user's subscription smart cards and routes to the recharge, recharge history
 * and add-card screens. bindData loads the stored UserData, pushes it and its subscription cards
 * into the CardViewModel2 fields, and preselects the first card. onResume asks viewModel.source to
 * refresh and subscribes a SmartCardsObserver to viewModel.updates. The view model calls back into
 * this activity through the SmartCardsView methods, and onUserSaved writes edited data back
 * through UserSession.
 */
package dev.selmeza.oto.englizya.ui.smart_cards;

import android.content.Intent;
import android.os.Bundle;

import app.base.BasePresenter;
import app.binding.MainPagerBinding;
import smartcards.CardViewModel2;
import smartcards.SmartCardsObserver;
import smartcards.SmartCardsView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.add_smart_card.AddSmartCardsActivity;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;
import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;

public class SmartCardsActivity extends ActivityWithBack implements SmartCardsView {

    /**
     * Used as the index of the first subscription card when preselecting, not as a flag.
     */
    public static final int NONE = 0;
    public CardViewModel2 viewModel;

    @Override
    public final void onPrepareView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_cards;
    }

    @Override
    public final BasePresenter getViewModel() {
        return viewModel;
    }

    @Override
    public final void bindData() {
        super.bindData();
        viewModel.setView(this);
        getIntent();
        UserData userData = UserSession.loadUserData(this);
        // With no stored user, the cards list and the selected card are left as they were.
        if (userData != null) {
            viewModel.userData.b(userData);
            viewModel.userData.notifyChange();
            viewModel.subscriptionCards.b(userData.findSubscriptionCards());
            viewModel.subscriptionCards.notifyChange();
            // preselect the first subscription card
            if (viewModel.subscriptionCards.o != null && !viewModel.subscriptionCards.o.isEmpty()) {
                viewModel.selectedCard.b(viewModel.subscriptionCards.o.get(NONE));
                viewModel.selectedCard.notifyChange();
            }
        }
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final String getTitleText() {
        return getString(R.string.smart_subscription);
    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final void onUserSaved(UserData userData) {
        // Edit mode is switched off before saving, so the persisted copy has edit mode off.
        userData.setEditMode(false);
        UserSession.saveUserData(this, userData);
    }

    @Override
    public final void openRecharge(Card selectedCard) {
        Intent intent = new Intent(this, CardRechargeActivity.class);
        // The recharge and history screens both receive the card under the extra key "card".
        intent.putExtra("card", selectedCard);
        startActivity(intent);
    }

    @Override
    @SuppressWarnings({"ConstantConditions"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        MainPagerBinding binding = (MainPagerBinding) dataBinding;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A refresh is requested on every resume, including after coming back from the recharge or
        // add-card screens. It happens before the observer subscribes.
        viewModel.source.refresh();
        // The subscription is kept in the inherited backHandler field, and each resume assigns a
        // new one.
        backHandler = viewModel.updates.subscribe(new SmartCardsObserver(viewModel));
    }

    @Override
    public final void openAddCard() {
        Intent intent = new Intent(this, AddSmartCardsActivity.class);
        startActivity(intent);
    }

    @Override
    public final void openRechargeHistory(Card selectedCard) {
        Intent intent = new Intent(this, CardRechargeHistoryActivity.class);
        intent.putExtra("card", selectedCard);
        startActivity(intent);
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

}
