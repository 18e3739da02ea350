/*
 * Binds a PagerViewModel to an image pager. It shows or hides the ViewPager according to whether
 * the image list is empty, installs the model's adapter, page transformer and a page-change
 * listener, and writes the current page number into pageTitle. Bit 0x1 marks an imageList change,
 * 0x2 a currentPage change, 0x4 a new model and 0x8 a full invalidate. Setters and observable
 * callbacks only set bits and request a rebind, and executeBindings applies them. The list and the
 * page are observed through registration slots 0 and 1.
 */
package app.binding;

import app.ui.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;
import gallery.ImagePagerAdapter;
import gallery.PageChangeListener;
import tickets.PagerViewModel;
import app.util.Dimens;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public final class PagerBinding2 extends PagerBinding {

    /**
     * Views with ids but no binding expressions, placed in slots 5 to 10 of the mapped array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.linearLayout, 5);
        viewsWithIds.put(R.id.nestedScrollView, 6);
        viewsWithIds.put(R.id.pagerIndicator, 7);
        viewsWithIds.put(R.id.hintTv, 8);
        viewsWithIds.put(R.id.endGl, 9);
        viewsWithIds.put(R.id.startGl, 10);
    }

    public long dirtyFlags = -1L;

    /**
     * The listener added by the previous bind, kept so the next bind can remove it before adding
     * its replacement.
     */
    private PageChangeListener boundPageChangeListener;

    public PagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indexes 0 to 10 read by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private PagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        (ConstraintLayout) bindings[1],
        (RTLViewPager) bindings[2],
        (CircleIndicator) bindings[7],
        (TextView) bindings[3]);
        Guideline endGuideline = (Guideline) bindings[9];
        TextView hintView = (TextView) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[6];
        Guideline startGuideline = (Guideline) bindings[10];
        pagerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is checked for null and handed to d_2.b only when present.
        Object includedView = bindings[4];
        if (includedView != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView);
        }
        viewPager.setTag(null);
        pageTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x8, so this single bit forces a full bind.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int index) {
        // Field id 0 is the imageList observable and 1 the currentPage observable, matching the
        // updateRegistration slots.
        switch (localFieldId) {
            case 0 :
                return onChangeImageList((ObservableField) variable, index);
            case 1 :
                return onChangeCurrentPage((ObservableInt) variable, index);
        }
        return false;
    }
    private boolean onChangeImageList(ObservableField imageList, int index) {
        // Only index 0 marks the field dirty; any other index returns false and requests no
        // rebind.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPage(ObservableInt currentPage, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 9 is the only variable; its bit 0x4 is in both the list mask and the page mask, so a
        // new model re-reads both.
        if (9 == variableId) {
            this.mViewModel = (PagerViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock lets changes made during binding set
            // fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagerViewModel viewModel = this.mViewModel;
        ObservableInt viewModelCurrentPage = null;
        String currentPageText = null;
        List imageList = null;
        ImagePagerAdapter viewModelAdapter;
        PageChangeListener pageChangeListener;
        boolean hasImages;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers list, model and full invalidate; a page-only change (0x2) skips this and
            // leaves hasImages false, which is applied only under the same mask.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewModelImageList;
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                    // A new listener wrapping the model is created on every such pass.
                    pageChangeListener = new PageChangeListener(viewModel);
                    viewModelImageList = viewModel.imageList;
                } else {
                    viewModelAdapter = null;
                    pageChangeListener = null;
                    viewModelImageList = null;
                }
                // Re-registering slot 0 moves the observer to the current model's list, or drops
                // it when there is no model.
                updateRegistration(0, viewModelImageList);
                if (viewModelImageList != null) {
                    imageList = (List) viewModelImageList.get();
                } else {
                    imageList = null;
                }
                // An empty list gives false, so the pager is animated out; a list of three images
                // gives true.
                hasImages = !(imageList != null ? imageList.isEmpty() : false);
            } else {
                hasImages = false;
                viewModelAdapter = null;
                pageChangeListener = null;
                imageList = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelCurrentPage = viewModel.currentPage;
                }
                updateRegistration(1, viewModelCurrentPage);
                // Without a currentPage observable, the title is built from 0.
                currentPageText = androidx.activity.s_2.c(viewModelCurrentPage != null ? viewModelCurrentPage.get() : 0, "");
            }
        } else {
            hasImages = false;
            currentPageText = null;
            viewModelAdapter = null;
            pageChangeListener = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.animatePagerVisibility(this.viewPager, hasImages);
            ViewPager pager = this.viewPager;
            // Adapter, transformer, margin and listener are installed only for a non-empty list;
            // an empty list leaves the pager's previous adapter in place.
            if (imageList != null && !imageList.isEmpty()) {
                pager.setAdapter(viewModelAdapter);
                int middlePosition = imageList.size() * 1000 / 2;
                // The model's adapter also serves as the page transformer, with pages drawn in
                // normal order because reverse drawing is false.
                pager.setPageTransformer(false, viewModelAdapter);
                // The margin is given in dp and converted to pixels; a negative margin lets
                // adjacent pages overlap.
                pager.setPageMargin(Dimens.dpToPx(-103.5625F));
                // Keeps three pages on each side of the current one attached.
                pager.setOffscreenPageLimit(3);
                viewModelAdapter.setItems(imageList);
                // Removing the previous listener first keeps a single listener on the pager across
                // rebinds; the first bind has none to remove.
                if (boundPageChangeListener != null) {
                    pager.removeOnPageChangeListener(boundPageChangeListener);
                }
                pager.addOnPageChangeListener(pageChangeListener);
                boundPageChangeListener = pageChangeListener;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Applied for page, model or full-invalidate bits only.
            TextViewBindingAdapter.setText(this.pageTitle, currentPageText);
        }
    }
}
