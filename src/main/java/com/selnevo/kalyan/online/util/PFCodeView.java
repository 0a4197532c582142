/*
 * Horizontal LinearLayout: both constructors end in the two-argument one, which fixes the
 * orientation so the PIN entries line up side by side.
 */
package com.selnevo.kalyan.online.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row that holds the entered security PIN on the PIN screen, above its keypad.
 */
public class PFCodeView extends LinearLayout {

    public PFCodeView(Context context) {
        this(context, null);
    }

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
