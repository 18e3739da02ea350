/*
 * Keeps a card list and a bottom-sheet container in step with a RechargePresenter held as the
 * binding variable. Listeners on the presenter's request field, the request, its company and the
 * processing flag set bits in dirtyFlags. executeBindings then reads and clears those bits and
 * redoes only the affected part: it copies the company's cards into the presenter's card adapter,
 * or it toggles the container from the processing flag. setViewModel and invalidateAll schedule
 * that pass through requestRebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.subscription.CardListAdapter;
import app.subscription.RechargePresenter;

import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;

import java.util.List;

public final class CompanyCardsBinding extends TripListFragmentBinding {
    /**
     * Pending-change bits are 0x1 company, 0x2 request, 0x4 processing flag, 0x8 request field,
     * 0x10 presenter variable and 0x20 full invalidation; every read and write holds the lock on
     * this.
     */
    public long dirtyFlags;

    public CompanyCardsBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has two bound views, so mapBindings returns an array of two: the container at
        // index 0 and the list at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CompanyCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        // This -1 does not last: invalidateAll at the end of the constructor replaces it with the
        // full-invalidation bit 0x20.
        this.dirtyFlags = -1L;
        // Clears the tags the layout used to mark these views for binding.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(RechargePresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 falls inside both 0x3b and 0x34, so a new presenter reruns both the card
            // path and the processing path.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a change that arrives while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RechargePresenter viewModel = this.mViewModel;
        boolean processing = false;
        ObservableBoolean processing_ = null;
        List cards = null;
        CardListAdapter cardAdapter = null;
        if ((dirtyFlags & 0x3fL) != 0) {
            // The card path runs for bits 0x1, 0x2, 0x8, 0x10 or 0x20; a change to the processing
            // flag alone (0x4) skips it.
            if ((dirtyFlags & 0x3bL) != 0) {
                cardAdapter = null;
                ObservableField viewModel_request = null;
                if (viewModel != null) {
                    cardAdapter = viewModel.cardAdapter;
                    viewModel_request = viewModel.request;
                }
                // Registering again on each pass moves the slot 3 listener onto the current
                // presenter's request field, or drops it when the presenter is null.
                this.updateRegistration(3, viewModel_request);

                SmartSubscriptionRequest request = null;
                if (viewModel_request != null) {
                    request = (SmartSubscriptionRequest) viewModel_request.get();
                }
                // The request and then its company are registered too, so a change at any depth of
                // the chain marks the card path dirty; a null at any level leaves cards null.
                this.updateRegistration(1, request);

                Trip.Company company = null;
                if (request != null) {
                    company = request.getCompany();
                }
                this.updateRegistration(0, company);

                if (company != null) {
                    cards = company.getCards();
                }
            }
            // The processing path runs for bits 0x4, 0x10 or 0x20; for example, a company change
            // (0x1) leaves the container alone.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    processing_ = viewModel.processing;
                }
                this.updateRegistration(2, processing_);

                if (processing_ != null) {
                    processing = processing_.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // processing stays false when the presenter or its flag is null, so in that case the
            // container is toggled with false.
            BindingAdapters.toggleBottomSheet(this.container, processing);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // When the company has no card list, or any link in the chain is null, the adapter and
            // its list are left as they were.
            if (cards != null) {
                this.recyclerView.setAdapter(cardAdapter);
                // The adapter's own list is cleared and refilled in place, and then the whole
                // adapter is told that its data changed.
                List cards_ = cardAdapter.cards;
                cards_.clear();
                cards_.addAll(cards);
                cardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of OR-ing into them; the old pending bits are covered
            // by 0x20, which every branch mask includes.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 company, 1
        // request, 2 processing, 3 request field.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelRequestO1Company((Trip.Company) object, fieldId);
            case 1:
                return this.onChangeViewModelRequestO1((SmartSubscriptionRequest) object, fieldId);
            case 2:
                return this.onChangeViewModelProcessing((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeViewModelRequestO((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRequestO(ObservableField o, int fieldId) {
        // Only field id 0, the id that notifyChange sends for a whole-object change, marks a
        // source dirty; the other three handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelProcessing(ObservableBoolean processing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelRequestO1Company(Trip.Company company, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelRequestO1(SmartSubscriptionRequest o1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, and a value that is not a RechargePresenter makes the cast throw;
        // any other id returns false, so the caller knows nothing was set.
        if (9 == variableId) {
            this.setViewModel((RechargePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
