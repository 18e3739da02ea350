/*
 * Concrete binding for the profile and settings screen: it maps the inflated layout into an array,
 * passes the views through the TripDetailBinding3 constructor and exposes them under profile
 * names. A ProfileViewModel set as variable 9 supplies user data, wallet and points balances and a
 * loaded flag. Each of these is registered as an observable, so a change flips one bit of
 * mDirtyFlags and schedules a rebind. executeBindings then recomputes and writes only the view
 * groups whose bits are dirty. Taps on the nine menu rows come back through onClick(int) with ids
 * 1 to 9, while header taps go to three cached View.OnClickListener classes that call the view
 * model's navigator.
 */
package app.binding;

import app.ui.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.ScreenNavigator;
import dev.selmeza.oto.englizya.model.UserData;

import callback.ClickListener;
import app.settings.ProfileViewModel;
import adapters.TextBindingAdapter;

public final class ProfileSettingsBinding extends TripDetailBinding3
		implements ClickListener.ClickCallback {
    // views of TripDetailBinding3 under the names this binding reads
    public final RoundedImageView avatarIm = imageView;
    public final TextView emailTv = titleView;
    public final ConstraintLayout profileLayout = headerLayout;
    public final ConstraintLayout guestLayout = contentLayout;
    public final TextView loginTv = subtitleView;
    public final TextView nameTv = dateView;
    public final TextView phoneTv = timeView;
    public final TextView profileDetailsTv = statusView;
    public final TextView pointsTv = priceView;
    public final View profileView = divider;
    public final TextView balanceTv = countView;
	
	/**
	 * Layout view ids of views that get a slot in the bindings array (22 to 63) without being
	 * bound here; slots 0 to 21 hold the views the constructor casts and keeps.
	 */
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header, 22);
		sViewsWithIds.put(R.id.qrIm, 23);
		sViewsWithIds.put(R.id.logoIm, 24);
		sViewsWithIds.put(R.id.welcomeTv, 25);
		sViewsWithIds.put(R.id.headerBr, 26);
		sViewsWithIds.put(R.id.vSectionHeader, 27);
		sViewsWithIds.put(R.id.ic_settings_profile, 28);
		sViewsWithIds.put(R.id.profileTv, 29);
		sViewsWithIds.put(R.id.v0, 30);
		sViewsWithIds.put(R.id.ic_settings, 31);
		sViewsWithIds.put(R.id.settingsTv, 32);
		sViewsWithIds.put(R.id.vSettings, 33);
		sViewsWithIds.put(R.id.ic_settings_free_trip, 34);
		sViewsWithIds.put(R.id.freeTripsTv, 35);
		sViewsWithIds.put(R.id.vFreeTrips, 36);
		sViewsWithIds.put(R.id.ic_settings_favs, 37);
		sViewsWithIds.put(R.id.favsTv, 38);
		sViewsWithIds.put(R.id.vFavs, 39);
		sViewsWithIds.put(R.id.vSection, 40);
		sViewsWithIds.put(R.id.ic_settings_wallet, 41);
		sViewsWithIds.put(R.id.mybusTv, 42);
		sViewsWithIds.put(R.id.vWallet, 43);
		sViewsWithIds.put(R.id.ic_settings_smart_card, 44);
		sViewsWithIds.put(R.id.smartCardTv, 45);
		sViewsWithIds.put(R.id.nextIm, 46);
		sViewsWithIds.put(R.id.vSmartCard, 47);
		sViewsWithIds.put(R.id.vSection2, 48);
		sViewsWithIds.put(R.id.ic_settings_about, 49);
		sViewsWithIds.put(R.id.aboutTv, 50);
		sViewsWithIds.put(R.id.vAboutUs, 51);
		sViewsWithIds.put(R.id.ic_settings_terms, 52);
		sViewsWithIds.put(R.id.termsTv, 53);
		sViewsWithIds.put(R.id.vTerms, 54);
		sViewsWithIds.put(R.id.ic_settings_contact, 55);
		sViewsWithIds.put(R.id.contactTv, 56);
		sViewsWithIds.put(R.id.vContactUs, 57);
		sViewsWithIds.put(R.id.ic_settings_logout, 58);
		sViewsWithIds.put(R.id.logoutTv, 59);
		sViewsWithIds.put(R.id.logoutNextIm, 60);
		sViewsWithIds.put(R.id.vLogout, 61);
		sViewsWithIds.put(R.id.endGl, 62);
		sViewsWithIds.put(R.id.startGl, 63);
	}
	
	public final View settingsRow;
	public final View tripsRow;
	public final View favsRow;
	public final View walletRow;
	public final View smartCardRow;
	public final View aboutRow;
	public final View termsRow;
	public final View contactRow;
	public final View logoutRow;
	public final Group sectionGroup;
	/**
	 * Click listeners that call back into onClick(int) with a fixed action id; they are created
	 * once in the constructor and attached only on a full invalidation.
	 */
	public final ClickListener settingsAction;
	public final ClickListener logoutAction;
	public final ClickListener walletAction;
	public final ClickListener tripsAction;
	public final ClickListener aboutAction;
	public final ClickListener smartCardAction;
	public final ClickListener termsAction;
	public final ClickListener favsAction;
	public final ClickListener contactAction;
	/**
	 * Cached header listeners, created on the first bind with a non-null view model and reused
	 * afterwards with only their viewModel field replaced.
	 */
	public ProfileClickListener profileClickListener;
	public NormalClickListener normalClickListener;
	public WalletClickListener walletClickListener;
	/**
	 * Dirty bits: 0x1 UserData contents, 0x2 the userData field, 0x4 wallet balance, 0x8
	 * subscription balance, 0x10 loaded flag, 0x20 view model replaced, 0x40 full invalidation;
	 * reads and writes happen under the object's lock.
	 */
	public long mDirtyFlags;
	
	public ProfileSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		// mapBindings fills a 64-slot array: tagged views land in slots 0 to 21 and views listed
		// in sViewsWithIds in their mapped slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
	}
	
	// The layout's views are mapped once and handed to the superclass from this array.
	private ProfileSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (RoundedImageView) bindings[5],
				(TextView) bindings[8],
				(ConstraintLayout) bindings[4],
				(ConstraintLayout) bindings[1],
				(TextView) bindings[2],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(TextView) bindings[3],
				(TextView) bindings[15],
				(View) bindings[9],
				(TextView) bindings[13]);
		// This starting value is overwritten by invalidateAll at the end of the constructor, which
		// leaves only 0x40 set.
		this.mDirtyFlags = -1L;
		// Tags on the mapped views are cleared once the views are held in fields.
		this.avatarIm.setTag(null);
		this.emailTv.setTag(null);
		this.profileLayout.setTag(null);
		this.guestLayout.setTag(null);
		this.loginTv.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.settingsRow = (View) bindings[10];
		this.settingsRow.setTag(null);
		this.tripsRow = (View) bindings[11];
		this.tripsRow.setTag(null);
		this.favsRow = (View) bindings[12];
		this.favsRow.setTag(null);
		this.walletRow = (View) bindings[14];
		this.walletRow.setTag(null);
		this.smartCardRow = (View) bindings[16];
		this.smartCardRow.setTag(null);
		this.aboutRow = (View) bindings[17];
		this.aboutRow.setTag(null);
		this.termsRow = (View) bindings[18];
		this.termsRow.setTag(null);
		this.contactRow = (View) bindings[19];
		this.contactRow.setTag(null);
		this.logoutRow = (View) bindings[20];
		this.logoutRow.setTag(null);
		this.sectionGroup = (Group) bindings[21];
		this.sectionGroup.setTag(null);
		this.nameTv.setTag(null);
		this.phoneTv.setTag(null);
		this.profileDetailsTv.setTag(null);
		this.pointsTv.setTag(null);
		this.profileView.setTag(null);
		this.balanceTv.setTag(null);
		// Stores this binding on the root under the data-binding tag so library lookups from the
		// root view find it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Action ids here must match the onClick(int) cases: 1 settings, 2 trips, 3 favorites, 4
		// wallet, 5 smart card, 6 about, 7 terms, 8 contact, 9 logout.
		this.settingsAction = new ClickListener(this, 1);
		this.logoutAction = new ClickListener(this, 9);
		this.walletAction = new ClickListener(this, 4);
		this.tripsAction = new ClickListener(this, 2);
		this.aboutAction = new ClickListener(this, 6);
		this.smartCardAction = new ClickListener(this, 5);
		this.termsAction = new ClickListener(this, 7);
		this.favsAction = new ClickListener(this, 3);
		this.contactAction = new ClickListener(this, 8);
		// Sets the flags to 0x40 and requests a rebind, so the first executeBindings writes every
		// view group, with empty values while the view model is still null.
		this.invalidateAll();
	}
	
	@Override
	public final void onClick(final int action) {
		// Each case reads the viewModel field at tap time and does nothing while it is null.
		switch (action) {
			case 1: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.getNavigator().openSettings();
				}
				break;
			}
			case 2: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.getNavigator().openTrips();
				}
				break;
			}
			case 3: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.getNavigator().openFavorites();
				}
				break;
			}
			case 4: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					// Three outcomes: loaded false opens the wallet target through open(); loaded
					// true with no wallet on the UserData shows the no_wallet_message text; loaded
					// true with a wallet calls openWallet.
					final boolean subscribed = viewModel.loaded.get();
					if (!subscribed) {
						viewModel.getNavigator().open(ScreenNavigator.NavigationTarget.wallet);
					} else if (subscribed && ((UserData) viewModel.userData.o).findWallet() == null) {
						viewModel.messageDisplay.showMessage(viewModel.eventLogger.b(R.string.no_wallet_message));
					} else {
						viewModel.getNavigator().openWallet();
					}
				}
				break;
			}
			case 5: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					// Same loaded test as the wallet row, but with no wallet lookup: loaded false
					// goes through open(smart_card), loaded true to openSmartCard.
					if (!viewModel.loaded.get()) {
						viewModel.getNavigator().open(ScreenNavigator.NavigationTarget.smart_card);
					} else {
						viewModel.getNavigator().openSmartCard();
					}
				}
				break;
			}
			case 6: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.getNavigator().openAbout();
				}
				break;
			}
			case 7: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.getNavigator().openTerms();
				}
				break;
			}
			case 8: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.getNavigator().openContact();
				}
				break;
			}
			case 9: {
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.getNavigator().logout();
				}
				break;
			}
			default:
				break;
		}
	}
	
	// Applies the view model's current values to the views whose flags are dirty.
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Flags are copied and cleared under the lock, so a change that arrives while views are
		// being written sets fresh bits and gets its own pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final ProfileViewModel viewModel = this.viewModel;
		String email = null;
		String avatar = null;
		String name = null;
		String phoneNo = null;
		String walletBalance = null;
		String pointsLe = null;
		ProfileClickListener profileClickListener = null;
		NormalClickListener normalClickListener = null;
		WalletClickListener walletClickListener = null;
		int guestVisibility = 0;
		int sectionVisibility = 0;
		// 0x7F covers every dirty bit this method acts on; a pass with none of them set writes
		// nothing.
		if ((0x7FL & dirtyFlags) != 0x0L) {
			// 0x63 means UserData contents, the userData field, a view model change or a full
			// invalidation. Example: replacing the userData value sets 0x2, so this block and the
			// four profile writes run while the balance, points and visibility blocks are skipped.
			if ((dirtyFlags & 0x63L) != 0x0L) {
				androidx.databinding.ObservableField userData;
				if (viewModel != null) {
					userData = viewModel.userData;
				} else {
					userData = null;
				}
				// Slot 1 watches the ObservableField and slot 0 the UserData it currently holds,
				// so both a new value and a change inside the current one trigger a rebind;
				// passing null drops the old registration.
				this.updateRegistration(1, userData);
				UserData userData2;
				if (userData != null) {
					userData2 = (UserData) userData.get();
				} else {
					userData2 = null;
				}
				this.updateRegistration(0, userData2);
				// With no view model or no user data, all four strings stay null and the views are
				// bound to null.
				if (userData2 != null) {
					email = userData2.getEmail();
					avatar = userData2.getAvatar();
					name = userData2.getName();
					phoneNo = userData2.getPhoneNo();
				}
			}
			// Example: a wallet balance change sets 0x4, so only this block and the balanceTv
			// write at the end run.
			if ((0x64L & dirtyFlags) != 0x0L) {
				androidx.databinding.ObservableField balance;
				if (viewModel != null) {
					balance = viewModel.walletBalance;
				} else {
					balance = null;
				}
				this.updateRegistration(2, balance);
				// "<balance> " followed by the currency string
				final StringBuilder append = androidx.activity.r_2.i(androidx.activity.f_2.d(balance != null ? (String) balance.get() : null, " "));
				walletBalance = androidx.activity.r_2.h(this.balanceTv, R.string.le, append);
			}
			// The three header listeners exist only when a view model is present; otherwise they
			// stay null and the header views below get a null click listener.
			if ((0x60L & dirtyFlags) != 0x0L && viewModel != null) {
				profileClickListener = this.profileClickListener;
				if (profileClickListener == null) {
					profileClickListener = new ProfileClickListener();
					this.profileClickListener = profileClickListener;
				}
				profileClickListener.viewModel = viewModel;
				normalClickListener = this.normalClickListener;
				if (normalClickListener == null) {
					normalClickListener = new NormalClickListener();
					this.normalClickListener = normalClickListener;
				}
				normalClickListener.viewModel = viewModel;
				walletClickListener = this.walletClickListener;
				if (walletClickListener == null) {
					walletClickListener = new WalletClickListener();
					this.walletClickListener = walletClickListener;
				}
				walletClickListener.viewModel = viewModel;
			}
			if ((dirtyFlags & 0x68L) != 0x0L) {
				androidx.databinding.ObservableField points;
				if (viewModel != null) {
					points = viewModel.subscriptionBalance;
				} else {
					points = null;
				}
				this.updateRegistration(3, points);
				// "<points> " followed by the currency string
				final StringBuilder append2 = androidx.activity.r_2.i(androidx.activity.f_2.d(points != null ? (String) points.get() : null, " "));
				pointsLe = androidx.activity.r_2.h(this.pointsTv, R.string.le, append2);
			}
			final long visibilityFlags = dirtyFlags & 0x70L;
			if (visibilityFlags != 0x0L) {
				ObservableBoolean subscribed;
				if (viewModel != null) {
					subscribed = viewModel.loaded;
				} else {
					subscribed = null;
				}
				this.updateRegistration(4, subscribed);
				boolean b;
				if (subscribed != null) {
					b = subscribed.get();
				} else {
					b = false;
				}
				if (visibilityFlags != 0x0L) {
					if (b) {
						dirtyFlags |= 0x100L | 0x400L;
					} else {
						dirtyFlags |= 0x80L | 0x200L;
					}
				}
				// View.GONE is 8 and View.VISIBLE is 0. When loaded is true the guest layout is
				// hidden and the section group shown, and the reverse when it is false or there is
				// no view model.
				guestVisibility = b ? 8 : 0;
				sectionVisibility = b ? 0 : 8;
			}
		}
		// Writes run after all values are computed and use the same masks, so each view is touched
		// only when one of its sources is dirty.
		if ((0x63L & dirtyFlags) != 0x0L) {
			BindingAdapters.loadImage(this.avatarIm, avatar);
			TextBindingAdapter.setText(this.emailTv, email);
			TextBindingAdapter.setText(this.nameTv, name);
			TextBindingAdapter.setText(this.phoneTv, phoneNo);
		}
		if ((0x60L & dirtyFlags) != 0x0L) {
			// The profile layout and profileView share the wallet listener, which picks the
			// profile target or the subscription screen by the loaded flag.
			this.profileLayout.setOnClickListener(walletClickListener);
			this.loginTv.setOnClickListener(normalClickListener);
			this.profileDetailsTv.setOnClickListener(profileClickListener);
			this.profileView.setOnClickListener(walletClickListener);
		}
		if ((0x70L & dirtyFlags) != 0x0L) {
			this.guestLayout.setVisibility(guestVisibility);
			this.sectionGroup.setVisibility(sectionVisibility);
		}
		// Row listeners never depend on the view model, so only a full invalidation attaches them;
		// setting a new view model (0x20) leaves them in place.
		if ((0x40L & dirtyFlags) != 0x0L) {
			this.settingsRow.setOnClickListener(this.settingsAction);
			this.tripsRow.setOnClickListener(this.tripsAction);
			this.favsRow.setOnClickListener(this.favsAction);
			this.walletRow.setOnClickListener(this.walletAction);
			this.smartCardRow.setOnClickListener(this.smartCardAction);
			this.aboutRow.setOnClickListener(this.aboutAction);
			this.termsRow.setOnClickListener(this.termsAction);
			this.contactRow.setOnClickListener(this.contactAction);
			this.logoutRow.setOnClickListener(this.logoutAction);
		}
		if ((0x68L & dirtyFlags) != 0x0L) {
			TextBindingAdapter.setText(this.pointsTv, pointsLe);
		}
		if ((dirtyFlags & 0x64L) != 0x0L) {
			TextBindingAdapter.setText(this.balanceTv, walletBalance);
		}
	}
	
	// Reports whether any binding is still dirty.
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}
	
	// Marks every binding dirty and requests a rebind.
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 64 is 0x40, the bit that every group mask in executeBindings includes.
			this.mDirtyFlags = 64L;
		}
		this.requestRebind();
	}
	
	// Marks the bindings of a changed observable as dirty.
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		boolean b = false;
		// Local field id n marks bit 1 << n: 4 loaded, 3 subscription balance, 2 wallet balance, 1
		// userData field, 0 UserData contents. Only fieldId 0, a change of the whole value, marks
		// a bit; any other property id returns false and causes no rebind.
		switch (localFieldId) {
			default: {
				return false;
			}
			case 4: {
				final ObservableBoolean subscribed = (ObservableBoolean) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x10L;
						b = true;
					}
					return b;
				}
				return b;
			}
			case 3: {
				final androidx.databinding.ObservableField points = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x8L;
						b = true;
					}
					return b;
				}
				return b;
			}
			case 2: {
				final androidx.databinding.ObservableField balance = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x4L;
						b = true;
					}
					return b;
				}
				return b;
			}
			case 1: {
				final androidx.databinding.ObservableField userData = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x2L;
						b = true;
					}
					return b;
				}
				return b;
			}
			case 0: {
				final UserData userData = (UserData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x1L;
						b = true;
					}
					return b;
				}
				return b;
			}
		}
	}
	
	// Sets the bound variable with the given id; 9 is the view model.
	@Override
	public final boolean setVariable(final int variableId, final Object object) {
		if (9 == variableId) {
			this.viewModel = (ProfileViewModel) object;
			synchronized (this) {
				// 0x20 is part of every view-model mask, so all derived text, listeners and
				// visibility are recomputed on the next pass.
				this.mDirtyFlags |= 0x20L;
			}
			// Notifies listeners of property 9 and schedules the rebind; any other variable id is
			// rejected with false.
			this.notifyPropertyChanged(9);
			this.requestRebind();
			return true;
		}
		return false;
	}
	
	/**
	 * Opens the normal navigation target; attached to the login text.
	 */
	public static final class NormalClickListener implements View.OnClickListener {
		public ProfileViewModel viewModel;
		
		@Override
		public final void onClick(final View view) {
			// executeBindings assigns viewModel before attaching this listener and only does so
			// with a non-null view model.
			this.viewModel.getNavigator().open(ScreenNavigator.NavigationTarget.normal);
		}
	}
	
	/**
	 * Opens profile details; attached to the profile details text.
	 */
	public static final class ProfileClickListener implements View.OnClickListener {
		public ProfileViewModel viewModel;
		
		@Override
		public final void onClick(final View view) {
			this.viewModel.getNavigator().openProfileDetails();
		}
	}
	
	/**
	 * Shared by the profile layout and profileView: loaded false opens the profile target, loaded
	 * true opens the subscription screen.
	 */
	public static final class WalletClickListener implements View.OnClickListener {
		public ProfileViewModel viewModel;
		
		@Override
		public final void onClick(final View view) {
			final ProfileViewModel viewModel = this.viewModel;
			if (!viewModel.loaded.get()) {
				viewModel.getNavigator().open(ScreenNavigator.NavigationTarget.profile);
			} else {
				viewModel.getNavigator().openSubscription();
			}
		}
	}
}
