/*
 * Declares the backend as an interface that Retrofit implements at runtime from the annotations.
 * Every endpoint is a POST whose argument becomes the request body and whose reply is parsed into
 * the declared return type. All are suspend functions, so they must be called from a coroutine,
 * and a non-2xx reply makes the call throw HttpException instead of returning. The use cases in
 * usecase.UseCases forward to these methods one to one.
 */
package remote

import com.selnevo.kalyan.online.data.model.request_body.AddFundRequestBody
import com.selnevo.kalyan.online.data.model.request_body.AddUserBankDetailRequestBody
import com.selnevo.kalyan.online.data.model.request_body.ChangePasswordRequestBody
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.DashBoardRequestBody
import com.selnevo.kalyan.online.data.model.request_body.EnquiryRequestBody
import com.selnevo.kalyan.online.data.model.request_body.GameStatusRequestBody
import com.selnevo.kalyan.online.data.model.request_body.LoginRequestBody
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.PushTokenRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.WithdrawRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.response_body.ChangePasswordResponse
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.data.model.response_body.GameStatusResponse
import com.selnevo.kalyan.online.data.model.response_body.GetContactDetailResponse
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse
import com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details.AddAdminBankDetailsResponse
import com.selnevo.kalyan.online.data.model.response_body.dashboard.DashBoardResponse
import com.selnevo.kalyan.online.data.model.response_body.deposit_history.DepositHistoryResponse
import com.selnevo.kalyan.online.data.model.response_body.game_rate.GameRateResponse
import com.selnevo.kalyan.online.data.model.response_body.main.GameResponse
import com.selnevo.kalyan.online.data.model.response_body.notice.NoticeResponse
import com.selnevo.kalyan.online.data.model.response_body.notification.NotificationResponse
import com.selnevo.kalyan.online.data.model.response_body.profile.ProfileResponse
import com.selnevo.kalyan.online.data.model.response_body.slider.SliderResponse
import com.selnevo.kalyan.online.data.model.response_body.transaction_history.TransactionHistoryResponse
import com.selnevo.kalyan.online.data.model.response_body.user.UserDetailResponse
import com.selnevo.kalyan.online.data.model.response_body.user_payment_details.UserPaymentDetailResponse
import com.selnevo.kalyan.online.data.model.response_body.user_payment_method.UserPaymentMethodResponse
import com.selnevo.kalyan.online.data.model.response_body.withdraw_history.WithdrawHistoryResponse
import com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history.UserPointWithdrawHistoryResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's backend calls; each posts its body as JSON under the base URL of `config.ApiConfig`. */
interface ApiService {
    // Account
    @POST("api/otp")
    suspend fun sendOtp(@Body body: OtpRequestBody): OtpResponse

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * rather than its host root.
     */
    @POST("api/signup")
    suspend fun signUp(@Body body: SignUpRequestBody): SignUpResponse

    /**
     * Login parses into the same SignUpResponse type as sign-up, so a change to that model affects
     * both calls.
     */
    @POST("api/login")
    suspend fun login(@Body body: LoginRequestBody): SignUpResponse

    @POST("api/change_password")
    suspend fun changePassword(@Body body: ChangePasswordRequestBody): ChangePasswordResponse

    /**
     * getUser and getProfile send the same request type to different paths and parse different
     * response models.
     */
    @POST("api/user")
    suspend fun getUser(@Body body: CommonRequestWithUserId): UserDetailResponse

    @POST("api/profile")
    suspend fun getProfile(@Body body: CommonRequestWithUserId): ProfileResponse

    /**
     * The push-token update returns only the generic CommonResponse; ProfileUseCase reaches it
     * through the Pipeline rather than through repository.api.
     */
    @POST("api/push_token")
    suspend fun updatePushToken(@Body body: PushTokenRequestBody): CommonResponse

    // Home, markets and bets
    @POST("api/dashboard")
    suspend fun getDashBoard(@Body body: DashBoardRequestBody): DashBoardResponse

    @POST("api/game_status")
    suspend fun getGameStatus(@Body body: GameStatusRequestBody): GameStatusResponse

    @POST("api/current_date")
    suspend fun getCurrentDate(@Body body: CurrentDateRequestBody): CurrentDateResponse

    /**
     * Bids are posted with the dashboard form body and answered with the generic CommonResponse.
     * Withdraw, add-fund, bank-detail and enquiry posts get the same CommonResponse.
     */
    @POST("api/submit_bid")
    suspend fun submitBid(@Body body: DashBoardFormRequestBody): CommonResponse

    @POST("api/game_rates")
    suspend fun getGameRates(@Body body: CommonRequest): GameRateResponse

    /**
     * Results and jodi results share both request and response types; only the path tells them
     * apart.
     */
    @POST("api/results")
    suspend fun getGameResults(@Body body: CommonRequest): GameResponse

    @POST("api/jodi_results")
    suspend fun getJodiResults(@Body body: CommonRequest): GameResponse

    // Funds
    @POST("api/transaction_history")
    suspend fun getTransactionHistory(@Body body: CommonRequestWithUserId): TransactionHistoryResponse

    /**
     * Bid history reuses the transaction-history response model, so both screens parse the same
     * shape.
     */
    @POST("api/bid_history")
    suspend fun getBidHistory(@Body body: CommonRequestWithUserId): TransactionHistoryResponse

    @POST("api/deposit_history")
    suspend fun getDepositHistory(@Body body: CommonRequestWithUserId): DepositHistoryResponse

    /**
     * The names cross over. getUserWithdrawHistory posts to api/withdraw_history and is the one
     * HistoryUseCase.getWithdrawHistory calls. getWithdrawHistory below posts to
     * api/withdraw_requests and serves WithdrawUseCase. The two parse different response models.
     */
    @POST("api/withdraw_history")
    suspend fun getUserWithdrawHistory(@Body body: CommonRequestWithUserId): WithdrawHistoryResponse

    @POST("api/withdraw_requests")
    suspend fun getWithdrawHistory(@Body body: CommonRequestWithUserId): UserPointWithdrawHistoryResponse

    @POST("api/payment_methods")
    suspend fun getUserPaymentMethod(@Body body: CommonRequestWithUserId): UserPaymentMethodResponse

    @POST("api/withdraw")
    suspend fun withdrawRequest(@Body body: WithdrawRequestBody): CommonResponse

    @POST("api/add_fund")
    suspend fun addFund(@Body body: AddFundRequestBody): CommonResponse

    /**
     * The admin bank details are fetched with the plain CommonRequest, whereas the user's own bank
     * detail below is fetched with the user-id request.
     */
    @POST("api/admin_bank_details")
    suspend fun getAdminBankDetails(@Body body: CommonRequest): AddAdminBankDetailsResponse

    @POST("api/add_bank_detail")
    suspend fun addUserBankDetail(@Body body: AddUserBankDetailRequestBody): CommonResponse

    @POST("api/bank_detail")
    suspend fun userPaymentDetail(@Body body: CommonRequestWithUserId): UserPaymentDetailResponse

    // Information
    @POST("api/contact")
    suspend fun getContactDetail(@Body body: CommonRequest): GetContactDetailResponse

    @POST("api/notices")
    suspend fun getNotices(@Body body: CommonRequest): NoticeResponse

    @POST("api/notifications")
    suspend fun getNotifications(@Body body: CommonRequestWithUserId): NotificationResponse

    /**
     * Slider and banner take the same request and parse into the same SliderResponse, so only the
     * path differs.
     */
    @POST("api/slider")
    suspend fun getSliderData(@Body body: CommonRequest): SliderResponse

    @POST("api/banner")
    suspend fun getBannerData(@Body body: CommonRequest): SliderResponse

    @POST("api/enquiry")
    suspend fun sendEnquiry(@Body body: EnquiryRequestBody): CommonResponse
}
