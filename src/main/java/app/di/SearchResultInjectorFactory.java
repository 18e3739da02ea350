/*
 * Returns a new SearchResultInjector per call, built on an IdDependency given 18, once the cast
 * confirms a non-null SearchResultActivity.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.search_result.SearchResultActivity;

public final class SearchResultInjectorFactory implements ne.a.a_2 {
    public SearchResultInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((SearchResultActivity) obj).getClass();
        IdDependency module = new IdDependency(18);
        return new SearchResultInjector(module);
    }
}
