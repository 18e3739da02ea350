/*
 * Gives a BookingsFragment a new BookingsPresenter each time a is called with that fragment; any
 * other instance type fails the cast with ClassCastException.
 */
package app.di;

import app.bookings.BookingsFragment;
import app.bookings.BookingsPresenter;
import config.AppConfigs;

public final class AddCardMembersInjector implements ne.a {

    public final AppConfigs holder;

    public AddCardMembersInjector(AppConfigs holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        BookingsFragment fragment = (BookingsFragment) instance;
        // getClass() on a null AppConfigs throws NullPointerException, so this injector needs a
        // non-null holder.
        holder.getClass();
        fragment.presenter = new BookingsPresenter();
    }
}
