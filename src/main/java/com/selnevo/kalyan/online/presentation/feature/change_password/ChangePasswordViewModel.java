/*
 * Holds the ChangePasswordUseCase that both change-password activities reach through a lazy view
 * model, and rejects a null use case when it is constructed.
 */
package com.selnevo.kalyan.online.presentation.feature.change_password;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import usecase.ChangePasswordUseCase;

public final class ChangePasswordViewModel extends ViewModel {
    public final ChangePasswordUseCase changePasswordUseCase;

    public ChangePasswordViewModel(ChangePasswordUseCase changePasswordUseCase) {
        Intrinsics.checkNotNullParameter(changePasswordUseCase, "changePasswordUseCase");
        this.changePasswordUseCase = changePasswordUseCase;
    }
}
