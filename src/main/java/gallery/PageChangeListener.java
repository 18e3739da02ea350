/*
 * Reacts only to a settled page choice on the tickets pager, writing it into the shared
 * PagerViewModel; scroll offsets and scroll-state changes are ignored.
 */
package gallery;

import androidx.viewpager.widget.ViewPager;

import tickets.PagerViewModel;

/** Keeps the tickets pager's page number (counted from 1) in its view model. */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final PagerViewModel viewModel;

    public PageChangeListener(PagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions start at 0, so index 0 shows as page 1.
        viewModel.currentPage.set(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
