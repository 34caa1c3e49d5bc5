/*
 * Forwards each ViewPager2 page selection to a one-argument callback as the selected position.
 */
package app.drama;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

public final class PageSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final Function1 pageListener;

    public PageSelectedListener(GeneralCallback pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onPageSelected(int position) {
        // The callback must be non-null.
        pageListener.invoke(position);
    }
}
