// Stand-in for islamkhsh CardSlider's CardSliderViewPager (com.github.islamkhsh:CardSlider, not served): shows a CardSliderAdapter's cards in a ViewPager2.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class CardSliderViewPager extends FrameLayout {

    private final ViewPager2 pager;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CardSliderAdapter<?> getAdapter() {
        return (CardSliderAdapter<?>) pager.getAdapter();
    }

    public void setAdapter(CardSliderAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }
}
