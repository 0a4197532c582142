package com.selnevo.kalyan.online.presentation.feature.add_point

import androidx.lifecycle.ViewModel
import usecase.AddPointUseCase
import usecase.BetUseCase
import usecase.GetOrSaveDataToLocalUseCase
import usecase.PointUseCase

/** The add-point screen's use cases. */
class AddPointViewModel(
    @JvmField val getOrSaveDataToLocalUseCase: GetOrSaveDataToLocalUseCase,
    @JvmField val addPointUseCase: AddPointUseCase,
    @JvmField val betUseCase: BetUseCase,
    @JvmField val pointUseCase: PointUseCase,
) : ViewModel()
