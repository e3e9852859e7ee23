// Stand-in for islamkhsh CardSlider's CardSliderIndicator (com.github.islamkhsh:CardSlider, not served): holds how many indicator dots to show.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {

    private int indicatorsToShow = -1;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getIndicatorsToShow() {
        return indicatorsToShow;
    }

    public void setIndicatorsToShow(int indicatorsToShow) {
        this.indicatorsToShow = indicatorsToShow;
    }
}
