/*
 * Horizontal row of five ImageView stars built in the constructor. Clicking a star sets the rating
 * to its 1-based index and then notifies the listener, unless clicks were turned off with
 * setClickable(false). setStar clamps the value and redraws every star as full, half or empty, and
 * getStar returns the stored value.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.R;

/**
 * 五星评分：点第 n 颗星评 n 分；setClickable(false) 后只显示（半星按 0.5 以上显示）
 */
public class Common_RatingBar extends LinearLayout {

    /**
     * Sets both how many star views are created and the upper bound setStar clamps to.
     */
    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    /**
     * Each star handles its own click, so turning off clicks on the parent alone would not stop
     * them; this flag is what the star handlers check.
     */
    private boolean mClickable = true;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public Common_RatingBar(Context context) {
        this(context, null);
    }

    public Common_RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 20dp and 4dp are converted to pixels with rounding; at density 2 that gives 40px stars
        // with an 8px gap.
        int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        int margin = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = margin;
            imageView.setLayoutParams(params);
            // Captured per loop pass, so the third star (i = 2) always reports 3.
            final int rating = i + 1;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mClickable) {
                        return;
                    }
                    // The stars are redrawn before the listener runs, so getStar inside the
                    // callback already returns the new rating.
                    setStar(rating);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(rating);
                    }
                }
            });
            addView(imageView);
        }
        // Every rating bar starts with all stars empty.
        setStar(0f);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Calls super as well, so the view's own clickable state stays in step with the flag.
        super.setClickable(clickable);
        mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float starCount) {
        // Clamps to 0..5, so -1 becomes 0 and 7 becomes 5.
        star = Math.max(0f, Math.min(STAR_COUNT, starCount));
        int full = (int) star;
        // Example 3.6: full is 3 and the fraction 0.6 is at least 0.5, so stars 0 to 2 are full,
        // star 3 is half and star 4 is empty; 3.4 gives three full and two empty stars, and at 5
        // no star index equals full, so no half star appears.
        boolean half = star - full >= 0.5f;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            if (i < full) {
                imageView.setImageResource(R.mipmap.common_rating_star_full);
            } else if (i == full && half) {
                imageView.setImageResource(R.mipmap.common_rating_star_half);
            } else {
                imageView.setImageResource(R.mipmap.common_rating_star_empty);
            }
        }
    }
}
