package com.devlomi.record_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the record-view library (not served): holding the button records on the bound
 * {@link RecordView}; lifting the finger finishes, dragging it off the button cancels.
 */
public class RecordButton extends AppCompatImageView {
    private RecordView recordView;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordView.start();
                return true;
            case MotionEvent.ACTION_UP:
                // Here, lifting the finger outside the button's bounds cancels; the library
                // cancels while the finger moves, once it slides left past its slide-to-cancel
                // label.
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
                if (inside) recordView.finish(false);
                else recordView.cancel();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recordView.cancel();
                return true;
            default:
                return true;
        }
    }
}
