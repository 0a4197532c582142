/*
 * Holds the home screen's use cases and exposes thin wrappers over them. Local saves go to
 * GetOrSaveDataToLocalUseCase, while the user, contact and dashboard calls each hand one use case
 * and its argument to HomeRequestsKt and return the LiveData of a kotlin Result it builds. The
 * constructor rejects null dependencies and builds a DataStoreRepository over the same local-data
 * use case that the save methods use.
 */
package com.selnevo.kalyan.online.presentation.feature.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;
import com.selnevo.kalyan.online.data.model.request_body.DashBoardRequestBody;
import com.selnevo.kalyan.online.data.model.response_body.GetContactDetailResponse;
import com.selnevo.kalyan.online.data.model.response_body.dashboard.DashBoardResponse;
import com.selnevo.kalyan.online.data.model.response_body.user.UserDetailResponse;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import usecase.GetContactDetailUseCase;
import usecase.DashBoardDataUseCase;
import usecase.GetOrSaveDataToLocalUseCase;
import usecase.ProfileUseCase;
import usecase.SliderDataUseCase;

/**
 * View model holding the use cases for the home screen; the only operation shown is saving a key
 * and value locally. The members HomeFragment calls follow it: the stored user values, and the
 * user, contact and dashboard calls.
 */
public final class HomeViewModel extends ViewModel {
  public final GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase;
  public final SliderDataUseCase sliderDataUseCase;
  public final DashBoardDataUseCase dashBoardDataUseCase;
  public final GetContactDetailUseCase contactDetailUseCase;
  public final ProfileUseCase profileUseCase;
  public final DataStoreRepository dataStoreRepository;

  public HomeViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, SliderDataUseCase getSliderDataUseCase, DashBoardDataUseCase getDashBoardDataUseCase, GetContactDetailUseCase getContactDetailUseCase, ProfileUseCase getProfileUseCase) {
    super();
    // Every dependency goes through Intrinsics.checkNotNullParameter with its parameter name before any field is assigned.
    Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
    Intrinsics.checkNotNullParameter(getSliderDataUseCase, "getSliderDataUseCase");
    Intrinsics.checkNotNullParameter(getDashBoardDataUseCase, "getDashBoardDataUseCase");
    Intrinsics.checkNotNullParameter(getContactDetailUseCase, "getContactDetailUseCase");
    Intrinsics.checkNotNullParameter(getProfileUseCase, "getProfileUseCase");
    this.getOrSaveDataToLocalUseCase = getOrSaveDataToLocalUseCase;
    this.sliderDataUseCase = getSliderDataUseCase;
    this.dashBoardDataUseCase = getDashBoardDataUseCase;
    this.contactDetailUseCase = getContactDetailUseCase;
    this.profileUseCase = getProfileUseCase;
    // Built here rather than injected, wrapping the same local use case object stored in the first
    // field.
    this.dataStoreRepository = new DataStoreRepository(getOrSaveDataToLocalUseCase);
  }

  /**
   * Only value goes through Intrinsics.checkNotNullParameter; key is forwarded as given.
   */
  public final void saveToLocal(String key, String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.getOrSaveDataToLocalUseCase.save(key, value);
  }

  public final void saveUserId(String userId) {
    // Writes under the key userid, the same string the history activities read from preferences;
    // userId gets no null check, unlike value in saveToLocal.
    this.getOrSaveDataToLocalUseCase.save("userid", userId);
  }

  public final LiveData<Result<UserDetailResponse>> fetchUser(String userId) {
    // Nothing is cached in the view model; the LiveData comes straight from
    // HomeRequestsKt.fetchUser with profileUseCase.
    return HomeRequestsKt.fetchUser(this.profileUseCase, userId);
  }

  public final LiveData<Result<GetContactDetailResponse>> loadContact(CommonRequest body) {
    // body is forwarded unchecked to HomeRequestsKt.loadContact together with
    // contactDetailUseCase.
    return HomeRequestsKt.loadContact(this.contactDetailUseCase, body);
  }

  public final LiveData<Result<DashBoardResponse>> loadDashBoard(DashBoardRequestBody body) {
    // body goes unchecked to HomeRequestsKt.loadDashBoard with dashBoardDataUseCase.
    return HomeRequestsKt.loadDashBoard(this.dashBoardDataUseCase, body);
  }
}
