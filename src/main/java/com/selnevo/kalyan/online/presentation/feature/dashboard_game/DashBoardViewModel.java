package com.selnevo.kalyan.online.presentation.feature.dashboard_game;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import usecase.GetGameDataUseCase;
import usecase.GetOrSaveDataToLocalUseCase;

public final class DashBoardViewModel extends ViewModel {
    public final GetGameDataUseCase gameDataUseCase;

    /**
     * Both arguments are null-checked, but only gameDataUseCase is stored.
     */
    public DashBoardViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, GetGameDataUseCase getGameDataUseCase) {
        Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
        Intrinsics.checkNotNullParameter(getGameDataUseCase, "getGameDataUseCase");
        super();
        this.gameDataUseCase = getGameDataUseCase;
    }
}
