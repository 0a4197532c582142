package com.selnevo.kalyan.online.presentation.feature.home;

import Ya.i_2;

import androidx.lifecycle.b0_2;

import usecase.ApiClient;
import usecase.DashBoardDataUseCase;
import usecase.GetOrSaveDataToLocalUseCase;
import usecase.ProfileUseCase;
import usecase.SliderDataUseCase;

/**
 * View model holding the use cases for the home screen; the only operation shown is saving a key
 * and value locally.
 */
public final class HomeViewModel extends b0_2 {
  public final GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase;
  public final SliderDataUseCase sliderDataUseCase;
  public final DashBoardDataUseCase dashBoardDataUseCase;
  public final ApiClient contactDetailUseCase;
  public final ProfileUseCase profileUseCase;

  public HomeViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, SliderDataUseCase getSliderDataUseCase, DashBoardDataUseCase getDashBoardDataUseCase, ApiClient getContactDetailUseCase, ProfileUseCase getProfileUseCase) {
    super();
    // Every dependency goes through i_2.e with its parameter name before any field is assigned.
    i_2.e(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
    i_2.e(getSliderDataUseCase, "getSliderDataUseCase");
    i_2.e(getDashBoardDataUseCase, "getDashBoardDataUseCase");
    i_2.e(getContactDetailUseCase, "getContactDetailUseCase");
    i_2.e(getProfileUseCase, "getProfileUseCase");
    this.getOrSaveDataToLocalUseCase = getOrSaveDataToLocalUseCase;
    this.sliderDataUseCase = getSliderDataUseCase;
    this.dashBoardDataUseCase = getDashBoardDataUseCase;
    this.contactDetailUseCase = getContactDetailUseCase;
    this.profileUseCase = getProfileUseCase;
  }

  /**
   * Only value goes through i_2.e; key is forwarded as given.
   */
  public final void saveToLocal(String key, String value) {
    i_2.e(value, "value");
    this.getOrSaveDataToLocalUseCase.save(key, value);
  }
}
