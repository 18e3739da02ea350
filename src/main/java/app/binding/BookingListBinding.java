/*
 * Declares the data-binding view holder for a refreshable booking list: it keeps the RecyclerView,
 * SwipeRefreshLayout and root ConstraintLayout handed to its constructor, and exposes a
 * CardRechargeHistoryPresenter variable named model.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import history.CardRechargeHistoryPresenter;

public abstract class BookingListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public CardRechargeHistoryPresenter model;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public BookingListBinding(Object bindingComponent, View root, RecyclerView recyclerView3, SwipeRefreshLayout swipeRefreshLayout4, ConstraintLayout constraintLayout5) {
        // The third argument is the number of observable local fields the binding can register, so
        // subclasses may track up to two.
        super(bindingComponent, root, 2);
        list = recyclerView3;
        refreshLayout = swipeRefreshLayout4;
        rootLayout = constraintLayout5;
    }
}
