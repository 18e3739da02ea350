/* Stand-in for Kotlin's CollectionsKt.toList under the scrambled name the app uses. */
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return Collections.unmodifiableList(list);
    }
}
