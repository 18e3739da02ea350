/*
 * Binds a subscription form screen to a RechargePresenter using the data binding pattern:
 * presenter state flows into text fields, button state and seven included child bindings, while
 * text edits and clicks flow back to the presenter. Changes are recorded as bits in mDirtyFlags by
 * setVariable, invalidateAll and the handlers that onFieldChange dispatches to. executeBindings
 * consumes those bits: it snapshots and clears them, then updates only the views whose mask
 * matches. Clicks arrive through ClickListener instances tagged with ids 1 to 7, and onClick
 * routes them either to the presenter's view or to the form validation. Four inner
 * InverseBindingListener classes copy typed text back into the user data of the current request.
 */
package app.binding;

import util.Strings;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.subscription.DismissClickListener;
import app.subscription.RechargePresenter;

/**
 * Fields such as firstField to sixthField, container, iconView, submitButton, the child bindings
 * and viewModel come from ProfileFormBinding. Implementing ClickCallback lets each ClickListener
 * field call back into onClick with its id.
 */
public final class SubscriptionBinding extends ProfileFormBinding implements ClickListener.ClickCallback {

    /**
     * Describes the 27 views the layout maps. Index 0 is the root, and the include tags declared
     * in the static block hang off it.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(27);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers seven included layouts under the root at binding indexes 16 to 22. The cities
        // sheet appears twice (18 and 19) and the text sheet twice (20 and 21), which is why the
        // constructor receives two FilterFieldsBinding and two TransitLinesBinding objects.
        INCLUDES.setIncludes(0, new String[] {"subscription_company_bottom_sheet", "subscription_cards_bottom_sheet", "subscription_cities_bottom_sheet", "subscription_cities_bottom_sheet", "text_bottom_sheet", "text_bottom_sheet", "opay_methods_subscription_bottom_sheet"}, new int[] {16, 17, 18, 19, 20, 21, 22}, new int[] {R.layout.subscription_company_bottom_sheet, R.layout.subscription_cards_bottom_sheet, R.layout.subscription_cities_bottom_sheet, R.layout.subscription_cities_bottom_sheet, R.layout.text_bottom_sheet, R.layout.text_bottom_sheet, R.layout.opay_methods_subscription_bottom_sheet});
        // Views that have an id but no binding expression get indexes 23 to 26, so mapBindings can
        // still place them in the array the constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monthLabelTv, 23);
        sViewsWithIds.put(R.id.yearLabelTv, 24);
        sViewsWithIds.put(R.id.endGl, 25);
        sViewsWithIds.put(R.id.startGl, 26);
    }

    
    /**
     * The inverse listeners are created once per binding instance and attached to firstField,
     * thirdField, fourthField and fifthField during a full bind in executeBindings.
     */
    public final JobTitleListener jobTitleListener = new JobTitleListener();
    public final NationalIdListener nationalIdListener = new NationalIdListener();
    public final AddressListener addressListener = new AddressListener();
    public final WorkAddressListener workAddressListener = new WorkAddressListener();
    
    /**
     * companyEt, cardEt, fromCityEt and toCityEt receive click callbacks that open pickers. costEt
     * only displays the formatted certificate cost of the selected card.
     */
    public final EditText costEt;
    public final EditText companyEt;
    public final EditText cardEt;
    public final EditText fromCityEt;
    public final EditText toCityEt;
    
    /**
     * Bit n (for n from 0 to 14) is set when registration slot n reports a change. 0x8000 means a
     * new presenter was set, and 0x10000 means a full invalidation. The -1 start value is
     * overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback carries the id that onClick switches on. The field names do not follow the
     * branch: submitCallback carries 6 (year sheet), while payCallback carries 7 (validation and
     * confirmation).
     */
    public final ClickListener submitCallback;
    public final ClickListener cardCallback;
    public final ClickListener monthCallback;
    public final ClickListener companyCallback;
    public final ClickListener toCityCallback;
    public final ClickListener payCallback;
    public final ClickListener fromCityCallback;

    /**
     * mapBindings walks the root view and fills a 27-element array using the indexes given by
     * INCLUDES and sViewsWithIds. The private constructor then unpacks that array.
     */
    public SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, sViewsWithIds));
    }
    
    private SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the child bindings and bound views in a fixed parameter order.
        // Each array index must match the position mapBindings used for that view or include,
        // otherwise the casts throw ClassCastException.
        super(bindingComponent, root
            , (TripListFragmentBinding) bindings[17]
            , (FilterFieldsBinding) bindings[18]
            , (ListContentBinding) bindings[16]
            , (ImageView) bindings[14]
            , (EditText) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[6]
            , (TransitLinesBinding) bindings[20]
            , (EditText) bindings[8]
            , (ServiceListBinding) bindings[22]
            , (EditText) bindings[10]
            , (AppCompatButton) bindings[13]
            , (FilterFieldsBinding) bindings[19]
            , (EditText) bindings[11]
            , (EditText) bindings[7]
            , (TransitLinesBinding) bindings[21]
            );
        final Guideline endGl = (Guideline) bindings[25];
        final Guideline startGl = (Guideline) bindings[26];
        final TextView monthLabelTv = (TextView) bindings[23];
        final TextView yearLabelTv = (TextView) bindings[24];
        // setContainedBinding marks this binding as the parent of each included child. The null
        // checks allow an include that was not found in the inflated layout.
        androidx.databinding.ViewDataBinding containedBinding = this.tripListFragment;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.filterFields;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.listContent;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Clearing the tags removes the binding markers that mapBindings relied on, now that every
        // view has been located.
        this.iconView.setTag(null);
        this.firstField.setTag(null);
        this.container.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        final Object costTripsBottomSheet = bindings[15];
        if (costTripsBottomSheet != null) {
            androidx.viewpager2.widget.d_2.b((View) costTripsBottomSheet);
        }
        this.costEt = (EditText) bindings[12];
        this.costEt.setTag(null);
        this.companyEt = (EditText) bindings[2];
        this.companyEt.setTag(null);
        this.cardEt = (EditText) bindings[3];
        this.cardEt.setTag(null);
        this.fromCityEt = (EditText) bindings[4];
        this.fromCityEt.setTag(null);
        this.toCityEt = (EditText) bindings[5];
        this.toCityEt.setTag(null);
        this.secondField.setTag(null);
        containedBinding = this.transitLines;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.thirdField.setTag(null);
        containedBinding = this.serviceList;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.fourthField.setTag(null);
        this.submitButton.setTag(null);
        containedBinding = this.secondFilterFields;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.fifthField.setTag(null);
        this.sixthField.setTag(null);
        containedBinding = this.secondTransitLines;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Storing this object under the dataBinding tag lets the data binding library find the
        // binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids route taps in onClick as follows: 1 opens the company sheet, 2 the cards sheet,
        // 3 the from-city sheet, 4 the to-city sheet, 5 the month sheet, 6 the year sheet, and 7
        // runs validation and confirmation.
        this.submitCallback = new ClickListener(this, 6);
        this.cardCallback = new ClickListener(this, 2);
        this.monthCallback = new ClickListener(this, 5);
        this.companyCallback = new ClickListener(this, 1);
        this.toCityCallback = new ClickListener(this, 4);
        this.payCallback = new ClickListener(this, 7);
        this.fromCityCallback = new ClickListener(this, 3);
        // This call must come after super() has stored the child bindings, because invalidateAll
        // calls invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x10000 bit alone is enough, since every mask
                // tested in executeBindings includes it, so all value blocks and the one-time
                // listener setup run on the next pass.
                mDirtyFlags = 0x10000L;
        }
        // Invalidating the children as well means their executeBindingsOn calls at the end of the
        // next pass redraw them completely.
        listContent.invalidateAll();
        tripListFragment.invalidateAll();
        filterFields.invalidateAll();
        secondFilterFields.invalidateAll();
        transitLines.invalidateAll();
        secondTransitLines.invalidateAll();
        serviceList.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use, so a bit set concurrently is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending work too. The first such
        // child returns true without checking the rest.
        if (listContent.hasPendingBindings()) {
            return true;
        }
        if (tripListFragment.hasPendingBindings()) {
            return true;
        }
        if (filterFields.hasPendingBindings()) {
            return true;
        }
        if (secondFilterFields.hasPendingBindings()) {
            return true;
        }
        if (transitLines.hasPendingBindings()) {
            return true;
        }
        if (secondTransitLines.hasPendingBindings()) {
            return true;
        }
        if (serviceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted. It stores the presenter and sets 0x8000, which
        // appears in every presenter-dependent mask, so every value is recomputed from the new
        // presenter.
        if (9 == variableId) {
            this.viewModel = (RechargePresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            // Returning false tells the caller this binding did not take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each case sets the single
        // bit 1 shifted left by that slot; for example, slot 5 gives 0x20. executeBindings itself
        // registers slots 2, 3, 4, 5, 6, 8, 9 and 13.
        switch (localFieldId) {
            case 0 :
                return onChangeListContent((ListContentBinding) object, fieldId);
            case 1 :
                return onChangeServiceList((ServiceListBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCard((Card) object, fieldId);
            case 3 :
                return onChangeViewModelShowCostTripsBottomSheet((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserUserExtraDataValidation((UserData.UserExtraData.UserExtraDataValidation) object, fieldId);
            case 5 :
                return onChangeViewModelSmartSubscriptionRequestField((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeUserFilterFields((FilterFieldsBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSmartSubscriptionRequest((SmartSubscriptionRequest) object, fieldId);
            case 9 :
                return onChangeViewModelUser((UserData.UserExtraData) object, fieldId);
            case 10 :
                return onChangeTripList((TripListFragmentBinding) object, fieldId);
            case 11 :
                return onChangeFromCities((TransitLinesBinding) object, fieldId);
            case 12 :
                return onChangeToCities((TransitLinesBinding) object, fieldId);
            case 13 :
                return onChangeViewModelSmartSubscriptionRequestCompany((Trip.Company) object, fieldId);
            case 14 :
                return onChangeCardFilterFields((FilterFieldsBinding) object, fieldId);
        }
        // An unknown slot reports no change, so the library does not schedule a rebind.
        return false;
    }
    // field id 0 means "any property changed"
    private boolean onChangeListContent(ListContentBinding ListContent, int fieldId) {
        // Returning true makes the library schedule a rebind. The bits for the child slots 0, 1,
        // 7, 10, 11, 12 and 14 are not tested by any mask in executeBindings, so they only affect
        // hasPendingBindings until the next pass clears them.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeServiceList(ServiceListBinding ServiceList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 is part of mask 0x18124, which refreshes costEt and cardEt.
     */
    private boolean onChangeViewModelCard(Card ViewModelCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 only affects whether iconView is clickable (mask 0x18008).
     */
    private boolean onChangeViewModelShowCostTripsBottomSheet(ObservableBoolean ViewModelShowCostTripsBottomSheet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 is in mask 0x18330 but not 0x18320. A validation change therefore refreshes the
     * four error messages without rewriting the text the user typed.
     */
    private boolean onChangeViewModelUserUserExtraDataValidation(UserData.UserExtraData.UserExtraDataValidation ViewModelUserUserExtraDataValidation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 marks a new value in the ObservableField holding the request. It is in every
     * request-derived mask, so replacing the request redraws all form fields.
     */
    private boolean onChangeViewModelSmartSubscriptionRequestField(androidx.databinding.ObservableField ViewModelSmartSubscriptionRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 only drives the enabled state of submitButton.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeUserFilterFields(FilterFieldsBinding UserFilterFields, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 0x100 covers changes reported by the request object itself. Like 0x20, it is in every
     * request-derived mask.
     */
    private boolean onChangeViewModelSmartSubscriptionRequest(SmartSubscriptionRequest ViewModelSmartSubscriptionRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Bit 0x200 refreshes both the text values and the error messages, because both are read
     * through the user object.
     */
    private boolean onChangeViewModelUser(UserData.UserExtraData ViewModelUser, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeTripList(TripListFragmentBinding TripList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeFromCities(TransitLinesBinding FromCities, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeToCities(TransitLinesBinding ToCities, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Bit 0x2000 appears only in mask 0x1a120, which refreshes companyEt.
     */
    private boolean onChangeViewModelSmartSubscriptionRequestCompany(Trip.Company ViewModelSmartSubscriptionRequestCompany, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeCardFilterFields(FilterFieldsBinding CardFilterFields, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    @Override
    public final void onClick(int listenerId) {
        // Every branch rereads this.viewModel, and a tap does nothing while no presenter is bound.
        RechargePresenter viewModel = this.viewModel;
        boolean viewModelInt0 = false;
        switch(listenerId) {
            case 1: {
                RechargePresenter androidViewModel = this.viewModel;
                viewModelInt0 = (Object) androidViewModel != null;
                if (viewModelInt0) {
                    androidViewModel.getView().showCompanyBottomSheet();
                }
                break;
            }
            case 2: {
                boolean viewModelBoolean2 = false;
                viewModel = this.viewModel;
                viewModelBoolean2 = (Object) viewModel != null;
                if (viewModelBoolean2) {
                    androidx.databinding.ObservableField smartSubscriptionRequest = viewModel.smartSubscriptionRequest;
                    // The request held by the ObservableField must be non-null here. If no company
                    // is chosen yet, the tap is ignored.
                    if (((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getCompany() == null) {
                        break;
                    }
                    if (((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getCompany().getCards().isEmpty()) {
                        // A company with an empty card list shows the no_available_cards message
                        // instead of opening the sheet.
                        viewModel.baseView.showMessage(viewModel.resourceProvider.b(R.string.no_available_cards));
                        break;
                    }
                    viewModel.getView().showCardsBottomSheet();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                viewModelInt0 = (Object) viewModel != null;
                // The from-city sheet opens only when fromCities.o is non-empty. Otherwise the tap
                // has no visible effect.
                if (viewModelInt0 && !viewModel.fromCities.o.isEmpty()) {
                    viewModel.getView().showFromCitiesBottomSheet();
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                viewModelInt0 = (Object) viewModel != null;
                // Same rule as the from-city branch, applied to toCities.o.
                if (viewModelInt0 && !viewModel.toCities.o.isEmpty()) {
                    viewModel.getView().showToCitiesBottomSheet();
                }
                break;
            }
            case 5: {
                RechargePresenter androidViewModel = this.viewModel;
                viewModelInt0 = (Object) androidViewModel != null;
                if (viewModelInt0) {
                    // Id 5 is attached to secondField, which displays the request's month.
                    androidViewModel.getView().showMonthBottomSheet();
                }
                break;
            }
            case 6: {
                RechargePresenter androidViewModel = this.viewModel;
                viewModelInt0 = (Object) androidViewModel != null;
                if (viewModelInt0) {
                    // Id 6 is held in the field named submitCallback and attached to sixthField,
                    // which displays the request's year.
                    androidViewModel.getView().showYearBottomSheet();
                }
                break;
            }
            case 7: {
                boolean viewModelBoolean1 = false;
                viewModel = this.viewModel;
                viewModelBoolean1 = (Object) viewModel != null;
                if (viewModelBoolean1) {
                    androidx.databinding.ObservableField smartSubscriptionRequest = viewModel.smartSubscriptionRequest;
                    SmartSubscriptionRequest request = (SmartSubscriptionRequest) smartSubscriptionRequest.get();
                    // Errors from an earlier attempt are cleared first, so only this pass's
                    // failures remain. Each failing check below sets its own error and clears
                    // isValid, so all personal-field problems are reported together.
                    request.getUser().getUserExtraDataValidation().resetErrors();
                    boolean isValid = true;
                    boolean nationalIdEmpty = TextUtils.isEmpty(request.getUser().getNationalId());
                    com.google.android.gms.internal.measurement.v4_2 resources = viewModel.validator.resources;
                    // The two national id checks are exclusive. An empty value gets
                    // error_national_id. A non-empty value shorter than 14 characters gets
                    // error_national_id_max, so a 13-character id fails here, while an id of 14 or
                    // more characters passes both checks.
                    if (nationalIdEmpty) {
                        request.getUser().getUserExtraDataValidation()
                                .setErrorNationalId(resources.b(R.string.error_national_id));
                        isValid = false;
                    }
                    // getNationalId is checked for emptiness again before length() is called, so a
                    // null id never reaches length().
                    if (!TextUtils.isEmpty(request.getUser().getNationalId()) && request.getUser().getNationalId().length() < 14) {
                        request.getUser().getUserExtraDataValidation()
                                .setErrorNationalId(resources.b(R.string.error_national_id_max));
                        isValid = false;
                    }
                    // Job title, address and work address only need to be non-empty. There is no
                    // length rule for them.
                    if (TextUtils.isEmpty(request.getUser().getJobTitle())) {
                        request.getUser().getUserExtraDataValidation()
                                .setErrorJobTitle(resources.b(R.string.error_subscription_job_title));
                        isValid = false;
                    }
                    if (TextUtils.isEmpty(request.getUser().getAddress())) {
                        request.getUser().getUserExtraDataValidation()
                                .setErrorAddress(resources.b(R.string.error_subscription_address));
                        isValid = false;
                    }
                    if (TextUtils.isEmpty(request.getUser().getWorkAddress())) {
                        request.getUser().getUserExtraDataValidation()
                                .setErrorWorkAddress(resources.b(R.string.error_subscription_work_address));
                        isValid = false;
                    }
                    // Confirmation needs valid personal fields plus a company, card, both cities,
                    // month and year. The DismissClickListener built around the presenter is
                    // handed to confirmSubscription.
                    if(isValid && request.getCompany() != null && request.getCard() != null && request.getFromCity() != null && request.getToCity() != null && !TextUtils.isEmpty(request.getMonth()) && !TextUtils.isEmpty(request.getYear())) {
                        viewModel.getView().confirmSubscription(new DismissClickListener(viewModel));
                        break;
                    }

                    // When a selection is missing, each missing one gets its own showError call,
                    // so one tap can produce several messages. If only the personal fields fail,
                    // none of these fire, and the error messages set above are the only feedback.
                    if(((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getCompany() == null)
                        viewModel.baseView.showError(R.string.error_subscription_company);

                    if(((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getCard() == null)
                        viewModel.baseView.showError(R.string.error_subscription_card);

                    if(((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getFromCity() == null)
                        viewModel.baseView.showError(R.string.error_subscription_from_city);

                    if(((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getToCity() == null)
                        viewModel.baseView.showError(R.string.error_subscription_to_city);

                    // Month and year count as missing when null or empty, matching the
                    // TextUtils.isEmpty test in the confirmation condition.
                    if(((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getMonth() == null || ((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getMonth().isEmpty())
                        viewModel.baseView.showError(R.string.error_subscription_month);

                    if(((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getYear() == null || ((SmartSubscriptionRequest) smartSubscriptionRequest.get()).getYear().isEmpty())
                        viewModel.baseView.showError(R.string.error_subscription_year);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These locals default to null or false. When the presenter or any link in the chain is
        // missing, the views receive those defaults rather than keeping older values.
        java.lang.String viewModelSmartSubscriptionRequestYear = null;
        java.lang.String viewModelUserAddress = null;
        java.lang.String viewModelCompanyOName = null;
        boolean viewModelShowCostTripsB = false;
        boolean viewModelIsLoadingBoolean0 = false;
        java.lang.String viewModelUserJobTitle = null;
        java.lang.String viewModelUserWorkAddress = null;
        java.lang.String viewModelCardCertificate1 = null;
        java.lang.String viewModelCardOName = null;
        java.lang.String viewModelUserNationalId = null;
        java.lang.String viewModelUserUserExtraDataValidationErrorJobTitle = null;
        java.lang.String viewModelUserUserExtraDataValidationErrorNationalId = null;
        java.lang.String viewModelUserUserExtraDataValidationErrorAddress = null;
        java.lang.String viewModelUserUserExtraDataValidationErrorWorkAddress = null;
        java.lang.String viewModelSmartSubscriptionRequestFromCityName = null;
        java.lang.String viewModelSmartSubscriptionRequestToCityName = null;
        java.lang.String viewModelSmartSubscriptionRequestMonth = null;

        // The presenter is read once, so every block in this pass works from the same instance
        // even if setVariable runs meanwhile.
        RechargePresenter viewModel = this.viewModel;
        // 0x1a37c is the union of every mask below that reads presenter state. The view-update
        // blocks further down test narrower masks on the same snapshot.
        if ((dirtyFlags & 0x1a37cL) != 0) {

            if ((dirtyFlags & 0x18008L) != 0) {
                    ObservableBoolean showCostTripsBottomSheet = null;
                    if(viewModel != null) {
                        showCostTripsBottomSheet = viewModel.showCostTrips;
                    }
                    // updateRegistration points slot 3's listener at the current observable, or at
                    // nothing when it is null. Later flips of showCostTrips then set bit 0x8
                    // through onFieldChange.
                    updateRegistration(3, showCostTripsBottomSheet);

                if ((showCostTripsBottomSheet) != null) {
                    viewModelShowCostTripsB = (showCostTripsBottomSheet).get();
                }
            }
            // 0x1a334 gathers every value reached through the request, so the request is fetched
            // once for all of them.
            if ((dirtyFlags & 0x1a334L) != 0) {
                androidx.databinding.ObservableField smartSubscriptionRequest = null;
                if(viewModel != null) {
                    smartSubscriptionRequest = viewModel.smartSubscriptionRequest;
                }
                // The request is watched twice: slot 5 catches a new value in the ObservableField,
                // and slot 8 catches changes reported by the request object.
                updateRegistration(5, smartSubscriptionRequest);
                SmartSubscriptionRequest smartSubscriptionRequest1 = null;
                if(smartSubscriptionRequest != null) {
                    smartSubscriptionRequest1 = (SmartSubscriptionRequest) smartSubscriptionRequest.get();
                }
                updateRegistration(8, smartSubscriptionRequest1);

                // Card registration happens inside this block, so slot 2 follows whichever card
                // the current request holds.
                if ((dirtyFlags & 0x18124L) != 0) {
                        Card card = null;
                        if(smartSubscriptionRequest1 != null) {
                            card = smartSubscriptionRequest1.getCard();
                        }
                        updateRegistration(2, card);

                    // Without a card the cost stays 0.0, and a text is still built from it. costEt
                    // therefore shows a zero cost, while cardEt receives null.
                    double certificateCost = 0.0;
                    if ((card) != null) {
                        certificateCost = card.getCertificateCost();
                        viewModelCardOName = card.getOfficialName();
                    }
                    // The cost text is the result of Strings.concat applied to the cost and a
                    // space, passed through r_2.i, with the R.string.le resource text appended.
                    viewModelCardCertificate1 = androidx.activity.r_2.i(Strings.concat(certificateCost, " ")).append(costEt.getResources().getString(R.string.le)).toString();
                }

                // City names are read only from non-null cities, so an unselected city leaves a
                // null name for its field.
                if ((dirtyFlags & 0x18120L) != 0) {
                        City smartSubscriptionRequestFromCity = null;
                        City smartSubscriptionRequestToCity = null;
                        if(smartSubscriptionRequest1 != null) {
                            viewModelSmartSubscriptionRequestYear = smartSubscriptionRequest1.getYear();
                            smartSubscriptionRequestFromCity = smartSubscriptionRequest1.getFromCity();
                            smartSubscriptionRequestToCity = smartSubscriptionRequest1.getToCity();
                            viewModelSmartSubscriptionRequestMonth = smartSubscriptionRequest1.getMonth();
                        }

                    if ((smartSubscriptionRequestFromCity) != null) {
                        viewModelSmartSubscriptionRequestFromCityName = smartSubscriptionRequestFromCity.getName();
                    }
                    if ((smartSubscriptionRequestToCity) != null) {
                        viewModelSmartSubscriptionRequestToCityName = smartSubscriptionRequestToCity.getName();
                    }
                }

                // Slot 9 watches the user object and slot 4 its validation object. Both
                // registrations move to the new objects whenever the request or user is replaced.
                if ((dirtyFlags & 0x18330L) != 0) {
                        UserData.UserExtraData userExtraData = null;
                        if(smartSubscriptionRequest1 != null) {
                            userExtraData = smartSubscriptionRequest1.getUser();
                        }
                        updateRegistration(9, userExtraData);
                        UserData.UserExtraData.UserExtraDataValidation userExtraDataValidation = null;
                        if(userExtraData != null) {
                            userExtraDataValidation = userExtraData.getUserExtraDataValidation();
                        }
                        // The error strings are read under the wider mask that includes 0x10. The
                        // typed values below are read only under 0x18320.
                        updateRegistration(4, userExtraDataValidation);

                        if(userExtraDataValidation != null) {
                            viewModelUserUserExtraDataValidationErrorJobTitle = userExtraDataValidation.getErrorJobTitle();
                            viewModelUserUserExtraDataValidationErrorNationalId = userExtraDataValidation.getErrorNationalId();
                            viewModelUserUserExtraDataValidationErrorWorkAddress = userExtraDataValidation.getErrorWorkAddress();
                            viewModelUserUserExtraDataValidationErrorAddress = userExtraDataValidation.getErrorAddress();
                        }
                        // Nested inside the 0x18330 block, so userExtraData is already resolved
                        // when this narrower test passes.
                        if ((dirtyFlags & 0x18320L) != 0) {
                            if ((userExtraData) != null) {
                                viewModelUserNationalId = userExtraData.getNationalId();
                                viewModelUserJobTitle = userExtraData.getJobTitle();
                                viewModelUserWorkAddress = userExtraData.getWorkAddress();
                                viewModelUserAddress = userExtraData.getAddress();
                            }
                        }
                }

                // Company is registered under slot 13, so a company that reports its own change
                // refreshes companyEt through bit 0x2000.
                if ((dirtyFlags & 0x1a120L) != 0) {
                    Trip.Company company = null;
                    if(smartSubscriptionRequest1 != null) {
                        company = smartSubscriptionRequest1.getCompany();
                    }
                    updateRegistration(13, company);
                    if ((company) != null) {
                        viewModelCompanyOName = company.getOfficialName();
                    }
                }
            }

            // isLoading is watched in slot 6. Its value is inverted below to become the button's
            // enabled state.
            if ((dirtyFlags & 0x18040L) != 0) {
                    ObservableBoolean ObservableBooleanIsLoading = null;
                    if(viewModel != null) {
                        ObservableBooleanIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(6, ObservableBooleanIsLoading);

                boolean ObservableBooleanIsLoadingBoolean0 = false;
                if ((ObservableBooleanIsLoading) != null) {
                    ObservableBooleanIsLoadingBoolean0 = (ObservableBooleanIsLoading).get();
                }
                // XOR with true negates the flag. Loading true gives a disabled button, and a
                // missing observable reads as not loading, which leaves the button enabled.
                viewModelIsLoadingBoolean0 = ObservableBooleanIsLoadingBoolean0 ^ true;
            }
        }
        // A new presenter or a full invalidation passes the same presenter to all seven children,
        // keeping them in step with this binding.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.tripListFragment.setViewModel(viewModel);
            this.filterFields.setFilterState(viewModel);
            this.listContent.setViewModel(viewModel);
            this.transitLines.setLinesModel(viewModel);
            this.serviceList.setServices(viewModel);
            this.secondFilterFields.setFilterState(viewModel);
            this.secondTransitLines.setLinesModel(viewModel);
        }

        // This block runs only on a full invalidation. The listeners, click callbacks and constant
        // flags here do not depend on presenter values, so they are not reapplied on ordinary
        // passes.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The first FilterFieldsBinding is marked selected and the second unselected. In the
            // same way, the first TransitLinesBinding gets setIsLoading true and the second false.
            this.filterFields.setSelected(Boolean.TRUE);

                // Attaching the inverse listener makes text typed into firstField flow back into
                // the user's job title.
                TextBindingAdapter.setTextListener(this.firstField, jobTitleListener);
            this.companyEt.setOnClickListener(companyCallback);
            this.cardEt.setOnClickListener(cardCallback);
            this.fromCityEt.setOnClickListener(fromCityCallback);
            this.toCityEt.setOnClickListener(toCityCallback);

            // secondField and sixthField are tapped rather than typed into, opening the month and
            // year sheets through ids 5 and 6.
            this.secondField.setOnClickListener(monthCallback);

            this.transitLines.setIsLoading(Boolean.TRUE);

                TextBindingAdapter.setTextListener(this.thirdField, nationalIdListener);

                TextBindingAdapter.setTextListener(this.fourthField, addressListener);

            // submitButton carries id 7, the branch that validates and then confirms.
            this.submitButton.setOnClickListener(payCallback);

            this.secondFilterFields.setSelected(Boolean.FALSE);

                TextBindingAdapter.setTextListener(this.fifthField, workAddressListener);

            this.sixthField.setOnClickListener(submitCallback);

            this.secondTransitLines.setIsLoading(Boolean.FALSE);
        }
        // iconView becomes clickable only while showCostTrips is true. It is false when the
        // presenter or observable is absent.
        if ((dirtyFlags & 0x18008L) != 0) {

            this.iconView.setClickable(viewModelShowCostTripsB);
        }
        // Error messages are applied whenever the user, the request or the validation object
        // changes.
        if ((dirtyFlags & 0x18330L) != 0) {

            this.firstField.setError(viewModelUserUserExtraDataValidationErrorJobTitle);
            this.thirdField.setError(viewModelUserUserExtraDataValidationErrorNationalId);
            this.fourthField.setError(viewModelUserUserExtraDataValidationErrorAddress);
            this.fifthField.setError(viewModelUserUserExtraDataValidationErrorWorkAddress);
        }
        // Text values skip the validation bit, so a validation-only change leaves the typed text
        // untouched.
        if ((dirtyFlags & 0x18320L) != 0) {

                TextBindingAdapter.setText(this.firstField, viewModelUserJobTitle);
                TextBindingAdapter.setText(this.thirdField, viewModelUserNationalId);
                TextBindingAdapter.setText(this.fourthField, viewModelUserAddress);
                TextBindingAdapter.setText(this.fifthField, viewModelUserWorkAddress);
        }
        // Cost and card name update together because both derive from the same card.
        if ((dirtyFlags & 0x18124L) != 0) {
            TextBindingAdapter.setText(this.costEt, viewModelCardCertificate1);
            TextBindingAdapter.setText(this.cardEt, viewModelCardOName);
        }
        if ((dirtyFlags & 0x1a120L) != 0) {
            TextBindingAdapter.setText(this.companyEt, viewModelCompanyOName);
        }
        // Both city names, the month (in secondField) and the year (in sixthField) update together
        // from the same request snapshot.
        if ((dirtyFlags & 0x18120L) != 0) {
            TextBindingAdapter.setText(this.fromCityEt, viewModelSmartSubscriptionRequestFromCityName);
            TextBindingAdapter.setText(this.toCityEt, viewModelSmartSubscriptionRequestToCityName);
            TextBindingAdapter.setText(this.secondField, viewModelSmartSubscriptionRequestMonth);
            TextBindingAdapter.setText(this.sixthField, viewModelSmartSubscriptionRequestYear);
        }
        // Applied only when the loading flag or the presenter changed, or on a full invalidation.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.submitButton.setEnabled(viewModelIsLoadingBoolean0);
        }
        // The children bind last, after this pass has already pushed the presenter and constant
        // flags into them.
        executeBindingsOn(listContent);
        executeBindingsOn(tripListFragment);
        executeBindingsOn(filterFields);
        executeBindingsOn(secondFilterFields);
        executeBindingsOn(transitLines);
        executeBindingsOn(secondTransitLines);
        executeBindingsOn(serviceList);
    }
    /**
     * Inverse binding for firstField. It reads the current text and stores it as the job title; if
     * the presenter, request or user is null, the edit is dropped without an error.
     */
    private final class JobTitleListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange(){
            // The text is read before the presenter chain is resolved, so it reflects the field at
            // the moment the change fired.
            String jobTitleValue = TextBindingAdapter.getText(firstField);
            RechargePresenter viewModel = SubscriptionBinding.this.viewModel;
            boolean viewModelBoolean0 = false;
            viewModelBoolean0 = (Object) viewModel != null;
            SmartSubscriptionRequest viewModelXO = null;
            UserData.UserExtraData viewModelXOUser = null;
            if (viewModelBoolean0) {
                androidx.databinding.ObservableField smartSubscriptionRequest = viewModel.smartSubscriptionRequest;
                if( smartSubscriptionRequest != null) {
                    viewModelXO = (SmartSubscriptionRequest) smartSubscriptionRequest.get();
                }
                if((viewModelXO) != null) {
                    viewModelXOUser = viewModelXO.getUser();
                }
                // Only the job title is written here. Validation happens later, when the id 7
                // branch of onClick runs.
                if(viewModelXOUser != null)
                    viewModelXOUser.setJobTitle(jobTitleValue);
            }
        }
    }

    /**
     * Inverse binding for thirdField, storing the national id. The 14-character minimum is checked
     * only on submit, not while typing.
     */
    private final class NationalIdListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange(){
            String nationalIdValue = TextBindingAdapter.getText(thirdField);
            RechargePresenter viewModel = SubscriptionBinding.this.viewModel;
            boolean viewModelBoolean0 = false;
            viewModelBoolean0 = (Object) viewModel != null;
            SmartSubscriptionRequest viewModelXO = null;
            UserData.UserExtraData viewModelXOUser = null;
            if (viewModelBoolean0) {
                androidx.databinding.ObservableField smartSubscriptionRequest = viewModel.smartSubscriptionRequest;
                if( smartSubscriptionRequest != null) {
                    viewModelXO = (SmartSubscriptionRequest) smartSubscriptionRequest.get();
                }
                if((viewModelXO) != null) {
                    viewModelXOUser = viewModelXO.getUser();
                }
                if(viewModelXOUser != null)
                    viewModelXOUser.setNationalId(nationalIdValue);
            }
        }
    }

    /**
     * Inverse binding for fourthField, storing the address, with the same null chain as the other
     * listeners.
     */
    private final class AddressListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange(){
            String addressValue = TextBindingAdapter.getText(fourthField);
            RechargePresenter viewModel = SubscriptionBinding.this.viewModel;
            boolean viewModelBoolean0 = false;
            viewModelBoolean0 = (Object) viewModel != null;
            SmartSubscriptionRequest viewModelXO = null;
            UserData.UserExtraData viewModelXOUser = null;
            if (viewModelBoolean0) {
                androidx.databinding.ObservableField smartSubscriptionRequest = viewModel.smartSubscriptionRequest;
                if( smartSubscriptionRequest != null) {
                    viewModelXO = (SmartSubscriptionRequest) smartSubscriptionRequest.get();
                }
                if((viewModelXO) != null) {
                    viewModelXOUser = viewModelXO.getUser();
                }
                if(viewModelXOUser != null)
                    viewModelXOUser.setAddress(addressValue);
            }
        }
    }

    /**
     * Inverse binding for fifthField, storing the work address. Emptiness is checked only in the
     * id 7 branch of onClick.
     */
    private final class WorkAddressListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange(){
            String workAddressValue = TextBindingAdapter.getText(fifthField);
            RechargePresenter viewModel = SubscriptionBinding.this.viewModel;
            boolean viewModelBoolean0 = false;
            viewModelBoolean0 = (Object) viewModel != null;
            SmartSubscriptionRequest viewModelXO = null;
            UserData.UserExtraData viewModelXOUser = null;
            if (viewModelBoolean0) {
                androidx.databinding.ObservableField smartSubscriptionRequest = viewModel.smartSubscriptionRequest;
                if( smartSubscriptionRequest != null) {
                    viewModelXO = (SmartSubscriptionRequest) smartSubscriptionRequest.get();
                }
                if((viewModelXO) != null) {
                    viewModelXOUser = viewModelXO.getUser();
                }
                if(viewModelXOUser != null)
                    viewModelXOUser.setWorkAddress(workAddressValue);
            }
        }
    }
}
