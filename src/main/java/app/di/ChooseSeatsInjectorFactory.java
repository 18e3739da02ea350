/*
 * Casts and null-checks a BookingsFragment source, then returns an AddCardMembersInjector holding
 * a new AppConfigs, so that fragment ends up with a BookingsPresenter.
 */
package app.di;

import app.bookings.BookingsFragment;
import config.AppConfigs;

public final class ChooseSeatsInjectorFactory implements ne.a.a_2 {

    public ChooseSeatsInjectorFactory(AppComponent parentComponent, MainInjector self) {
    }

    @Override
    public final ne.a a(Object source) {
        BookingsFragment activity = (BookingsFragment) source;
        activity.getClass();
        return new AddCardMembersInjector(new AppConfigs());
    }
}
