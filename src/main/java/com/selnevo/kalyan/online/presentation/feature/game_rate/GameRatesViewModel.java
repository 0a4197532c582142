/*
 * Holds the two use cases that both game-rate screens reach through this view model, kept for as
 * long as the owning ViewModelStore keeps it.
 */
package com.selnevo.kalyan.online.presentation.feature.game_rate;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import usecase.GetGameRateUseCase;
import usecase.GetOrSaveDataToLocalUseCase;

public final class GameRatesViewModel extends ViewModel {
    public final GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase;
    public final GetGameRateUseCase getGameRateUseCase;

    /**
     * Both use cases are required; a null argument fails Kotlin's parameter check before either
     * field is set.
     */
    public GameRatesViewModel(GetOrSaveDataToLocalUseCase
        getOrSaveDataToLocalUseCase, GetGameRateUseCase getGameRateUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
        Intrinsics.checkNotNullParameter(getGameRateUseCase, "getGameRateUseCase");
        this.getOrSaveDataToLocalUseCase = getOrSaveDataToLocalUseCase;
        this.getGameRateUseCase = getGameRateUseCase;
    }
}
