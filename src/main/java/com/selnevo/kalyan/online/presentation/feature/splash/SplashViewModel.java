/*
 * Holds the two use cases for the splash screen and rejects null for either one at construction;
 * SplashActivity reads saveDataUseCase's preferences and its save method directly.
 */
package com.selnevo.kalyan.online.presentation.feature.splash;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import usecase.GetContactDetailUseCase;
import usecase.GetOrSaveDataToLocalUseCase;

public final class SplashViewModel extends ViewModel {
    public final GetContactDetailUseCase contactDetailUseCase;
    public final GetOrSaveDataToLocalUseCase saveDataUseCase;

    public SplashViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, GetContactDetailUseCase getContactDetailUseCase) {
        super();
        // The checks run before assignment, so a null argument throws NullPointerException naming
        // that parameter, and no view model is built.
        Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
        Intrinsics.checkNotNullParameter(getContactDetailUseCase, "getContactDetailUseCase");
        this.saveDataUseCase = getOrSaveDataToLocalUseCase;
        this.contactDetailUseCase = getContactDetailUseCase;
    }
}
