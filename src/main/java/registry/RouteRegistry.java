/*
 * Groups Route2 entries, each a source class, target class and ResourceDecoder, under string names,
 * and reports which target classes can be reached from a given class. keys keeps names in
 * insertion order and routes maps each name to its list; both methods lock the registry so the two
 * stay in step. The list returned by getOrCreateRoutes is the stored one, so routes added to it
 * are seen by findMatchingTypes.
 */
package registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RouteRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap routes = new HashMap();

    public final synchronized List<Route2<?, ?>> getOrCreateRoutes(String str) {
        List<Route2<?, ?>> arrayList;
        // The contains check keeps keys free of duplicates, so each name's list is scanned once.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        arrayList = (List) this.routes.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.routes.put(str, arrayList);
        }
        return arrayList;
    }

    public final synchronized ArrayList findMatchingTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List<Route2<?, ?>> list = (List) this.routes.get((String) it.next());
            if (list != null) {
                for (Route2<?, ?> route2Var : list) {
                    // A route matches when from is cls or a supertype of it and to is cls2 or a
                    // subtype; e.g. an Object-to-String route matches (Integer, CharSequence).
                    // Each target is kept once, in first-seen order.
                    if (route2Var.from.isAssignableFrom(cls) && cls2.isAssignableFrom(route2Var.to) && !arrayList.contains(route2Var.to)) {
                        arrayList.add(route2Var.to);
                    }
                }
            }
        }
        return arrayList;
    }

    public static final class Route2<T, R> {
        public final Class<T> from;
        public final Class<R> to;
        public final ResourceDecoder<T, R> converter;

        public Route2(Class<T> from, Class<R> to, ResourceDecoder<T, R> typeConverter) {
            this.from = from;
            this.to = to;
            this.converter = typeConverter;
        }
    }
}
