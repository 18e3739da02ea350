/*
 * Fills in a ContactUsActivity: a(Object) casts its argument, throws NullPointerException via
 * getClass() if module is null, and gives the activity a new ContactViewModel.
 */
package app.di;

import contact.ContactViewModel;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.contact_us.ContactUsActivity;

public final class ContactUsInjector implements ne.a {
    public final IdDependency module;

    public ContactUsInjector(IdDependency idDependency) {
        this.module = idDependency;
    }

    @Override
    public final void a(Object obj) {
        ContactUsActivity contactUsActivity = (ContactUsActivity) obj;
        module.getClass();

        contactUsActivity.presenter = new ContactViewModel();
    }
}
