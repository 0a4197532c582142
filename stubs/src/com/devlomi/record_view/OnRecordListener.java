package com.devlomi.record_view;

/**
 * Stand-in for the record-view library (not served): the callbacks a {@link RecordView} gives
 * while its {@link RecordButton} is held.
 */
public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
