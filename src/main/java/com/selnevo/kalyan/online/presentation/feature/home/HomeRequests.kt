/*
 * Wraps three backend calls as LiveData that each emit exactly one Result once observed.
 * runCatching turns a thrown exception into a failure value for the observer.
 */
package com.selnevo.kalyan.online.presentation.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.request_body.DashBoardRequestBody
import com.selnevo.kalyan.online.data.model.response_body.GetContactDetailResponse
import com.selnevo.kalyan.online.data.model.response_body.dashboard.DashBoardResponse
import com.selnevo.kalyan.online.data.model.response_body.user.UserDetailResponse
import usecase.GetContactDetailUseCase
import usecase.DashBoardDataUseCase
import usecase.ProfileUseCase

// HomeViewModel's backend calls: each emits the call's outcome, a failed call as a failure Result.

fun fetchUser(useCase: ProfileUseCase, userId: String): LiveData<Result<UserDetailResponse>> = liveData {
    // The user id is wrapped in CommonRequestWithUserId. An empty id is sent unchanged.
    emit(runCatching { useCase.getUser(CommonRequestWithUserId(user_id = userId)) })
}

fun loadContact(useCase: GetContactDetailUseCase, body: CommonRequest): LiveData<Result<GetContactDetailResponse>> = liveData {
    // The caller builds the request body, and this function only forwards it.
    emit(runCatching { useCase.getContactDetail(body) })
}

fun loadDashBoard(useCase: DashBoardDataUseCase, body: DashBoardRequestBody): LiveData<Result<DashBoardResponse>> = liveData {
    // A success holds the dashboard response, and any exception from getDashBoard becomes the
    // failure.
    emit(runCatching { useCase.getDashBoard(body) })
}
