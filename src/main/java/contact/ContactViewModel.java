package contact;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.model.StaticContent;

/**
 * Backs the contact-us screen: the company's contact details (e-mail, phone, social pages), and
 * the screen that acts on them.
 */
public final class ContactViewModel extends BasePresenter<ContactView> {
    public final StaticContent staticContent = new StaticContent();

    public final ContactView navigator() {
        return getView();
    }
}
