/*
 * Binds a smart-card screen to a CardViewModel2. The view model's card field, the selected card,
 * its company, the card list field and the list's first card are observed through
 * updateRegistration slots 2 to 6, and each change sets one bit in pendingFlags. executeBindings
 * then snapshots and clears those bits, derives texts, colours and visibilities from the card and
 * the list size, and writes only to the views whose inputs changed. Three ClickListener instances
 * with indices 1 to 3 route taps back into onClick, which forwards them to the view model's view.
 * setVariable and invalidateAll start a rebind.
 */
package app.binding;

import util.Strings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;
import dev.selmeza.oto.englizya.controller.QrCodeRenderer;

import callback.ClickListener;
import cards.CardPageListener;
import cards.CardPagerAdapter;
import smartcards.CardViewModel2;
import smartcards.SmartCardsView;
import app.base.BasePresenter;
import adapters.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import app.util.Dimens;

import java.util.List;

public final class SmartCardsBinding extends MainPagerBinding implements ClickListener.ClickCallback {
    // views of MainPagerBinding under the names this binding reads
    public final ImageView qrCodeView = iconView;

    /**
     * Each listener carries an index (1, 2 or 3) and calls back into onClick with it; they are
     * attached to views only when bit 0x100 is set during executeBindings.
     */
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;

    /**
     * Sized for the same 40 slots that mapBindings fills in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(40);

    /**
     * Maps view ids that carry no binding tag to their slots 25 to 39 in the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Dirty bits: 1 and 2 for the included header and footer, 4 card field, 8 card, 16 first card
     * of the list, 32 card list field, 64 company, 128 view model set, 256 full invalidate; read
     * and cleared under this object's lock.
     */
    public long pendingFlags;

    /**
     * The page-change listener last added to the pager, kept so that the next pass can remove it
     * before adding a new one.
     */
    private CardPageListener boundPageListener;

    static {
        // The layout at slot 2 includes two smart_card_dimmed layouts and one add_smart_card
        // layout, placed at slots 22, 23 and 24.
        includes.setIncludes(2, new String[]{"smart_card_dimmed", "smart_card_dimmed", "add_smart_card"}, new int[]{22, 23, 24}, new int[]{R.layout.smart_card_dimmed, R.layout.smart_card_dimmed, R.layout.add_smart_card});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.endGl, 25);
        viewIdMap.put(R.id.startGl, 26);
        viewIdMap.put(R.id.balanceLabelTv, 27);
        viewIdMap.put(R.id.verticalSeparatorV, 28);
        viewIdMap.put(R.id.pointsLabelTv, 29);
        viewIdMap.put(R.id.pointsTv, 30);
        viewIdMap.put(R.id.otpCl, 31);
        viewIdMap.put(R.id.rechargeIm, 32);
        viewIdMap.put(R.id.rechargeTv, 33);
        viewIdMap.put(R.id.rechargeArrowIm, 34);
        viewIdMap.put(R.id.rechargeHistoryIm, 35);
        viewIdMap.put(R.id.historyTv, 36);
        viewIdMap.put(R.id.historyArrowIm, 37);
        viewIdMap.put(R.id.addNewCardIm, 38);
        viewIdMap.put(R.id.addNewCardTv, 39);
    }

    public final ModelBinding addCardBinding;
    public final TextView balanceTv;
    public final View separatorView;

    public SmartCardsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns 40 slots holding the tagged views, the
        // included bindings and the views listed in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, includes, viewIdMap));
    }

    // Maps the layout's views once and hands them to the superclass.
    private SmartCardsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each argument is cast from a fixed slot, so the slot numbers must match the layout's
        // tags and viewIdMap or these casts fail.
        super(bindingComponent, view,
                (CardItemBinding2) bindings[24],
                (ModelBinding) bindings[23],
                (TextView) bindings[19],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[1],
                (View) bindings[16],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (RTLViewPager) bindings[3],
                (ImageView) bindings[6],
                (Group) bindings[17],
                (Group) bindings[18],
                (View) bindings[15],
                (TextView) bindings[7]);

        // All bits start set; invalidateAll at the end of the constructor replaces them with 256.
        this.pendingFlags = -1L;

        // Registering the included bindings as contained bindings ties them to this binding, so
        // their rebind requests are routed through it.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        if (this.includedFooter != null) {
            setContainedBinding(this.includedFooter);
        }
        // Clears the tags that mapBindings used to locate these views.
        this.amountView.setTag(null);
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.contentLayout.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object stubView = bindings[21];
        if (stubView != null) {
            androidx.viewpager2.widget.d_2.b((View) stubView);
        }
        // The balance view, separator and add-card binding exist only in this class, so they are
        // taken from their slots here rather than passed to the superclass.
        this.balanceTv = (TextView) bindings[12];
        this.balanceTv.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.separatorView = (View) bindings[20];
        this.separatorView.setTag(null);
        this.addCardBinding = (ModelBinding) bindings[22];
        if (this.addCardBinding != null) {
            setContainedBinding(this.addCardBinding);
        }
        this.subtitleView.setTag(null);
        this.noteView.setTag(null);
        this.hintView.setTag(null);
        this.tabPager.setTag(null);
        this.qrCodeView.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.bottomDivider.setTag(null);
        this.footerView.setTag(null);
        // Lets this binding be looked up from its root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        // Sets the full-invalidate bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void onClick(int index) {
        // Indices 1 and 2 do nothing unless both the view model and its current card are set;
        // index 3 needs only the view model. Example: tapping bottomDivider (listener 1) with card
        // C selected calls onPrimaryAction(C).
        switch (index) {
            case 1: {
                CardViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField observableField = viewModel.card;
                    if (observableField.get() != null) {
                        viewModel.getView().onPrimaryAction((Card) observableField.get());
                    }
                }
                return;
            }
            case 2: {
                CardViewModel2 viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    ObservableField observableField2 = viewModel2.card;
                    if (observableField2.get() != null) {
                        viewModel2.getView().onSecondaryAction((Card) observableField2.get());
                    }
                }
                return;
            }
            case 3: {
                BasePresenter presenter = this.viewModel;
                if (presenter != null) {
                    ((SmartCardsView) presenter.getView()).onTertiaryAction();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setVariable replaces it
        // meanwhile.
        CardViewModel2 viewModel = this.viewModel;
        // Starts true and is cleared unless the card's cash discount flag is 1.
        boolean useCashDiscount = true;
        boolean noCards;
        boolean multipleCards;
        String officialName;
        int infoVisibility;
        String otpText;
        Card card;
        int addCardVisibility;
        int footerVisibility;
        boolean hasCards;
        int headerVisibility;
        CardPageListener pageListener;
        int amountVisibility;
        String cardNumber;
        List cards;
        String routeText;
        String companyText;
        int pagerVisibility;
        int hintVisibility;
        int noteColor;
        int subtitleColor;
        CardPagerAdapter tripSliderAdapter;
        // 0x1fc covers every source bit except the header and footer bits (1 and 2); without any
        // of them, all derived values keep the defaults set in the else branch.
        if ((0x1fcL & flags) != 0L) {
            // 0x1a0 means the list, the view model or a full invalidate changed. A new
            // CardPageListener is built on each such pass, and the pager swaps it in further down.
            if ((flags & 0x1a0L) != 0L && viewModel != null) {
                pageListener = new CardPageListener(viewModel);
                tripSliderAdapter = viewModel.cardsAdapter;
            } else {
                pageListener = null;
                tripSliderAdapter = null;
            }
            // 0x1cc covers the card field, the card itself, its company, the view model and a full
            // invalidate.
            if ((flags & 0x1ccL) != 0L) {
                ObservableField cardField;
                if (viewModel != null) {
                    cardField = viewModel.card;
                } else {
                    cardField = null;
                }
                // Re-registering slot 2 follows whichever card field is current, so later changes
                // to it reach onFieldChange and set bit 4.
                updateRegistration(2, cardField);
                if (cardField != null) {
                    card = (Card) cardField.get();
                } else {
                    card = null;
                }
                // Slot 3 observes the card object itself, so property changes on it set bit 8.
                updateRegistration(3, card);
                // 0x18c leaves out the company bit, so a change to the company alone skips
                // rebuilding the route, OTP, card number and official name texts.
                long cardFlags = flags & 0x18cL;
                if (cardFlags != 0L) {
                    City toCity;
                    int discount;
                    City fromCity;
                    int otp;
                    if (card != null) {
                        toCity = card.getToCity();
                        discount = card.getDiscountCash();
                        cardNumber = card.getCardNumber();
                        fromCity = card.getFromCity();
                        otp = card.getOtp();
                        officialName = card.getOfficialName();
                    } else {
                        discount = 0;
                        otp = 0;
                        toCity = null;
                        cardNumber = null;
                        fromCity = null;
                        officialName = null;
                    }
                    String toCityName = toCity != null ? toCity.getName() : null;
                    // Only a cash discount flag of exactly 1 selects the cash form; 0, 2 or any
                    // other value selects the percent form.
                    if (discount != 1) {
                        useCashDiscount = false;
                    }
                    otpText = androidx.activity.s_2.c(otp, "");
                    if (cardFlags != 0L) {
                        // Bit 0x100000 marks the cash form and 0x80000 the percent form; the
                        // discount block further down reads them to decide which text to build.
                        flags |= useCashDiscount ? 1048576L : 524288L;
                    }
                    String fromCityName = fromCity != null ? fromCity.getName() : null;
                    // The route line combines R.string.from, the origin city name, R.string.to and
                    // the destination city name.
                    StringBuilder builder = androidx.activity.r_2.i(androidx.activity.f_2.d(statusView.getResources()
                            .getString(R.string.from) + " " + fromCityName, " "));
                    routeText = androidx.activity.f_2.d(androidx.activity.f_2.d(androidx.activity.r_2.h(statusView,
                            R.string.to, builder), " "), toCityName);
                } else {
                    // No card-text bits: the card is still read below for the company text, but
                    // these texts stay null and their views are left alone.
                    useCashDiscount = false;
                    routeText = null;
                    otpText = null;
                    cardNumber = null;
                    officialName = null;
                }
                BaseModel company;
                if (card != null) {
                    company = card.getCompany();
                } else {
                    company = null;
                }
                // Slot 6 observes the company, setting bit 64 when it changes.
                updateRegistration(6, company);
                String companyName = company != null ? company.getName() : null;
                // Rebuilt whenever any 0x1cc bit is set, joining R.string.on with the company
                // name.
                companyText = timeView.getResources().getString(R.string.on) + " " + companyName;
            } else {
                card = null;
                useCashDiscount = false;
                routeText = null;
                companyText = null;
                otpText = null;
                cardNumber = null;
                officialName = null;
            }
            // 0x1b0 adds bit 16 (the first card) to the list, view model and invalidate bits.
            if ((flags & 0x1b0L) != 0L) {
                ObservableField cardListField;
                if (viewModel != null) {
                    cardListField = viewModel.cardList;
                } else {
                    cardListField = null;
                }
                // Slot 5 observes the list field, setting bit 32 when it is replaced or notified.
                updateRegistration(5, cardListField);
                if (cardListField != null) {
                    cards = (List) cardListField.get();
                } else {
                    cards = null;
                }
                boolean empty;
                // A null list counts as not empty here, yet its size is taken as 0 below, so a
                // null list gives hasCards true and also noCards true.
                if (cards != null) {
                    empty = cards.isEmpty();
                } else {
                    empty = false;
                }
                if ((flags & 0x1a0L) != 0L) {
                    long withFlags;
                    long extraFlag;
                    if (empty) {
                        withFlags = flags | 0x400L | 0x1000L | 0x1000000L | 0x10000000L;
                        extraFlag = 4294967296L;
                    } else {
                        withFlags = flags | 0x200L | 0x800L | 0x800000L | 0x8000000L;
                        extraFlag = 2147483648L;
                    }
                    flags = withFlags | extraFlag;
                }
                // Empty list: grey (black_17) subtitle and note, amount and balance VISIBLE (0),
                // hint INVISIBLE (4), info views GONE (8). A non-empty or null list gives black
                // text, amount INVISIBLE, hint and info VISIBLE.
                if ((flags & 0x1a0L) != 0L) {
                    TextView subtitle = subtitleView;
                    subtitleColor = empty ? getColorFromResource(subtitle, R.color.black_17)
                            : getColorFromResource(subtitle, R.color.black);
                    amountVisibility = empty ? 0 : 4;
                    if (empty) {
                        noteColor = getColorFromResource(noteView, R.color.black_17);
                    } else {
                        noteColor = getColorFromResource(noteView, R.color.black);
                    }
                    if (empty) {
                        hintVisibility = 4;
                    } else {
                        hintVisibility = 0;
                    }
                    if (empty) {
                        infoVisibility = 8;
                    } else {
                        infoVisibility = 0;
                    }
                } else {
                    noteColor = 0;
                    hintVisibility = 0;
                    subtitleColor = 0;
                    amountVisibility = 0;
                    infoVisibility = 0;
                }
                hasCards = !empty;
                if ((flags & 0x1b0L) != 0L) {
                    // Bit 0x40000 (hasCards) later enables reading the first card's balance;
                    // 0x20000 marks the opposite case.
                    flags |= hasCards ? 262144L : 131072L;
                }
                long listFlags = flags & 0x1a0L;
                if (listFlags != 0L) {
                    // Example: 0 cards shows the header and the add-card view and hides the footer
                    // and pager; 1 card shows only the footer; 3 cards shows the footer and the
                    // pager.
                    int size = cards != null ? cards.size() : 0;
                    boolean hasAny = size > 0;
                    noCards = size == 0;
                    multipleCards = size > 1;
                    if (listFlags != 0L) {
                        long withFlags;
                        long extraFlag;
                        if (hasAny) {
                            withFlags = flags | 0x10000L;
                            extraFlag = 67108864L;
                        } else {
                            withFlags = flags | 0x8000L;
                            extraFlag = 33554432L;
                        }
                        flags = withFlags | extraFlag;
                    }
                    if ((flags & 0x1a0L) != 0L) {
                        flags |= noCards ? 17179869184L : 8589934592L;
                    }
                    if ((flags & 0x1a0L) != 0L) {
                        long withFlags;
                        long extraFlag;
                        if (multipleCards) {
                            withFlags = flags | 0x4000L;
                            extraFlag = 4194304L;
                        } else {
                            withFlags = flags | 0x2000L;
                            extraFlag = 2097152L;
                        }
                        flags = withFlags | extraFlag;
                    }
                    headerVisibility = hasAny ? 4 : 0;
                    footerVisibility = hasAny ? 0 : 4;
                    addCardVisibility = noCards ? 0 : 4;
                    if (!multipleCards) {
                        pagerVisibility = 4;
                    } else {
                        pagerVisibility = 0;
                    }
                } else {
                    footerVisibility = 0;
                    multipleCards = false;
                    noCards = false;
                    headerVisibility = 0;
                    addCardVisibility = 0;
                    pagerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
                noCards = false;
                infoVisibility = 0;
                addCardVisibility = 0;
                subtitleColor = 0;
                amountVisibility = 0;
                cards = null;
                pagerVisibility = 0;
                footerVisibility = 0;
                hasCards = false;
                noteColor = 0;
                multipleCards = false;
                hintVisibility = 0;
            }
        } else {
            noCards = false;
            officialName = null;
            tripSliderAdapter = null;
            useCashDiscount = false;
            hasCards = false;
            pagerVisibility = 0;
            footerVisibility = 0;
            routeText = null;
            infoVisibility = 0;
            otpText = null;
            cards = null;
            headerVisibility = 0;
            hintVisibility = 0;
            noteColor = 0;
            multipleCards = false;
            card = null;
            addCardVisibility = 0;
            companyText = null;
            subtitleColor = 0;
            amountVisibility = 0;
            cardNumber = null;
            pageListener = null;
        }
        // headerLayout is shown only for exactly one card: multipleCards forces noCards to true,
        // and noCards hides it. Example: 0 or 3 cards gives INVISIBLE, 1 card gives VISIBLE.
        long listFlags = flags & 0x1a0L;
        int headerLayoutVisibility;
        if (listFlags != 0L) {
            if (multipleCards) {
                noCards = true;
            }
            if (listFlags != 0L) {
                flags |= noCards ? 1073741824L : 536870912L;
            }
            if (noCards) {
                headerLayoutVisibility = 4;
            } else {
                headerLayoutVisibility = 0;
            }
        } else {
            headerLayoutVisibility = 0;
        }
        double cardBalance = 0.0;
        String cashDiscountText;
        String percentDiscountText;
        // Runs only when the card texts were recomputed, since only that branch sets 0x100000 or
        // 0x80000. The percent form truncates the amount to an int, so 12.7 becomes 12 followed by
        // a percent sign.
        if ((flags & 0x180000L) != 0L) {
            double amount;
            if (card != null) {
                amount = card.getDiscountAll();
            } else {
                amount = 0.0;
            }
            if ((flags & 0x100000L) != 0L) {
                StringBuilder builder = androidx.activity.r_2.i(Strings.concat(amount, " "));
                cashDiscountText = androidx.activity.r_2.h(dateView, R.string.le, builder);
            } else {
                cashDiscountText = null;
            }
            if ((0x80000L & flags) != 0L) {
                percentDiscountText = androidx.activity.s_2.c((int) amount, "%");
            } else {
                percentDiscountText = null;
            }
        } else {
            cashDiscountText = null;
            percentDiscountText = null;
        }
        String balanceText;
        // Bit 0x40000 is set only when hasCards is true, so get(0) never meets an empty list; with
        // a null list the first card is null and the balance falls back to 0.0.
        if ((0x40000L & flags) != 0L) {
            Card firstCard;
            if (cards != null) {
                firstCard = (Card) cards.get(0);
            } else {
                firstCard = null;
            }
            // Slot 4 observes that first card, so changes to it set bit 16.
            updateRegistration(4, firstCard);
            StringBuilder builder = androidx.activity.r_2.i(Strings.concat(firstCard != null ? firstCard.getCardBalance() : cardBalance, " "));
            balanceText = androidx.activity.r_2.h(titleView, R.string.le, builder);
        } else {
            balanceText = null;
        }
        long balanceFlags = flags & 0x1b0L;
        // With no cards the title is set to an empty string rather than left showing an earlier
        // balance.
        if (balanceFlags != 0L) {
            if (!hasCards) {
                balanceText = "";
            }
        } else {
            balanceText = null;
        }
        long cardFlags = flags & 0x18cL;
        String discountText;
        if (cardFlags != 0L) {
            // Uses the cash text when the card's cash flag was 1 and the percent text otherwise,
            // placed between R.string.card_discount_desc and R.string.off.
            String discountValue = !useCashDiscount ? percentDiscountText : cashDiscountText;
            StringBuilder builder = androidx.activity.r_2.i(androidx.activity.f_2.d(dateView.getResources()
                    .getString(R.string.card_discount_desc) + " " + discountValue, " "));
            discountText = androidx.activity.r_2.h(dateView, R.string.off, builder);
        } else {
            discountText = null;
        }
        if ((flags & 0x1a0L) != 0L) {
            this.includedHeader.getRoot().setVisibility(headerVisibility);
            this.includedFooter.getRoot().setVisibility(footerVisibility);
            this.amountView.setVisibility(amountVisibility);
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.dateView.setVisibility(infoVisibility);
            this.balanceTv.setVisibility(amountVisibility);
            this.addCardBinding.getRoot().setVisibility(addCardVisibility);
            this.subtitleView.setTextColor(subtitleColor);
            this.noteView.setTextColor(noteColor);
            this.hintView.setVisibility(hintVisibility);
            BindingAdapters.animatePagerVisibility(this.tabPager, hasCards);
            this.tabPager.setVisibility(pagerVisibility);
            ViewPager tabPager2 = this.tabPager;
            // Pager setup runs only for a non-empty list; an empty or null list leaves the
            // previous adapter and listener in place.
            if (cards != null && !cards.isEmpty()) {
                tabPager2.setAdapter(tripSliderAdapter);
                int currentItemPosition = cards.size() * 1000 / 2;
                // The adapter also serves as the page transformer; the negative margin lets
                // neighbouring cards overlap the current one, and three pages are kept alive on
                // each side.
                tabPager2.setPageTransformer(false, tripSliderAdapter);
                tabPager2.setPageMargin(Dimens.dpToPx(-103.5625F));
                tabPager2.setOffscreenPageLimit(3);
                tripSliderAdapter.setItems(cards);
                // With more than two cards the pager opens on the second item instead of the
                // first.
                if (cards.size() > 2) {
                    tabPager2.setCurrentItem(1);
                }
                // Each pass builds a new listener, so the old one is removed first; skipping this
                // would stack listeners and fire each page change several times.
                if (this.boundPageListener != null) {
                    tabPager2.removeOnPageChangeListener(this.boundPageListener);
                }
                tabPager2.addOnPageChangeListener(pageListener);
                this.boundPageListener = pageListener;
            }
            this.firstGroup.setVisibility(infoVisibility);
            this.secondGroup.setVisibility(infoVisibility);
        }
        // Pushes the view model into the three included bindings on a full invalidate or when a
        // new view model is set.
        if ((0x180L & flags) != 0L) {
            this.includedHeader.setItem(viewModel);
            this.includedFooter.setModel(viewModel);
            this.addCardBinding.setModel(viewModel);
        }
        if (balanceFlags != 0L) {
            TextBindingAdapter.setText(this.titleView, balanceText);
        }
        if (cardFlags != 0L) {
            TextBindingAdapter.setText(this.dateView, discountText);
            TextBindingAdapter.setText(this.statusView, routeText);
            TextBindingAdapter.setText(this.hintView, otpText);
            ImageView imageView = this.qrCodeView;
            // renderQrCode receives the card number and a 50dp size; with no number the image view
            // is not touched.
            if (cardNumber != null) {
                QrCodeRenderer.renderQrCode(Dimens.dpToPx(50), imageView, cardNumber);
            }
            TextBindingAdapter.setText(this.footerView, officialName);
        }
        // The company text uses the wider 0x1cc mask, so a company change (bit 64) updates it
        // without rebuilding the other card texts.
        if ((0x1ccL & flags) != 0L) {
            TextBindingAdapter.setText(this.timeView, companyText);
        }
        // Click listeners are attached only on a full invalidate: divider gets index 2,
        // separatorView index 3 and bottomDivider index 1.
        if ((flags & 0x100L) != 0L) {
            this.divider.setOnClickListener(this.secondClickListener);
            this.separatorView.setOnClickListener(this.thirdClickListener);
            this.bottomDivider.setOnClickListener(this.firstClickListener);
        }
        // The included bindings run after their models were set above, so they bind the current
        // view model.
        executeBindingsOn(this.addCardBinding);
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock; then each included binding is asked,
        // so a pending change in any of them also counts.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        if (this.addCardBinding.hasPendingBindings()) {
            return true;
        }

        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }

        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces rather than ORs the bits: 256 alone enables every source-masked branch in
        // executeBindings, because each of those masks includes 0x100.
        synchronized (this) {
            this.pendingFlags = 256L;
        }

        this.addCardBinding.invalidateAll();

        this.includedFooter.invalidateAll();

        this.includedHeader.invalidateAll();

        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 to 6 match the first argument of updateRegistration in executeBindings; each
        // slot maps to one dirty bit, for example slot 5 (the card list field) sets 32.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((CardItemBinding2) object, fieldId);
            case 1:
                return onChangeFooterBinding((ModelBinding) object, fieldId);
            case 2:
                return onChangeViewModelTrip((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelTripSelected((Card) object, fieldId);
            case 4:
                return onChangeViewModelTripReturn((Card) object, fieldId);
            case 5:
                return onChangeViewModelTripList((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelCompany((Trip.Company) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(CardItemBinding2 headerBinding, int fieldId) {
        // Only field id 0, the data binding id for all properties, marks the header dirty; any
        // other id returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeFooterBinding(ModelBinding footerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        return true;
    }

    /**
     * Same pattern as the handlers above: field id 0 only, one bit per slot, and true to request a
     * rebind.
     */
    private boolean onChangeViewModelTrip(ObservableField viewModelTrip, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelTripSelected(Card viewModelTripSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelTripReturn(Card viewModelTripReturn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelTripList(ObservableField viewModelTripList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelCompany(Trip.Company viewModelCompany, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 64L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 9 is the variable id this binding accepts for its view model; setting it raises bit 128,
        // notifies observers of property 9 and schedules a rebind, while any other id returns
        // false.
        if (9 == variableId) {
            this.viewModel = (CardViewModel2) object;
            synchronized (this) {
                this.pendingFlags |= 128L;
            }
            notifyPropertyChanged(9);

            requestRebind();
            return true;
        }
        return false;
    }
}
