/*
 * Fills in a SearchResultActivity: a(Object) casts its argument, throws NullPointerException
 * through getClass() if the held IdDependency is null, and sets a new SearchViewModel as the
 * activity's viewModel.
 */
package app.di;

import deps.IdDependency;

import androidx.recyclerview.widget.RecyclerView;

import dev.selmeza.oto.englizya.ui.search_result.SearchResultActivity;

import java.util.ArrayList;

import app.trips.SearchViewModel;

public final class SearchResultInjector implements ne.a {
    public final IdDependency module;

    public SearchResultInjector(IdDependency module) {
        this.module = module;
    }

    @Override
    public final void a(Object obj) {
        SearchResultActivity searchResultActivity = (SearchResultActivity) obj;
        module.getClass();

        searchResultActivity.viewModel = new SearchViewModel();
        new ArrayList<>();
        new RecyclerView.RecycledViewPool();
    }
}
