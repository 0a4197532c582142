package com.devlomi.record_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the record-view library (not served): a bar that shows the elapsed time while
 * the bound {@link RecordButton} is held, and reports start, finish (on release or at the time
 * limit), too short and cancel to its {@link OnRecordListener}.
 */
public class RecordView extends LinearLayout {
    private final TextView counter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRecordListener listener;
    private boolean lessThanSecondAllowed = true;
    private boolean shimmerEffectEnabled;
    private long timeLimit = -1;
    private long startTime;
    private boolean recording;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            if (timeLimit > 0 && elapsed >= timeLimit) {
                finish(true);
                return;
            }
            counter.setText(String.format("%d:%02d", elapsed / 60000, (elapsed / 1000) % 60));
            handler.postDelayed(this, 200);
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        counter = new TextView(context);
        counter.setText("0:00");
        addView(counter);
        setVisibility(View.GONE);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setLessThanSecondAllowed(boolean allowed) {
        this.lessThanSecondAllowed = allowed;
    }

    public void setShimmerEffectEnabled(boolean enabled) {
        // The stub only stores this flag, since it shows no slide-to-cancel label; in the library
        // it turns on the shimmer animation of that label.
        this.shimmerEffectEnabled = enabled;
    }

    public void setTimeLimit(long limitMillis) {
        this.timeLimit = limitMillis;
    }

    public boolean isRecording() {
        return recording;
    }

    void start() {
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        counter.setText("0:00");
        setVisibility(View.VISIBLE);
        if (listener != null) listener.onStart();
        handler.postDelayed(tick, 200);
    }

    void finish(boolean limitReached) {
        if (!recording) return;
        long elapsed = limitReached ? timeLimit : SystemClock.elapsedRealtime() - startTime;
        stop();
        if (listener == null) return;
        if (elapsed < 1000 && !lessThanSecondAllowed) listener.onLessThanSecond();
        else listener.onFinish(elapsed, limitReached);
    }

    void cancel() {
        if (!recording) return;
        stop();
        if (listener != null) listener.onCancel();
    }

    private void stop() {
        recording = false;
        handler.removeCallbacks(tick);
        setVisibility(View.GONE);
    }
}
