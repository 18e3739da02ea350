/*
 * Verifies a non-null ContactUsActivity, then returns a new ContactUsInjector built on an
 * IdDependency constructed with 9.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.contact_us.ContactUsActivity;

public final class ContactUsInjectorFactory implements ne.a.a_2 {
    public ContactUsInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((ContactUsActivity) obj).getClass();
        IdDependency module = new IdDependency(9);
        return new ContactUsInjector(module);
    }
}
