package app.drama2;

import androidx.viewpager2.widget.ViewPager2;

import app.drama.GeneralCallback;

import functions.UnaryFunction;

public final class PageSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final UnaryFunction pageListener;

    public PageSelectedListener(GeneralCallback pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onPageSelected(int position) {
        pageListener.invoke(position);
    }
}
