/*
 * Holds the three use cases that the jodi market's hub reaches through its view model.
 * DashboardJodiGameActivity reads gameDataUseCase from it to ask for a market's status.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import usecase.GameDataUseCase;
import usecase.GameFormUseCase;
import usecase.GetOrSaveDataToLocalUseCase;

/** View model of the jodi market's hub: the game status check goes through gameDataUseCase. */
public final class DashBoardJodiGameViewModel extends ViewModel {
    public final GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase;
    public final GameDataUseCase gameDataUseCase;
    public final GameFormUseCase gameFormUseCase;

    /**
     * The parameter named getGameDataUseCase is stored as gameDataUseCase, the field that callers
     * read.
     */
    public DashBoardJodiGameViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, GameDataUseCase getGameDataUseCase, GameFormUseCase gameFormUseCase) {
        // Each argument is checked before any field is set. A missing binding therefore fails
        // here, naming the parameter, rather than with a later NullPointerException at first use.
        Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
        Intrinsics.checkNotNullParameter(getGameDataUseCase, "getGameDataUseCase");
        Intrinsics.checkNotNullParameter(gameFormUseCase, "gameFormUseCase");
        this.getOrSaveDataToLocalUseCase = getOrSaveDataToLocalUseCase;
        this.gameDataUseCase = getGameDataUseCase;
        this.gameFormUseCase = gameFormUseCase;
    }
}
