/*
 * Immutable holder for three use cases.
 */
package com.selnevo.kalyan.online.presentation.feature.bid_history;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import usecase.BidHistoryUseCase;
import usecase.GetOrSaveDataToLocalUseCase;
import usecase.HistoryUseCase;

/** View model that the DI graph builds for the bid history screen; it holds that screen's use cases. */
public final class BidHistoryViewModel extends ViewModel {
    public final GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase;
    public final BidHistoryUseCase bidHistoryUseCase;
    public final HistoryUseCase historyUseCase;

    public BidHistoryViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, BidHistoryUseCase bidHistoryUseCase, HistoryUseCase historyUseCase) {
        // Each check throws a NullPointerException naming the parameter before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
        Intrinsics.checkNotNullParameter(bidHistoryUseCase, "bidHistoryUseCase");
        Intrinsics.checkNotNullParameter(historyUseCase, "historyUseCase");
        this.getOrSaveDataToLocalUseCase = getOrSaveDataToLocalUseCase;
        this.bidHistoryUseCase = bidHistoryUseCase;
        this.historyUseCase = historyUseCase;
    }
}
