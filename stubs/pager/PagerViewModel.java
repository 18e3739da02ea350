/*
 * Stand-in for a library's pager view model (pager.PagerViewModel): the current page.
 */
package pager;

import androidx.lifecycle.ViewModel;

public class PagerViewModel extends ViewModel {
    public int currentPage;
}
