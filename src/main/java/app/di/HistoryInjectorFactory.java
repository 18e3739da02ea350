/*
 * After checking for a non-null HistoryActivity, each call returns a new HistoryInjector built on
 * an IdDependency given 10.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.history.HistoryActivity;

public final class HistoryInjectorFactory implements ne.a.a_2 {
    public HistoryInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((HistoryActivity) obj).getClass();
        IdDependency module = new IdDependency(10);
        return new HistoryInjector(module);
    }
}
