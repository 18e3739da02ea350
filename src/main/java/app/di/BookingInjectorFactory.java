package app.di;

import company.CompanyTypeWrapper;

import dev.selmeza.oto.englizya.ui.booking.BookingActivity;

public final class BookingInjectorFactory implements ne.a.a_2 {
    public BookingInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((BookingActivity) obj).getClass();
        CompanyTypeWrapper module = new CompanyTypeWrapper(0);

        return new BookingInjector(module);
    }
}
