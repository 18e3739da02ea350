/*
 * Calls i() on the held PageIndicatorView whenever the observed adapter reports a data change.
 * Invalidation keeps DataSetObserver's default behaviour.
 */
package app.indicator;

import android.database.DataSetObserver;

import com.smarteist.autoimageslider.IndicatorView.PageIndicatorView;

public final class PageIndicatorObserver extends DataSetObserver {

    public final PageIndicatorView indicatorView;

    public PageIndicatorObserver(PageIndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public final void onChanged() {
        int unused = PageIndicatorView.s;
        indicatorView.i();
    }
}
