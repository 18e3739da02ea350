/*
 * View model of the smart cards screen: the stored user, its subscription cards and the card
 * shown. source reloads the user from the backend and each reloaded user comes through updates.
 */
package smartcards;

import androidx.databinding.i_2;

import app.base.BasePresenter;
import app.di.AppComponent;

import cards.CardPagerAdapter;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import network.RequestExecutor;

public final class CardViewModel2 extends BasePresenter<SmartCardsView> {

    public final i_2<UserData> userData = new i_2<>();
    public final i_2<List<Card>> subscriptionCards = new i_2<>();
    public final i_2<Card> selectedCard = new i_2<>();
    /** The screen's binding reads the cards as cardList and the shown card as card. */
    public final i_2<List<Card>> cardList = subscriptionCards;
    public final i_2<Card> card = selectedCard;
    /** The dimmed card's binding reads the cards as cards. */
    public final i_2<List<Card>> cards = subscriptionCards;
    public final CardPagerAdapter cardsAdapter = new CardPagerAdapter();
    public final PublishSubject<UserData> updates = PublishSubject.create();
    public SmartCardsSource source;

    public CardViewModel2() {
        AppComponent component = ApplicationClass.component;
        if (component != null) {
            RequestExecutor executor = component.remoteDataSource();
            source = new SmartCardsSource(executor.context, executor.api, updates);
        }
    }
}
