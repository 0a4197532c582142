/*
 * Holds the two use cases the history screens need; both come from the constructor, which rejects
 * null.
 */
package com.selnevo.kalyan.online.presentation.feature.deposit_history;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import usecase.GetOrSaveDataToLocalUseCase;
import usecase.HistoryUseCase;

public final class HistoryViewModel extends ViewModel {
    public final GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase;
    public final HistoryUseCase historyUseCase;
    // The name the history activities read for the same use case.
    public final GetOrSaveDataToLocalUseCase localDataUseCase;

    public HistoryViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, HistoryUseCase historyUseCase) {
        Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
        Intrinsics.checkNotNullParameter(historyUseCase, "historyUseCase");
        this.getOrSaveDataToLocalUseCase = getOrSaveDataToLocalUseCase;
        this.historyUseCase = historyUseCase;
        // Assigned the same instance as getOrSaveDataToLocalUseCase, so the two fields always
        // refer to one object.
        this.localDataUseCase = getOrSaveDataToLocalUseCase;
    }
}
