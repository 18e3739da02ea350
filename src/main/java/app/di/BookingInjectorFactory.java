/*
 * Checks that the argument is a non-null BookingActivity, then returns a new
 * BookingMembersInjector built on an IdDependency constructed with 0.
 */
package app.di;

import deps.IdDependency;


import dev.selmeza.oto.englizya.ui.booking.BookingActivity;

public final class BookingInjectorFactory implements ne.a.a_2 {
    public BookingInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((BookingActivity) obj).getClass();
        IdDependency module = new IdDependency(0);

        return new BookingMembersInjector(module);
    }
}
