/*
 * Binds a transit line view model to a list screen. It shows the selected boarding point's name, a
 * title built from the route's operating time, and a footer counting the route's boarding points.
 * It also fills a RecyclerView whose adapter receives those points. The model's two
 * ObservableFields, and the objects they hold, are registered under local ids 0 to 3, and
 * onFieldChange turns a change under each id into its own dirty bit. executeBindings takes and
 * clears the bits under a lock. It then recomputes only the route group or the selected-point
 * group that a set bit belongs to.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.transit.TransitLineViewModel;
import app.transit.TransitStopAdapter;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

import java.util.List;

public final class TripDetailBindingImpl extends ContentListBinding {
    // views of ContentListBinding under the names this binding reads
    public final TextView titleText3 = subtitleText;

    /**
     * Views that have ids but no bound expression take slots 5 to 9 of the ten slots that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcLo, 9);
        sViewsWithIds.put(R.id.constraintLayout4, 5);
        sViewsWithIds.put(R.id.imageView14, 6);
        sViewsWithIds.put(R.id.stopPointsSeparator, 7);
        sViewsWithIds.put(R.id.timeSeparator, 8);
    }

    public TripDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 4 are the views handed to ContentListBinding, and 5 to 9
        // are those in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private TripDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.recyclerList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.titleText3.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside both masks 0x3c and 0x33, so this one bit recomputes and
                // rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; other ids return false and change nothing.
        if (9 == variableId) {
            setListModel((TransitLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListModel(TransitLineViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            // Bit 0x10 is also in both masks, so a new model refreshes every view and re-registers
            // its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the selected
        // point, 1 the model's selectedPoint field, 2 the route, and 3 the model's route field.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPoint((TransitTrip.Boarding.BoardingPoint) object, fieldId);
            case 1 :
                return onChangeListModelSelectedPoint((ObservableField<TransitTrip.Boarding.BoardingPoint>) object, fieldId);
            case 2 :
                return onChangeRoute((Route) object, fieldId);
            case 3 :
                return onChangeListModelRoute((ObservableField<Route>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPoint(TransitTrip.Boarding.BoardingPoint SelectedPoint, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit. The three handlers below follow the
        // same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSelectedPoint(ObservableField<TransitTrip.Boarding.BoardingPoint> ListModelSelectedPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoute(Route ListModelRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRoute(ObservableField<Route> ListModelRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives mid-pass sets bits for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String listModelRouteGetOperatingTime = null;
        TransitStopAdapter listModelAdapter = null;
        TransitLineViewModel listModel = this.listModel;
        Route listModelRoute = null;
        java.lang.String footerTextStopPointAddandroidStringStopPointTildaListModelRouteGetBoardingPointsSize = null;
        ObservableField<Route> listModelRouteObservable = null;
        java.lang.String selectedPointGetName = null;
        ObservableField<TransitTrip.Boarding.BoardingPoint> listModelSelectedPoint = null;
        java.lang.String titleTextTitleTextGetResourcesGetStringRIdOperatingTimeTidAndListModelRouteGetOperatingTime = null;
        List<TransitTrip.Boarding.BoardingPoint> listModelRouteGetBoardingPoints = null;
        TransitTrip.Boarding.BoardingPoint selectedPoint = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3c covers bits 2 to 5: the route value, the route field, the model and a full
            // refresh.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (listModel != null) {
                        // read listModel.adapter
                        listModelAdapter = listModel.adapter;
                        // read listModel.route
                        listModelRouteObservable = listModel.route;
                    }
                    // Registering the field under id 3 makes a set() on listModel.route report
                    // back through onFieldChange.
                    updateRegistration(3, listModelRouteObservable);


                    if (listModelRouteObservable != null) {
                        // read listModel.route.get()
                        listModelRoute = listModelRouteObservable.get();
                    }
                    // The Route inside the field is registered too, under id 2. A replaced route
                    // is registered again on each pass, so its own notifications also rebuild the
                    // title and footer.
                    updateRegistration(2, listModelRoute);


                    if (listModelRoute != null) {
                        // read listModel.route.operatingTime
                        listModelRouteGetOperatingTime = listModelRoute.getOperatingTime();
                        // read listModel.route.boardingPoints
                        listModelRouteGetBoardingPoints = listModelRoute.getBoardingPoints();
                    }


                    // read @string/operating_time
                    titleTextTitleTextGetResourcesGetStringRIdOperatingTimeTidAndListModelRouteGetOperatingTime = titleText.getResources().getString(R.string.operating_time) + "    " + (listModelRouteGetOperatingTime != null ? listModelRouteGetOperatingTime : "");


                    // read listModel.route.boardingPoints.size(), 0 when there are none
                    footerTextStopPointAddandroidStringStopPointTildaListModelRouteGetBoardingPointsSize = (listModelRouteGetBoardingPoints != null ? listModelRouteGetBoardingPoints.size() : 0) + " " + footerText.getResources().getString(R.string.stop_point);
            }
            // 0x33 covers bits 0, 1, 4 and 5: the selected point, its field, the model and a full
            // refresh.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (listModel != null) {
                        // read listModel.selectedPoint
                        listModelSelectedPoint = listModel.selectedPoint;
                    }
                    // Same two-level registration as the route: the field under id 1, then the
                    // point it holds under id 0.
                    updateRegistration(1, listModelSelectedPoint);


                    if (listModelSelectedPoint != null) {
                        // read listModel.selectedPoint.get()
                        selectedPoint = listModelSelectedPoint.get();
                    }
                    updateRegistration(0, selectedPoint);


                    if (selectedPoint != null) {
                        // read listModel.selectedPoint.get().name
                        selectedPointGetName = selectedPoint.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Boarding points are non-null only when listModel and its route were non-null, so
            // listModelAdapter was read from the model. With no points, the adapter and its items
            // stay as they were, while the title and footer still update.
            if (listModelRouteGetBoardingPoints != null) {
                // hand the route's boarding points to the stop adapter
                this.recyclerList.setAdapter(listModelAdapter);
                // The adapter's own points list is refilled in place. Clearing it before addAll
                // stops points piling up across passes.
                List<TransitTrip.Boarding.BoardingPoint> adapterItems = listModelAdapter.points;
                adapterItems.clear();
                adapterItems.addAll(listModelRouteGetBoardingPoints);
                // A whole-list change is signalled because every item may have been replaced.
                listModelAdapter.notifyDataSetChanged();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTitleTextGetResourcesGetStringRIdOperatingTimeTidAndListModelRouteGetOperatingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerTextStopPointAddandroidStringStopPointTildaListModelRouteGetBoardingPointsSize);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // A null model, field or selected point leaves the name null, which clears this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, selectedPointGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPoint
        flag 1 (0x2L): listModel.selectedPoint
        flag 2 (0x4L): listModel.route.get()
        flag 3 (0x8L): listModel.route
        flag 4 (0x10L): listModel
        flag 5 (0x20L): null
    flag mapping end*/
}
