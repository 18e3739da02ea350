package contact;

/**
 * What the contact-us screen does for its {@link ContactViewModel}: write an e-mail, dial a
 * number, open a page.
 */
public interface ContactView {
    void sendEmail(String email);

    void dial(String phone);

    void openUrl(String url);
}
