/*
 * Binds one payment method row to a PaymentMethodViewModel held in model. The model's PMethod, its
 * five ObservableInt values (icon tint, text colour, icon, background, radio tint), its
 * rechargePackage field and the package inside it are registered into slots 0 to 7. A change sets
 * bit 1 << slot through onFieldChange, setModel sets 0x100 and invalidateAll sets 0x200, and
 * executeBindings applies only the groups whose masks meet those bits. A tap on itemLayout is
 * forwarded to the adapter's method-click listener with the row's PMethod.
 */
package app.binding;

import androidx.core.content.ContextCompat;
import util.Strings;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.recharge.PaymentMethodAdapter;
import app.recharge.PaymentMethodViewModel;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.PMethod;
import dev.selmeza.oto.englizya.model.response.RechargePackage;

public final class RechargeMethodBinding extends SeatPanelBinding implements ClickListener.ClickCallback {

    /**
     * Attached to itemLayout only when bit 0x200 is set in executeBindings.
     */
    @NonNull
    public final ClickListener clickListener;
    /**
     * Bits 0x1 to 0x80 mark changes in slots 0 to 7, 0x100 a new model and 0x200 a full rebind; -1
     * marks everything until invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    public RechargeMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The row has 8 views and no includes or extra ids, so both lookup tables are null; slot 0
        // is the row root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, null));
    }

    private RechargeMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1], (RadioButton) bindings[5],
                (ConstraintLayout) bindings[6], (TextView) bindings[7],
                (TextView) bindings[4], (ImageView) bindings[2],
                (ImageView) bindings[3]);
        container.setTag(null);
        radioButton.setTag(null);
        headerLayout.setTag(null);
        titleText.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        subtitleText.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The row root from slot 0, and the view that receives clicks.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @Override
    public final void setModel(@Nullable PaymentMethodViewModel model) {
        // Bit 0x100 is in every mask except the click-listener one, so a new model re-reads every
        // value without reattaching the listener.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {

        // The callback must be a PaymentMethodAdapter.ItemCallback, or the cast throws; the click
        // reaches its this$0 field's onMethodClickListener with the row's method and is dropped
        // when the model, callback or listener is null.
        PaymentMethodViewModel viewModel =
                model;
        boolean b = viewModel != null;
        if (b) {
            PaymentMethodViewModel.Callback callback = viewModel.callback;
            if (callback != null) {
                PaymentMethodAdapter.OnMethodClickListener listener =
                        ((PaymentMethodAdapter.ItemCallback) callback).this$0.onMethodClickListener;
                if (listener != null) {
                    listener.onMethodClick(viewModel.method);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits raised while this pass runs stay set and trigger the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int methodIconVisibility = 0;
        int bankCardIconVisibility = 0;
        String systemLabel = null;
        int iconTint = 0;
        int title = 0;
        int icon = 0;
        int background = 0;
        int radioTint = 0;
        String packagePriceReadable = null;

        PaymentMethodViewModel viewModel =
                model;

        // 0x3ff covers every source bit; each nested mask pairs one slot's bit with 0x300, so for
        // example 0x308 reruns the icon group for a new icon value, a new model or a full rebind.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                PMethod selectedMethod = viewModel != null ? viewModel.method : null;
                updateRegistration(0, selectedMethod);

                PMethod.MethodType typeOfPaymentSystemType = null;
                if (selectedMethod != null) {
                    systemLabel = selectedMethod.getPaymentDesc();
                    typeOfPaymentSystemType = selectedMethod.getType();
                }
                boolean isOpBalancePaymentType = false;
                if (typeOfPaymentSystemType != null) {
                    // Example: an OPay_BankCard method gives bankCardIconVisibility 0 and
                    // methodIconVisibility 8, so rightIcon shows; any other type, or a null method
                    // or type, shows leftIcon instead.
                    isOpBalancePaymentType = typeOfPaymentSystemType.equals(PMethod.MethodType.OPay_BankCard);
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= isOpBalancePaymentType ? 0x2000L : 0x1000L;
                }

                boolean isVisa = !isOpBalancePaymentType;

                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= isVisa ? 0x800L : 0x400L;
                }

                methodIconVisibility = isVisa ? 0 : 8;
                bankCardIconVisibility = isOpBalancePaymentType ? 0 : 8;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableInt iconTintInt =
                        viewModel != null ? viewModel.iconTint : null;
                updateRegistration(1, iconTintInt);
                // A missing ObservableInt leaves the default 0 in place of a resource id.
                if (iconTintInt != null) {
                    iconTint = iconTintInt.get();
                }
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableInt titleColorInt = viewModel != null ? viewModel.textColor : null;
                updateRegistration(2, titleColorInt);

                if (titleColorInt != null) {
                    title = titleColorInt.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableInt iconValueInt = viewModel != null ? viewModel.icon : null;
                updateRegistration(3, iconValueInt);

                if (iconValueInt != null) {
                    icon = iconValueInt.get();
                }
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableInt backgroundValueInt =
                        viewModel != null ? viewModel.background : null;
                updateRegistration(4, backgroundValueInt);

                if (backgroundValueInt != null) {
                    background = backgroundValueInt.get();
                }
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableInt radioObservableInt = viewModel != null ? viewModel.radioTint : null;
                updateRegistration(6, radioObservableInt);

                if (radioObservableInt != null) {
                    radioTint = radioObservableInt.get();
                }
            }

            // 0x3a0 joins the package field bit 0x80, the package bit 0x20 and the model bits, so
            // the price text refreshes when the field is reassigned or the current package reports
            // a change.
            if ((dirtyFlags & 0x3a0L) != 0L) {
                androidx.databinding.ObservableField<RechargePackage> observableField =
                        viewModel != null ? viewModel.rechargePackage : null;
                updateRegistration(7, observableField);

                RechargePackage selectedPackage = observableField != null ? observableField.get() : null;
                // The package itself is registered in slot 5, so a change it reports also reruns
                // this group.
                updateRegistration(5, selectedPackage);

                // The net amount, or 0.0 when no package is set, is turned into a string and
                // passed with R.string.le through r_2.i and r_2.h to produce the title text.
                StringBuilder builder = androidx.activity.r_2.i(
                        Strings.concat(selectedPackage != null ? selectedPackage.getNet() : 0.0, ""));
                packagePriceReadable = androidx.activity.r_2.h(titleText, R.string.le, builder);
            }

        }

        if ((dirtyFlags & 0x310L) != 0L) {
            // background is one drawable resource id shared by the container and headerLayout.
            this.container.setBackground(container.getContext().getDrawable(background));
            this.headerLayout.setBackground(headerLayout.getContext().getDrawable(background));
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            Resources radioResources =
                    this.radioButton.getResources();
            // radioTint is a colour resource id resolved against the button's theme before it is
            // applied as the tint.
            this.radioButton.setTint(radioResources.getColor(radioTint,
                    radioButton.getContext().getTheme()));
            this.radioButton.setTintMode(PorterDuff.Mode.SRC_ATOP);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            Resources labelResources =
                    this.titleText.getResources();
            // One colour resource, textColor, is used for both titleText and subtitleText.
            this.titleText.setTextColor(labelResources.getColor(title,
                    titleText.getContext().getTheme()));

            labelResources = this.subtitleText.getResources();
            this.subtitleText.setTextColor(labelResources.getColor(title,
                    subtitleText.getContext().getTheme()));
        }
        if ((dirtyFlags & 0x3a0L) != 0L) {
            // titleText shows the package price, while subtitleText gets the method's description
            // below.
            TextBindingAdapter.setText(this.titleText, packagePriceReadable);
        }

        if ((dirtyFlags & 0x200L) != 0L) {
            // Only a full invalidation attaches the click listener; setModel need not, since
            // onClick reads model at click time.
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, systemLabel);
            this.leftIcon.setVisibility(methodIconVisibility);
            this.rightIcon.setVisibility(bankCardIconVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // Both icons take the same image resource; the visibility set above decides which one
            // is seen.
            this.leftIcon.setImageResource(icon);
            this.rightIcon.setImageResource(icon);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // Only leftIcon is tinted, with iconTint resolved as a colour resource through
            // ContextCompat.
            Context context = this.leftIcon.getContext();
            this.leftIcon.setColorFilter(ContextCompat.getColor(context, iconTint),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so the row's own bits alone decide.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask, so it reruns every group, including attaching the click
            // listener.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int LOCAL_FIELD, Object LOCAL_OBJECT, int LOCAL_FIELD_ID) {
        // Slots map to bits as 0 (PMethod) 0x1, 1 (iconTint) 0x2, 2 (textColor) 0x4, 3 (icon) 0x8,
        // 4 (background) 0x10, 5 (package) 0x20, 6 (radioTint) 0x40 and 7 (package field) 0x80;
        // rely on the bit each handler sets, not on its name.
        switch (LOCAL_FIELD) {
            case 0:
                return onMasterSeatRowColorChange((PMethod) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 1:
                return onModelBackgroundDrawableChange((ObservableInt) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 3:
                return onModelIconChange((ObservableInt) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 5:
                return onMasterSeatRowColorChange5((RechargePackage) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 2:
                return onModelTitleColorChange((ObservableInt) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 6:
                return onMasterSeatRowColorChange6((ObservableInt) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 4:
                return onMasterSeatRowColorChange4((ObservableInt) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 7:
                return onModelPackageFieldChange((androidx.databinding.ObservableField<RechargePackage>) LOCAL_OBJECT, LOCAL_FIELD_ID);
            default:
                return false;
        }
    }

    private boolean onMasterSeatRowColorChange(PMethod object, int fieldId) {
        // Only field id 0 counts, so a whole-object notification marks the slot; any other
        // property id leaves the row unchanged and returns false.
        boolean fieldChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onModelBackgroundDrawableChange(ObservableInt object, int fieldId) {
        boolean fieldChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onModelTitleColorChange(ObservableInt object, int fieldId) {
        boolean fieldChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onModelIconChange(ObservableInt object, int fieldId) {
        boolean fieldChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onMasterSeatRowColorChange4(ObservableInt object, int fieldId) {
        boolean fieldChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onMasterSeatRowColorChange5(RechargePackage object, int fieldId) {
        boolean fieldChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onMasterSeatRowColorChange6(ObservableInt object, int fieldId) {
        boolean fieldChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onModelPackageFieldChange(androidx.databinding.ObservableField<RechargePackage> object, int fieldId) {
        boolean fieldChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Id 9 goes through setModel so the same bit, notification and rebind apply; any other id
        // is rejected.
        if (9 == variableId) {
            this.setModel((PaymentMethodViewModel) object);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
