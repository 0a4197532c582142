package app.injection;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody;
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse;
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse;

import usecase.GetContactDetailUseCase;
import usecase.AuthRepository;
import usecase.ConfigStore;
import usecase.GetOrSaveDataToLocalUseCase;
import usecase.SessionStore;

public final class PreferenceViewModel extends ViewModel {
   public final GetOrSaveDataToLocalUseCase preferenceStore;
   public final AuthRepository authRepository;
   public final SessionStore sessionStore;
   public final ConfigStore configStore;

   public PreferenceViewModel(GetOrSaveDataToLocalUseCase preferenceStore, GetContactDetailUseCase getContactDetailUseCase, AuthRepository authRepository, SessionStore sessionStore, ConfigStore configStore) {
      super();
      this.preferenceStore = preferenceStore;
      this.authRepository = authRepository;
      this.sessionStore = sessionStore;
      this.configStore = configStore;
   }

   /**
    * value is null-checked before anything is written; key gets no such check.
    */
   public final void savePreference(String key, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.preferenceStore.save(key, value);
   }

   /** Asks the server to send an OTP to the mobile number; the answer carries it. */
   public final LiveData<OtpResponse> forgotPasswordOtpRequest(OtpRequestBody body) {
      return AuthCalls.otpRequest(this.authRepository, body);
   }

   /** Creates the account once its OTP was matched; the answer is the new session. */
   public final LiveData<SignUpResponse> signUpWithMobileVerifyOtp(SignUpRequestBody body) {
      return AuthCalls.signUpRequest(this.authRepository, body);
   }
}
