/*
 * Runs per-screen setup once an activity's context becomes available, with a fixed integer picking
 * the screen. Most branches cast the owner to one activity class, use that activity's injected
 * flag so the work runs at most once, and fetch the activity's generated component. Some then copy
 * a value from an ApplicationComponent provider into an activity field, while others only
 * type-check the component. Index 22 instead prepares the AppCompat delegate and ignores the flag.
 * Each branch casts the owner to a fixed class, so the owner and index passed to the constructor
 * must belong together, or the first cast throws ClassCastException.
 */
package app.dashboard.click;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.savedstate.SavedStateRegistry;

import app.addpoint.AddPointComponent;
import app.addpoint.AddPointManualComponent;
import app.addpoint.PointProvider;
import app.dashboard.gamestatus.DashboardGameComponent;
import app.dashboardjodi.DashboardJodiGameComponent;
import app.dashboardmain.DashboardComponent;
import app.di.ActivityHolder;
import app.di.ApplicationComponent;
import app.enquiry.EnquiryComponent;
import app.enquiry.EnquiryViewModelFactory;
import app.enterotp.EnterOtpComponent;
import app.enterotp.SignUpOtpComponent;
import app.forgotpassword.ForgotPasswordComponent;
import app.forgotpassword.OtpViewModel;
import app.game.GameComponent;
import app.gamerate.GameRateComponent;
import app.gamerate.GameRateViewModelFactory;
import app.history.DepositHistoryComponent;
import app.history.WithdrawHistoryComponent;
import app.injection.OtpVerifyComponent;
import app.injection.PreferenceViewModelFactory;
import app.jodi.JodiComponent;
import app.jodi.JodiViewModelFactory;
import app.dashboardgame.DashBoardFormGameViewModelFactory;
import app.landing.NavigationMainComponent;
import app.language.LanguageSelectorComponent;
import app.login.LoginComponent;
import app.login.LoginViewModel;
import app.notice.NoticeComponent;
import app.notice.NoticeViewModel;
import app.notification.NotificationComponent;
import app.notification.NotificationViewModel;
import app.profile.ProfileComponent;
import app.profile.ProfileViewModel;
import app.rules.HowToPlayComponent;
import app.rules.HowToPlayViewModel;
import app.rules.TermsComponent;
import app.securitypin.SecurityPinComponent;
import app.securitypin.SecurityPinViewModel;
import app.settings.SettingsComponent;

import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointActivity;
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointManualActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.DigitBasedJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.GroupJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.JodiGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashboardGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game.DashboardJodiGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_main.DashboardActivity;
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryActivity;
import com.selnevo.kalyan.online.presentation.feature.enter_otp.EnterOtpChangePasswordActivity;
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpOtpActivity;
import com.selnevo.kalyan.online.presentation.feature.forgot_password.ForgotPasswordActivity;
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateActivity;
import com.selnevo.kalyan.online.presentation.feature.history.DepositHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.history.WithdrawHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiActivity;
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity;
import com.selnevo.kalyan.online.presentation.feature.language_selector.LanguageSelectorActivity;
import com.selnevo.kalyan.online.presentation.feature.login.LoginActivity;
import com.selnevo.kalyan.online.presentation.feature.main.GameActivity;
import com.selnevo.kalyan.online.presentation.feature.notice.NoticeActivity;
import com.selnevo.kalyan.online.presentation.feature.notification.NotificationActivity;
import com.selnevo.kalyan.online.presentation.feature.profile.ProfileActivity;
import com.selnevo.kalyan.online.presentation.feature.rules.HowToPlayActivity;
import com.selnevo.kalyan.online.presentation.feature.rules.Terms;
import com.selnevo.kalyan.online.presentation.feature.security_pin.SecurityPinActivity;
import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity;
import com.selnevo.kalyan.online.presentation.feature.signup.OtpVerifyActivity;

/**
 * Implements the AndroidX context-aware callback and holds no state beyond the owner and the
 * index, so every difference in behaviour comes from the index chosen at construction.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Fixed at construction and selects the branch in onContextAvailable. Index 22 is the only one
     * that does not inject fields.
     */
    public final int index;
    /**
     * The activity that receives setup. It is typed as ActivityHolder, and most branches cast it
     * to a concrete class: for example, index 7 needs an EnquiryActivity, while index 22 uses it
     * only through ActivityHolder for getDelegate and getSavedStateRegistry.
     */
    public final ActivityHolder owner;

    /**
     * Neither argument is checked here, so a mismatched owner and index shows up only when
     * onContextAvailable runs.
     */
    public ActivityInjector(ActivityHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Indexes 0 to 28 have their own case. Index 29 and any other value, negatives included,
        // fall to the default, which expects an OtpVerifyActivity. No branch reads the context
        // argument.
        switch (index) {
            case 0: {
                DigitBasedJodiActivity activity = (DigitBasedJodiActivity) this.owner;
                // The flag is set before the component is fetched, so a repeated callback on the
                // same activity skips the whole block. If the flag is already true, nothing is
                // done and the switch breaks.
                if (!activity.injected) {
                    activity.injected = true;
                    // generatedComponent returns an untyped object. This cast checks that it is
                    // the screen's component type before it is viewed as an ApplicationComponent
                    // below, so the same object must implement both.
                    DigitBasedJodiComponent component = (DigitBasedJodiComponent) activity.generatedComponent();

                    // The provider fields sit on ApplicationComponent, which is why the screen
                    // component is cast again before one of them is read.
                    ApplicationComponent appComponent = (ApplicationComponent) component;
                    // The dashBoardFormGameViewModelFactory provider feeds cases 0, 1 and 2. In each the value
                    // lands in the field named viewModelFactory.
                    activity.viewModelFactory = (DashBoardFormGameViewModelFactory) appComponent.dashBoardFormGameViewModelFactory.get();
                }
                break;
            }
            case 1: {
                // Same steps as case 0 for GroupJodiActivity and its GroupJodiComponent; only the
                // casts differ.
                GroupJodiActivity activity = (GroupJodiActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    GroupJodiComponent component = (GroupJodiComponent) activity.generatedComponent();

                    ApplicationComponent appComponent = (ApplicationComponent) component;
                    activity.viewModelFactory = (DashBoardFormGameViewModelFactory) appComponent.dashBoardFormGameViewModelFactory.get();
                }
                break;
            }
            case 2: {
                // Third screen fed by the same factory provider as cases 0 and 1; the owner must
                // be a JodiGameActivity.
                JodiGameActivity activity = (JodiGameActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    JodiGameComponent component = (JodiGameComponent) activity.generatedComponent();
                    ApplicationComponent appComponent = (ApplicationComponent) component;
                    activity.viewModelFactory = (DashBoardFormGameViewModelFactory) appComponent.dashBoardFormGameViewModelFactory.get();
                }
                break;
            }
            case 3: {
                RedBracketActivity activity = (RedBracketActivity) this.owner;
                // From here the branch only casts the component and calls getClass, discarding the
                // result. No field is assigned. Beyond setting the flag, the only effect is that a
                // wrong component type throws ClassCastException and a null component throws
                // NullPointerException.
                if (!activity.injected) {
                    activity.injected = true;
                    ((RedBracketComponent) activity.generatedComponent()).getClass();
                }
                break;
            }
            case 4: {
                DashboardGameActivity activity = (DashboardGameActivity) this.owner;
                // Same check-only pattern as case 3, this time against DashboardGameComponent.
                if (!activity.injected) {
                    activity.injected = true;
                    ((DashboardGameComponent) activity.generatedComponent()).getClass();
                }
                break;
            }

            case 5: {
                DashboardJodiGameActivity activity = (DashboardJodiGameActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // From case 5 onward the component is held in a local Object before casting.
                    // The behaviour matches cases 3 and 4; only the expected type changes, here to
                    // DashboardJodiGameComponent.
                    Object daggerComponent = activity.generatedComponent();
                    ((DashboardJodiGameComponent) daggerComponent).getClass();
                }
                break;
            }
            case 6: {
                DashboardActivity activity = (DashboardActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Check-only branch for DashboardComponent; DashboardActivity gets no field
                    // assigned here.
                    Object daggerComponent = activity.generatedComponent();
                    ((DashboardComponent) daggerComponent).getClass();
                }
                break;
            }
            case 7: {
                EnquiryActivity activity = (EnquiryActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    // The double cast first checks that the object is an EnquiryComponent, then
                    // treats it as an ApplicationComponent to reach enquiryViewModelFactory.
                    ApplicationComponent applicationComponent = (ApplicationComponent) (EnquiryComponent) daggerComponent;
                    // This screen's field is named factory. The provider's result is cast to
                    // EnquiryViewModelFactory, so a provider yielding another type throws
                    // ClassCastException here.
                    activity.factory = (EnquiryViewModelFactory) applicationComponent.enquiryViewModelFactory.get();
                }
                break;
            }
            case 8: {
                EnterOtpChangePasswordActivity activity = (EnterOtpChangePasswordActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    // Cases 8 and 10 both read otpViewModel, so the change-password OTP screen and
                    // the forgot-password screen take their viewModel from the same provider.
                    ApplicationComponent applicationComponent = (ApplicationComponent) (EnterOtpComponent) daggerComponent;
                    activity.viewModel = (OtpViewModel) applicationComponent.otpViewModel.get();
                }
                break;
            }
            case 9: {
                SignUpOtpActivity activity = (SignUpOtpActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (SignUpOtpComponent) daggerComponent;
                    // Case 9 and the default both read preferenceViewModelFactory into
                    // viewModelFactory, for SignUpOtpActivity and OtpVerifyActivity respectively.
                    activity.viewModelFactory = (PreferenceViewModelFactory) applicationComponent.preferenceViewModelFactory.get();
                }
                break;
            }
            case 10: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (ForgotPasswordComponent) daggerComponent;
                    // Same provider and field name as case 8, here for ForgotPasswordActivity.
                    activity.viewModel = (OtpViewModel) applicationComponent.otpViewModel.get();
                }
                break;
            }
            case 11: {
                GameRateActivity activity = (GameRateActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    // The component must be a GameRateComponent that also implements
                    // ApplicationComponent.
                    ApplicationComponent applicationComponent = (ApplicationComponent) (GameRateComponent) daggerComponent;
                    // The field named factory receives a GameRateViewModelFactory.
                    activity.factory = (GameRateViewModelFactory) applicationComponent.gameRateViewModelFactory.get();
                }
                break;
            }
            case 12: {
                DepositHistoryActivity activity = (DepositHistoryActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Check-only branch: DepositHistoryActivity receives no field, only the type
                    // check on DepositHistoryComponent.
                    Object daggerComponent = activity.generatedComponent();
                    ((DepositHistoryComponent) daggerComponent).getClass();
                }
                break;
            }
            case 13: {
                WithdrawHistoryActivity activity = (WithdrawHistoryActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Mirror of case 12 for WithdrawHistoryComponent.
                    Object daggerComponent = activity.generatedComponent();
                    ((WithdrawHistoryComponent) daggerComponent).getClass();
                }
                break;
            }
            case 14: {
                JodiActivity activity = (JodiActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (JodiComponent) daggerComponent;
                    // JodiActivity is the only screen here that reads the jodiViewModelFactory
                    // provider.
                    activity.viewModelFactory = (JodiViewModelFactory) applicationComponent.jodiViewModelFactory.get();
                }
                break;
            }
            case 15: {
                NavigationMainActivity activity = (NavigationMainActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Check-only branch for NavigationMainComponent.
                    Object daggerComponent = activity.generatedComponent();
                    ((NavigationMainComponent) daggerComponent).getClass();
                }
                break;
            }
            case 16: {
                LanguageSelectorActivity activity = (LanguageSelectorActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Check-only branch for LanguageSelectorComponent.
                    Object daggerComponent = activity.generatedComponent();
                    ((LanguageSelectorComponent) daggerComponent).getClass();
                }
                break;
            }
            case 17: {
                LoginActivity activity = (LoginActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (LoginComponent) daggerComponent;
                    // LoginActivity receives a LoginViewModel itself rather than a factory, unlike
                    // factory-based screens such as case 14.
                    activity.viewModel = (LoginViewModel) applicationComponent.loginViewModel.get();
                }
                break;
            }
            case 18: {
                GameActivity activity = (GameActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Check-only branch; the owner must be a GameActivity and the component a
                    // GameComponent.
                    Object daggerComponent = activity.generatedComponent();
                    ((GameComponent) daggerComponent).getClass();
                }
                break;
            }
            case 19: {
                NoticeActivity activity = (NoticeActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (NoticeComponent) daggerComponent;
                    // The notice and notification screens (cases 19 and 20) each take a view model
                    // from their own provider into a field named viewModel.
                    activity.viewModel = (NoticeViewModel) applicationComponent.noticeViewModel.get();
                }
                break;
            }
            case 20: {
                NotificationActivity activity = (NotificationActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (NotificationComponent) daggerComponent;
                    activity.viewModel = (NotificationViewModel) applicationComponent.notificationViewModel.get();
                }
                break;
            }
            case 21: {
                ProfileActivity activity = (ProfileActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (ProfileComponent) daggerComponent;
                    activity.viewModel = (ProfileViewModel) applicationComponent.profileViewModel.get();
                }
                break;
            }
            case 22: {
                // restores the appcompat delegate from the saved state under its key
                ActivityHolder holder = this.owner;
                // This branch has no injected guard, so every callback repeats these steps. The
                // owner is used through ActivityHolder directly and is not cast to any activity
                // class.
                AppCompatDelegate delegate = holder.getDelegate();
                // installViewFactory runs before delegate.onCreate, so views inflated afterwards
                // go through the delegate's view factory.
                delegate.installViewFactory();
                SavedStateRegistry registry = holder.getSavedStateRegistry();
                String key = "androidx:appcompat";
                // The bundle stored under this key is consumed and the return value is dropped.
                // After consumption, the registry returns null for the same key.
                registry.consumeRestoredStateForKey(key);
                // onCreate is given null rather than the consumed bundle.
                delegate.onCreate(null);
                // Returns instead of breaking; both end the method, since nothing follows the
                // switch.
                return;
            }
            case 23: {
                HowToPlayActivity activity = (HowToPlayActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (HowToPlayComponent) daggerComponent;
                    // HowToPlayActivity receives a view model directly, like cases 17 and 19 to
                    // 21.
                    activity.viewModel = (HowToPlayViewModel) applicationComponent.howToPlayViewModel.get();
                }
                break;
            }
            case 24: {
                Terms activity = (Terms) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (TermsComponent) daggerComponent;
                    // Cases 24, 26 and 27 all read pointProvider into a field of the same name,
                    // for Terms, AddPointActivity and AddPointManualActivity.
                    activity.pointProvider = (PointProvider) applicationComponent.pointProvider.get();
                }
                break;
            }
            case 25: {
                SecurityPinActivity activity = (SecurityPinActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (SecurityPinComponent) daggerComponent;
                    activity.viewModel = (SecurityPinViewModel) applicationComponent.securityPinViewModel.get();
                }
                break;
            }
            case 26: {
                AddPointActivity activity = (AddPointActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (AddPointComponent) daggerComponent;
                    // Same provider as case 24; here the component is an AddPointComponent.
                    activity.pointProvider = (PointProvider) applicationComponent.pointProvider.get();
                }
                break;
            }
            case 27: {
                AddPointManualActivity activity = (AddPointManualActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (AddPointManualComponent) daggerComponent;
                    // Same pointProvider injection as cases 24 and 26, with
                    // AddPointManualComponent.
                    activity.pointProvider = (PointProvider) applicationComponent.pointProvider.get();
                }
                break;
            }
            case 28: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Check-only branch for SettingsComponent, the last explicit index.
                    Object daggerComponent = activity.generatedComponent();
                    ((SettingsComponent) daggerComponent).getClass();
                }
                break;
            }
            default: {
                // Reached for index 29 and any value outside 0 to 28. A wrong owner type throws
                // ClassCastException here rather than being skipped.
                OtpVerifyActivity activity = (OtpVerifyActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    Object daggerComponent = activity.generatedComponent();
                    ApplicationComponent applicationComponent = (ApplicationComponent) (OtpVerifyComponent) daggerComponent;
                    activity.viewModelFactory = (PreferenceViewModelFactory) applicationComponent.preferenceViewModelFactory.get();
                }
                break;
            }
        }
    }
}
