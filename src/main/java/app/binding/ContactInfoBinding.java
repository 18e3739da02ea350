/*
 * Wires five click targets of a contact screen to a ContactViewModel. Each view gets a
 * ClickListener that carries a source id, and onClick maps that id to sending an email, dialling a
 * number, or opening the linkedin, youtube or facebook link through the view model's navigator.
 * onClick reads the view model at click time. Listener wiring depends only on bit 0x2, which only
 * invalidateAll sets, while setting the view model sets 0x1. No observable fields are registered.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import contact.ContactViewModel;

import dev.selmeza.oto.englizya.R;

public final class ContactInfoBinding extends HomeLayoutBinding implements ClickListener.ClickCallback {
    // views of HomeLayoutBinding under the names this binding reads
    public final ConstraintLayout dateSheetLayout = dateLayout;
    public final ConstraintLayout citySheetLayout = emailLayout;
    public final ConstraintLayout favoriteSheetLayout = phoneLayout;

    /**
     * Ids are mapped to slots 8 to 18; the constructor reads slots 0 to 7 directly.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailIm, 8);
        sViewsWithIds.put(R.id.emailTv, 9);
        sViewsWithIds.put(R.id.addressLo, 10);
        sViewsWithIds.put(R.id.addressIm, 11);
        sViewsWithIds.put(R.id.addressTv, 12);
        sViewsWithIds.put(R.id.phoneIm, 13);
        sViewsWithIds.put(R.id.phoneTv, 14);
        sViewsWithIds.put(R.id.follow, 15);
        sViewsWithIds.put(R.id.footerG, 16);
        sViewsWithIds.put(R.id.endGl, 17);
        sViewsWithIds.put(R.id.startGl, 18);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback is created once in the constructor with the source id its view reports to
     * onClick; the field number and the id differ, for example mCallback2 carries 5.
     */
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback6;

    public ContactInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 to 7 are read below, plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views are passed in HomeLayoutBinding's parameter order, which is not slot
        // order: 2, 6, 1, 4, 3, 5.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[6],
                (ConstraintLayout) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[3],
                (ImageView) bindings[5]);
        this.dateSheetLayout.setTag(null);
        this.dateSheetIcon.setTag(null);
        this.citySheetLayout.setTag(null);
        this.citySheetIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 7 can be absent from the layout, hence the null check before it is passed on.
        if (bindings[7] != null) {
            androidx.viewpager2.widget.d_2.b((View) bindings[7]);
        }
        this.favoriteSheetLayout.setTag(null);
        this.favoriteSheetIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 1);
        // This first invalidateAll sets bit 0x2, so the next executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding variable id of the view model
        if (9 == variableId) {
            this.viewModel = (ContactViewModel) variable;
            synchronized (this) {
                // executeBindings never tests bit 0x1, so the pass this triggers changes no views;
                // clicks still see the new value because onClick reads viewModel when it runs.
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners do not depend on the view model, so they are attached on a full
        // invalidation only. dateSheetLayout emails (1), favoriteSheetLayout dials (2), and the
        // three icons open links 5, 3 and 4.
        if ((dirtyFlags & 0x2) != 0) {
            this.dateSheetLayout.setOnClickListener(mCallback6);
            this.dateSheetIcon.setOnClickListener(mCallback2);
            this.citySheetIcon.setOnClickListener(mCallback3);
            this.favoriteSheetLayout.setOnClickListener(mCallback5);
            this.favoriteSheetIcon.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        ContactViewModel vm;
        boolean vmNull;
        // When there is no view model, every case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                vm = viewModel;
                vmNull = viewModel != null;
                if (vmNull) {
                    // Email and phone are passed on unchecked, while the three link cases skip a
                    // null or empty value through TextUtils.isEmpty.
                    vm.navigator().sendEmail(vm.staticContent.getEmail());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                vm = viewModel;
                vmNull = viewModel != null;
                if (vmNull) {
                    vm.navigator().dial(vm.staticContent.getPhone());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                vm = viewModel;
                vmNull = viewModel != null;
                if (vmNull) {
                    java.lang.String vmStaticContentLinkedin;

                    vmStaticContentLinkedin = vm.staticContent.getLinkedin();

                    if (!TextUtils.isEmpty(vmStaticContentLinkedin)) {
                        vm.navigator().openUrl(vm.staticContent.getLinkedin());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                vm = viewModel;
                vmNull = viewModel != null;
                if (vmNull) {
                    java.lang.String vmStaticContentYoutube;

                    vmStaticContentYoutube = vm.staticContent.getYoutube();

                    if (!TextUtils.isEmpty(vmStaticContentYoutube)) {
                        vm.navigator().openUrl(vm.staticContent.getYoutube());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                vm = viewModel;
                vmNull = viewModel != null;
                if (vmNull) {
                    java.lang.String vmStaticContentFacebookURL;

                    vmStaticContentFacebookURL = vm.staticContent.getFacebookURL();

                    if (!TextUtils.isEmpty(vmStaticContentFacebookURL)) {
                        vm.navigator().openUrl(vm.staticContent.getFacebookURL());
                    }
                }
                break;
            }
        }
    }
}
