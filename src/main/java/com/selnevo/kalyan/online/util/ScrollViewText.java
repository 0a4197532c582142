/*
 * Text view set up in its constructor for an endless marquee: one line, marquee ellipsizing, a
 * repeat limit of -1 for no end, and selected so scrolling starts without a touch.
 */
package com.selnevo.kalyan.online.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that scrolls sideways (marquee) without needing focus, for the notice lines above
 * the bet forms and the rate tables.
 */
public class ScrollViewText extends AppCompatTextView {

    public ScrollViewText(Context context) {
        this(context, null);
    }

    public ScrollViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // Selection starts the marquee, and the isFocused override keeps it running when another
        // view takes focus.
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // The marquee only runs on a focused or selected view; this one always counts as focused.
        return true;
    }
}
