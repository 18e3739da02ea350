/*
 * The language screen as its buttons see it: choosing Arabic or English.
 */
package language;

public interface LanguageManager {

    void onLanguageSelected(String language);

    /** The same choice under the name the screen's binding calls it by. */
    default void setLanguage(String language) {
        onLanguageSelected(language);
    }
}
