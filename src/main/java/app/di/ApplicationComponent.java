/*
 * Assembles one activity's injection graph on top of the singleton component. The constructor only
 * stores lambdas, so nothing is built until an injector calls get(). Each get() of these activity
 * providers builds a new object, while the singleton objects passed in come from the singleton
 * component's scoped providers and are shared; above all, every factory here gets the same
 * Pipeline. The activity's default view-model factory and its fragments' components are produced
 * here too, both bound to this instance.
 */
package app.di;

import android.app.Activity;

import app.addpoint.AddPointComponent;
import app.addpoint.AddPointManualComponent;
import app.addpoint.PointProvider;
import app.bidhistory.BidHistoryComponent;
import app.bulk.click.ChoicePannaSpDpComponent;
import app.bulk.click.DashBoardFormComponent;
import app.bulk.click.DoublePanaComponent;
import app.bulk.click.DoublePannaBulkComponent;
import app.bulk.click.DpMotorComponent;
import app.bulk.click.FullSangamComponent;
import app.bulk.click.HalfSangamComponent;
import app.bulk.click.JodiDigitBulkComponent;
import app.bulk.click.JodiDigitComponent;
import app.bulk.click.OddEvenComponent;
import app.bulk.click.PanelGroupComponent;
import app.bulk.click.SingleDigitBulkComponent;
import app.bulk.click.SingleDigitComponent;
import app.bulk.click.SinglePanaComponent;
import app.changepassword.ChangePasswordComponent;
import app.changepassword.ChangePasswordWithUserIdComponent;
import app.contactus.ContactRepository;
import app.contactus.ContactusComponent;
import app.dashboard.gamestatus.DashboardGameComponent;
import app.dashboardgame.DashBoardFormGameComponent;
import app.dashboardgame.DashBoardFormGameViewModelFactory;
import app.dashboardjodi.DashboardJodiGameComponent;
import app.dashboardmain.DashboardComponent;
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
import app.injection.SignUpComponent;
import app.jodi.JodiComponent;
import app.jodi.JodiViewModelFactory;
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
import app.resume.Pipeline;
import app.rules.HowToPlayComponent;
import app.rules.HowToPlayViewModel;
import app.rules.TermsComponent;
import app.securitypin.SecurityPinComponent;
import app.securitypin.SecurityPinViewModel;
import app.settings.SettingsComponent;
import app.socket.ChatComponent;
import app.splash.SplashComponent;
import app.telverio.TelveRioComponent;
import app.telverio.TelveRioViewModelFactory;
import app.upipayment.UpiContainerComponent;
import app.upipayment.UpiPaymentComponent;
import app.userbank.UserBankViewModelFactory;
import app.userbank.UserBankComponent;
import app.winhistory.HistoryRepository;
import app.winhistory.WinHistoryComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import presenters.SplashPresenter;

import usecase.GetContactDetailUseCase;
import usecase.AuthRepository;
import usecase.ConfigStore;
import usecase.GetOrSaveDataToLocalUseCase;
import usecase.SessionStore;

/**
 * The component of one activity. The activities' injectors cast it to their own component
 * interface and then read the providers of the members they inject; it also gives the activity
 * its Hilt view-model factory and builds its fragments' components.
 */
@SuppressWarnings("rawtypes")
public final class ApplicationComponent implements ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    AddPointComponent, AddPointManualComponent, BidHistoryComponent, ChoicePannaSpDpComponent,
    DashBoardFormComponent, app.bulk.click.DigitBasedJodiComponent, DoublePanaComponent,
    DoublePannaBulkComponent, DpMotorComponent, FullSangamComponent, app.bulk.click.GroupJodiComponent,
    HalfSangamComponent, JodiDigitBulkComponent, JodiDigitComponent, OddEvenComponent,
    PanelGroupComponent, app.bulk.click.RedBracketComponent, SingleDigitBulkComponent,
    SingleDigitComponent, SinglePanaComponent, ChangePasswordComponent,
    ChangePasswordWithUserIdComponent, ContactusComponent, DashboardGameComponent,
    DashBoardFormGameComponent, DashboardJodiGameComponent, DashboardComponent, EnquiryComponent,
    EnterOtpComponent, SignUpOtpComponent, ForgotPasswordComponent, GameComponent, GameRateComponent,
    DepositHistoryComponent, WithdrawHistoryComponent, OtpVerifyComponent, SignUpComponent,
    JodiComponent, NavigationMainComponent, LanguageSelectorComponent, LoginComponent, NoticeComponent,
    NotificationComponent, ProfileComponent, HowToPlayComponent, TermsComponent, SecurityPinComponent,
    SettingsComponent, ChatComponent, SplashComponent, TelveRioComponent, UpiContainerComponent,
    UpiPaymentComponent, UserBankComponent, WinHistoryComponent,
    app.dashboard.click.DigitBasedJodiComponent, app.dashboard.click.GroupJodiComponent,
    app.dashboard.click.JodiGameComponent, app.dashboard.click.RedBracketComponent {
  // Source of every shared dependency; it is only read inside the provider lambdas, never while
  // the constructor runs.
  public final SingletonComponentImpl singletonComponent;
  public final ActivityRetainedComponentImpl retainedComponent;
  public final Activity activity;

  // Holds the splash presenter's provider; that provider is not scoped, so each get() builds a new
  // SplashPresenter.
  public final SplashModule splashModule;
  public final Provider preferenceViewModelFactory;
  // Both injectors read the bet screens' view-model factory, under these two names.
  public final Provider dashBoardFormGameViewModelFactoryProvider;
  public final Provider dashBoardFormGameViewModelFactory;
  public final Provider historyRepositoryProvider;
  public final Provider userBankViewModelFactory;
  public final Provider contactRepositoryProvider;
  public final Provider telveRioViewModelFactory;
  public final Provider enquiryViewModelFactory;
  public final Provider otpViewModel;
  public final Provider gameRateViewModelFactory;
  public final Provider jodiViewModelFactory;
  public final Provider loginViewModel;
  public final Provider noticeViewModel;
  public final Provider notificationViewModel;
  public final Provider profileViewModel;
  public final Provider howToPlayViewModel;
  public final Provider pointProvider;
  public final Provider securityPinViewModel;

  // Only stores references and lambdas. No singleton provider is read until one of these providers
  // is asked for its object, so building the component costs little and the order of the
  // assignments below does not decide build order.
  public ApplicationComponent(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent, Activity activity) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
    // Each time the splash provider is read, the presenter is built over the singleton data-store
    // use case.
    splashModule = new SplashModule(() -> new SplashPresenter((GetOrSaveDataToLocalUseCase) singletonComponent.getOrSaveDataToLocalUseCase.get()));
    // The preference view models' factory takes five singletons; the casts are needed because the
    // singleton providers are raw types whose get() returns Object.
    preferenceViewModelFactory = () -> new PreferenceViewModelFactory(
        (GetOrSaveDataToLocalUseCase) singletonComponent.getOrSaveDataToLocalUseCase.get(), (GetContactDetailUseCase) singletonComponent.getContactDetailUseCase.get(),
        (AuthRepository) singletonComponent.authRepository.get(), (SessionStore) singletonComponent.sessionStore.get(), (ConfigStore) singletonComponent.configStore.get());
    // This and each provider below builds a new object on every get(), so a second get() gives a
    // second factory, though still over the same Pipeline.
    dashBoardFormGameViewModelFactoryProvider = () -> new DashBoardFormGameViewModelFactory(pipeline());
    // This assigns the same provider object, not a copy, so both names build factories in exactly
    // the same way.
    dashBoardFormGameViewModelFactory = dashBoardFormGameViewModelFactoryProvider;
    historyRepositoryProvider = () -> new HistoryRepository(pipeline());
    userBankViewModelFactory = () -> new UserBankViewModelFactory(pipeline());
    contactRepositoryProvider = () -> new ContactRepository(pipeline());
    telveRioViewModelFactory = () -> new TelveRioViewModelFactory(pipeline());
    enquiryViewModelFactory = () -> new EnquiryViewModelFactory(pipeline());
    otpViewModel = () -> new OtpViewModel(pipeline());
    gameRateViewModelFactory = () -> new GameRateViewModelFactory(pipeline());
    jodiViewModelFactory = () -> new JodiViewModelFactory(pipeline());
    loginViewModel = () -> new LoginViewModel(pipeline());
    noticeViewModel = () -> new NoticeViewModel(pipeline());
    notificationViewModel = () -> new NotificationViewModel(pipeline());
    profileViewModel = () -> new ProfileViewModel(pipeline());
    howToPlayViewModel = () -> new HowToPlayViewModel(pipeline());
    pointProvider = () -> new PointProvider(pipeline());
    securityPinViewModel = () -> new SecurityPinViewModel(pipeline());
  }

  // Reads the Pipeline through the singleton component's double-checked provider, so every factory
  // and view model here shares one instance. The cast is needed because the provider is raw.
  private Pipeline pipeline() {
    return (Pipeline) singletonComponent.pipeline.get();
  }

  // Each call builds a new factory factory from ViewModelComponentImpl's key set and a new
  // view-model component builder bound to this activity component.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        ViewModelComponentImpl.keySet(), new ViewModelComponentImpl.Builder(this));
  }

  // Each fragment gets its own builder bound to this activity component, and that is how
  // FragmentComponentImpl later reaches the activity's view-model factories.
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentImpl.Builder(this);
  }

  /** The splash screen's bindings. */
  public static final class SplashModule {
    /**
     * Not scoped: each get() runs the lambda the activity component passed in and builds a new
     * SplashPresenter.
     */
    public final Provider splashPresenterProvider;

    public SplashModule(Provider splashPresenterProvider) {
      this.splashPresenterProvider = splashPresenterProvider;
    }
  }
}
