/*
 * Each wrapper forwards its request unchanged to the matching ApiService call via repository.api
 * and returns the parsed response as it is. Nothing here caches, retries or catches, so network
 * and HTTP failures reach the caller's coroutine. Several classes overlap: there are two
 * contact-detail wrappers, two dashboard ones, and addFund in both AddPointUseCase and
 * UpiPaymentUseCase. Changing how one backend call is made may therefore need every wrapper that
 * forwards it.
 */
package usecase

import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.AddFundRequestBody
import com.selnevo.kalyan.online.data.model.request_body.ChangePasswordRequestBody
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.DashBoardRequestBody
import com.selnevo.kalyan.online.data.model.request_body.EnquiryRequestBody
import com.selnevo.kalyan.online.data.model.request_body.GameStatusRequestBody
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.PushTokenRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.WithdrawRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody

// The use cases the DI graph builds. Each reaches the backend through its repository (a Pipeline)
// and offers the calls of its family as suspend functions; view models wrap them in liveData { }.

/** Local key-value data: the stored session and settings. */
class GetOrSaveDataToLocalUseCase(@JvmField val preferences: Pipeline) {
    // The name the game-rate screens read for the same store.
    @JvmField val localDataSource: Pipeline = preferences

    /**
     * Writes straight through to the Pipeline; logout relies on this to overwrite the stored
     * userid.
     */
    fun save(key: String, value: String) = preferences.save(key, value)

    fun getString(key: String): String = preferences.getString(key)
}

/** Contact details of the operator (splash and home). */
class GetContactDetailUseCase(@JvmField val repository: Pipeline) {
    suspend fun getContactDetail(body: CommonRequest) = repository.api.getContactDetail(body)
}

/**
 * Identical to GetContactDetailUseCase; the two are separate types, so a change to one does not
 * reach the other.
 */
class ContactDetailUseCase(@JvmField val repository: Pipeline) {
    suspend fun getContactDetail(body: CommonRequest) = repository.api.getContactDetail(body)
}

/** Sign-up: the OTP, then the new account and its session. */
class AuthRepository(@JvmField val repository: Pipeline) {
    suspend fun sendOtp(body: OtpRequestBody) = repository.api.sendOtp(body)

    suspend fun signUp(body: SignUpRequestBody) = repository.api.signUp(body)
}

/**
 * Carries only its Pipeline, and any use goes through the public repository field; ConfigStore,
 * BetUseCase and TransferUseCase below are the same.
 */
class SessionStore(@JvmField val repository: Pipeline)

class ConfigStore(@JvmField val repository: Pipeline)

/**
 * Same call as UpiPaymentUseCase.addFund, posting to api/add_fund.
 */
class AddPointUseCase(@JvmField val repository: Pipeline) {
    suspend fun addFund(body: AddFundRequestBody) = repository.api.addFund(body)
}

class BetUseCase(@JvmField val repository: Pipeline)

class PointUseCase(@JvmField val repository: Pipeline) {
    suspend fun getAdminBankDetails(body: CommonRequest) = repository.api.getAdminBankDetails(body)
}

/** A bet screen's date, limits and wallet, and its submission. */
class GameFormUseCase(@JvmField val repository: Pipeline) {
    /**
     * GameDataUseCase also offers getCurrentDate, with the same request type and endpoint.
     */
    suspend fun getCurrentDate(body: CurrentDateRequestBody) = repository.api.getCurrentDate(body)

    suspend fun submitBid(body: DashBoardFormRequestBody) = repository.api.submitBid(body)
}

class EnquiryUseCase(@JvmField val repository: Pipeline) {
    suspend fun sendEnquiry(body: EnquiryRequestBody) = repository.api.sendEnquiry(body)
}

/** Game rates and the banner and slider shown with them. */
class GetGameRateUseCase(@JvmField val repository: Pipeline) {
    suspend fun getGameRates(body: CommonRequest) = repository.api.getGameRates(body)

    suspend fun getBannerData(body: CommonRequest) = repository.api.getBannerData(body)

    suspend fun getSliderData(body: CommonRequest) = repository.api.getSliderData(body)
}

class GameDataUseCase(@JvmField val repository: Pipeline) {
    /**
     * getGameStatus here and in GameStatusUseCase post the same body to the same path.
     */
    suspend fun getGameStatus(body: GameStatusRequestBody) = repository.api.getGameStatus(body)

    suspend fun getCurrentDate(body: CurrentDateRequestBody) = repository.api.getCurrentDate(body)
}

class GameResultUseCase(@JvmField val repository: Pipeline) {
    suspend fun getGameResults(body: CommonRequest) = repository.api.getGameResults(body)

    suspend fun getJodiResults(body: CommonRequest) = repository.api.getJodiResults(body)
}

class DepositUseCase(@JvmField val repository: Pipeline) {
    /**
     * Same endpoint as HistoryUseCase.getDepositHistory.
     */
    suspend fun getDepositHistory(body: CommonRequestWithUserId) = repository.api.getDepositHistory(body)
}

class ProfileUseCase(@JvmField val repository: Pipeline) {
    suspend fun getProfile(body: CommonRequestWithUserId) = repository.api.getProfile(body)

    suspend fun getUser(body: CommonRequestWithUserId) = repository.api.getUser(body)

    /**
     * Unlike every other method here, this calls the Pipeline's own updatePushToken instead of
     * going to repository.api directly.
     */
    suspend fun updatePushToken(body: PushTokenRequestBody) = repository.updatePushToken(body)
}

/**
 * Has no constructor parameters and no members.
 */
class LogoutUseCase

class GameStatusUseCase(@JvmField val repository: Pipeline) {
    suspend fun getGameStatus(body: GameStatusRequestBody) = repository.api.getGameStatus(body)
}

class UpiPaymentUseCase(@JvmField val repository: Pipeline) {
    suspend fun addFund(body: AddFundRequestBody) = repository.api.addFund(body)
}

class MarketUseCase(@JvmField val repository: Pipeline) {
    /**
     * Same call as DashBoardDataUseCase.getDashBoard.
     */
    suspend fun getDashBoard(body: DashBoardRequestBody) = repository.api.getDashBoard(body)
}

/** Withdraw: payment methods, the request history and a new request. */
class WithdrawUseCase(@JvmField val repository: Pipeline) {
    suspend fun getUserPaymentMethod(body: CommonRequestWithUserId) = repository.api.getUserPaymentMethod(body)

    /**
     * Posts to api/withdraw_requests and returns UserPointWithdrawHistoryResponse.
     * HistoryUseCase.getWithdrawHistory has the same name but posts to api/withdraw_history.
     */
    suspend fun getWithdrawHistory(body: CommonRequestWithUserId) = repository.api.getWithdrawHistory(body)

    suspend fun withdrawRequest(body: WithdrawRequestBody) = repository.api.withdrawRequest(body)
}

class TransferUseCase(@JvmField val repository: Pipeline)

class BidHistoryUseCase(@JvmField val repository: Pipeline) {
    /**
     * The bid history parses into TransactionHistoryResponse, the same model as the statement.
     */
    suspend fun getBidHistory(body: CommonRequestWithUserId) = repository.api.getBidHistory(body)
}

/** The wallet's statement and its deposit and withdraw histories. */
class HistoryUseCase(@JvmField val repository: Pipeline) {
    suspend fun getTransactionHistory(body: CommonRequestWithUserId) = repository.api.getTransactionHistory(body)

    suspend fun getDepositHistory(body: CommonRequestWithUserId) = repository.api.getDepositHistory(body)

    /**
     * Calls getUserWithdrawHistory, so this history comes from api/withdraw_history as a
     * WithdrawHistoryResponse.
     */
    suspend fun getWithdrawHistory(body: CommonRequestWithUserId) = repository.api.getUserWithdrawHistory(body)
}

class ChangePasswordUseCase(@JvmField val sharedPrefRepo: Pipeline) {
    /**
     * Only the api of this Pipeline is used, despite the field name.
     */
    suspend fun changePassword(body: ChangePasswordRequestBody) = sharedPrefRepo.api.changePassword(body)
}

class SliderDataUseCase(@JvmField val repository: Pipeline) {
    /**
     * Same call as GetGameRateUseCase.getSliderData.
     */
    suspend fun getSliderData(body: CommonRequest) = repository.api.getSliderData(body)
}

class DashBoardDataUseCase(@JvmField val repository: Pipeline) {
    suspend fun getDashBoard(body: DashBoardRequestBody) = repository.api.getDashBoard(body)
}
