/*
 * Stand-in for the app's copy of libphonenumber's RegexCache: compiled patterns by regex.
 */
package phonenumbers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class RegexCache {
    private final Map<String, Pattern> cache = new HashMap<>();

    public synchronized Pattern getPatternForRegex(String regex) {
        Pattern pattern = cache.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            cache.put(regex, pattern);
        }
        return pattern;
    }
}
