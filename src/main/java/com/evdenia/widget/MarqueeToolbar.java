/*
 * A toolbar whose title scrolls as a marquee instead of ending in an ellipsis. Each setTitle
 * override calls the parent first. Until one lookup has worked, it then reads the toolbar's
 * private mTitleTextView by reflection and sets marquee ellipsizing with endless repeat. Selecting
 * the view afterwards starts the scroll, since a TextView marquee runs only while the view is
 * selected.
 */
package com.evdenia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;

public class MarqueeToolbar extends Toolbar {

    boolean marqueeReady = false;
    TextView titleView;

    public MarqueeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean initMarquee() {
        try {
            Field title = Toolbar.class.getDeclaredField("mTitleTextView");
            title.setAccessible(true);
            titleView = (TextView) title.get(this);
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleView.setMarqueeRepeatLimit(-1);
            return true;
        } catch (NoSuchFieldException | IllegalAccessException | NullPointerException e) {
            return false;
        }
    }

    public void startMarquee() {
        if (titleView != null) {
            titleView.setSelected(true);
        }
    }

    @Override
    public void setTitle(int id) {
        // The title view does not exist until a title has been set, so the title is set first
        // and the lookup is retried on each call until it works.
        super.setTitle(id);
        if (!marqueeReady) {
            marqueeReady = initMarquee();
        }
        startMarquee();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (!marqueeReady) {
            marqueeReady = initMarquee();
        }
        startMarquee();
    }

}
