/*
 * Fills a TransitLineActivity's viewModel through an AndroidX ViewModelProvider scoped to the
 * activity stored at construction, using a ViewModelFactory for TransitLineViewModel.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import deps.IdDependency;
import app.transit.TransitLineViewModel;
import dev.selmeza.oto.englizya.ui.route_details.TransitLineActivity;
import ui.styles.ViewModelFactory;
import widget.anim.ReportHandler;

public final class TransitLineMembersInjector implements ne.a {
  public final IdDependency transitDelegate;

  public final TransitLineActivity activity;

  public TransitLineMembersInjector(final IdDependency transitDelegate, final TransitLineActivity activity) {
    super();
    this.transitDelegate = transitDelegate;
    this.activity = activity;
  }

  /**
   * ViewModelProvider.get hands back the instance already held in the activity's store, so
   * repeated injection, as after a configuration change, reuses one TransitLineViewModel rather
   * than creating another.
   */
  @Override
  public final void a(final Object injectee) {
    ((TransitLineActivity)injectee).viewModel = new ViewModelProvider(activity, new ViewModelFactory<TransitLineViewModel>(TransitLineViewModel.class, new ReportHandler(19))).get(TransitLineViewModel.class);
  }
}
