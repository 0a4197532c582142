/*
 * Holds the GameDataUseCase that DashboardGameActivity's status loader reaches through this view
 * model. The local-data use case is checked for null but not kept.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_game;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import usecase.GameDataUseCase;
import usecase.GetOrSaveDataToLocalUseCase;

public final class DashBoardViewModel extends ViewModel {
    public final GameDataUseCase gameDataUseCase;

    public DashBoardViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, GameDataUseCase getGameDataUseCase) {
        Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
        Intrinsics.checkNotNullParameter(getGameDataUseCase, "getGameDataUseCase");
        this.gameDataUseCase = getGameDataUseCase;
    }
}
