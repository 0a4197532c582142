/*
 * Holds the app-wide graph. Each singleton field is a lazy provider that builds its object on the
 * first get() and returns that same object afterwards, while viewModel hands out unscoped
 * providers. ApplicationComponent reads these fields for every activity-level factory, and each
 * retained component built here keeps a reference back to this instance.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import di.ApplicationInjector;

/**
 * The application-wide component: one scoped provider per singleton binding, each built by
 * SwitchingProvider with the index of its case. Activities reach it through the retained
 * component builder.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingletonComponentImpl implements GeneratedComponent, ApplicationInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  // The Hilt module carrying the application context, given once at construction.
  public final ApplicationContextModule contextHolder;

  public final Provider getOrSaveDataToLocalUseCase;
  public final Provider pipeline;
  public final Provider preferenceStore;
  public final Provider sharedPreferences;
  public final Provider context;
  public final Provider apiService;
  public final Provider retrofit;
  public final Provider okHttpClient;
  public final Provider baseUrlConfigHolder;
  public final Provider httpLoggingInterceptor;
  public final Provider okHttpProfilerInterceptor;
  public final Provider addPointUseCase;
  public final Provider betUseCase;
  public final Provider pointUseCase;
  public final Provider getContactDetailUseCase;
  public final Provider gameFormUseCase;
  public final Provider enquiryUseCase;
  public final Provider sessionStore;
  public final Provider authRepository;
  public final Provider configStore;
  public final Provider getGameRateUseCase;
  public final Provider gameDataUseCase;
  public final Provider gameResultUseCase;
  public final Provider contactDetailUseCase;
  public final Provider depositUseCase;
  public final Provider profileUseCase;
  public final Provider logoutUseCase;
  public final Provider gameStatusUseCase;
  public final Provider upiPaymentUseCase;
  public final Provider marketUseCase;
  public final Provider withdrawUseCase;
  public final Provider transferUseCase;
  public final Provider bidHistoryUseCase;
  public final Provider historyUseCase;
  public final Provider changePasswordUseCase;
  public final Provider sliderDataUseCase;
  public final Provider dashBoardDataUseCase;

  // Only creates providers and runs no get(), so the order of the assignments below is not the
  // build order; objects are built when something first asks for them.
  public SingletonComponentImpl(ApplicationContextModule contextHolder) {
    this.contextHolder = contextHolder;
    // The index is the only thing that tells these providers apart, so moving a field to another
    // index changes what it yields.
    getOrSaveDataToLocalUseCase = singleton(0);
    pipeline = singleton(1);
    preferenceStore = singleton(2);
    sharedPreferences = singleton(3);
    context = singleton(4);
    apiService = singleton(5);
    retrofit = singleton(6);
    okHttpClient = singleton(7);
    baseUrlConfigHolder = singleton(8);
    httpLoggingInterceptor = singleton(9);
    okHttpProfilerInterceptor = singleton(10);
    addPointUseCase = singleton(11);
    betUseCase = singleton(12);
    pointUseCase = singleton(13);
    getContactDetailUseCase = singleton(14);
    gameFormUseCase = singleton(15);
    enquiryUseCase = singleton(16);
    sessionStore = singleton(17);
    authRepository = singleton(18);
    configStore = singleton(19);
    getGameRateUseCase = singleton(20);
    gameDataUseCase = singleton(21);
    gameResultUseCase = singleton(22);
    contactDetailUseCase = singleton(23);
    depositUseCase = singleton(24);
    profileUseCase = singleton(25);
    logoutUseCase = singleton(26);
    gameStatusUseCase = singleton(27);
    upiPaymentUseCase = singleton(28);
    marketUseCase = singleton(29);
    withdrawUseCase = singleton(30);
    transferUseCase = singleton(31);
    bidHistoryUseCase = singleton(32);
    historyUseCase = singleton(33);
    changePasswordUseCase = singleton(34);
    sliderDataUseCase = singleton(35);
    dashBoardDataUseCase = singleton(36);
  }

  private Provider singleton(int index) {
    // DoubleCheck.provider makes the first get() build the object once, even when first calls
    // race, and later get() calls return that cached object. The last argument is 0 here, where
    // viewModel passes 1.
    return DoubleCheck.provider((Provider) new SwitchingProvider(this, index, 0));
  }

  // Builds a view model of SwitchingProvider's second table; a new one on every get().
  public Provider viewModel(int index) {
    return new SwitchingProvider(this, index, 1);
  }

  // Each call returns a new Builder tied to this component, so every retained component, and
  // through it every ApplicationComponent, shares these singleton providers.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentImpl.Builder(this);
  }
}
