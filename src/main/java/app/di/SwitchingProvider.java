/*
 * Builds the objects a dependency container hands out, choosing each one by two integers fixed
 * when the provider is constructed. get() picks a group by providerKind and then a case by
 * switchIndex, and every dependency a case needs is read from the container's provider fields. The
 * singleton group forms a chain. The application Context gives SharedPreferences, which give a
 * PreferenceStore. An OkHttpClient with a base-URL interceptor, platform-trusted TLS and 60-second
 * timeouts feeds Retrofit, which creates the ApiService proxy. PreferenceStore and ApiService
 * build the Pipeline that nearly every use case wraps, and the view-model group combines those use
 * cases. Whether a dependency is shared or rebuilt is decided by the container's fields, not here.
 */
package app.di;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import baseurl.BaseUrlConfigHolder;
import baseurl.BaseUrlInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointViewModel;
import com.selnevo.kalyan.online.presentation.feature.bid_history.BidHistoryViewModel;
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordViewModel;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashBoardViewModel;
import com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game.DashBoardJodiGameViewModel;
import com.selnevo.kalyan.online.presentation.feature.deposit_history.HistoryViewModel;
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryViewModel;
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRatesViewModel;
import com.selnevo.kalyan.online.presentation.feature.home.HomeViewModel;
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiViewModel;
import com.selnevo.kalyan.online.presentation.feature.main.GameViewModel;
import com.selnevo.kalyan.online.presentation.feature.splash.SplashViewModel;
import com.selnevo.kalyan.online.presentation.feature.upi_payment.UpiPaymentViewModel;

import config.ApiConfig;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import remote.ApiService;

import app.resume.Pipeline;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import usecase.AddPointUseCase;
import usecase.GetContactDetailUseCase;
import usecase.AuthRepository;
import usecase.BetUseCase;
import usecase.BidHistoryUseCase;
import usecase.ChangePasswordUseCase;
import usecase.ConfigStore;
import usecase.ContactDetailUseCase;
import usecase.DashBoardDataUseCase;
import usecase.DepositUseCase;
import usecase.EnquiryUseCase;
import usecase.GameDataUseCase;
import usecase.GameFormUseCase;
import usecase.GameResultUseCase;
import usecase.GameStatusUseCase;
import usecase.GetGameRateUseCase;
import usecase.GetOrSaveDataToLocalUseCase;
import usecase.HistoryUseCase;
import usecase.LogoutUseCase;
import usecase.MarketUseCase;
import usecase.PointUseCase;
import usecase.ProfileUseCase;
import usecase.SessionStore;
import usecase.SliderDataUseCase;
import usecase.TransferUseCase;
import usecase.UpiPaymentUseCase;
import usecase.WithdrawUseCase;

/**
 * A single class serves every binding of the component, so adding a binding means adding a case
 * under the right group and index rather than a new provider class.
 */
public final class SwitchingProvider implements Provider {
  // 0 selects the singleton bindings, any other value the view models.
  public final int providerKind;

  /**
   * Source of every dependency the cases need; the cases call get() on its fields and never assign
   * to them.
   */
  public final SingletonComponentImpl container;

  /**
   * The same number means different bindings in the two groups, for example 0 is
   * GetOrSaveDataToLocalUseCase for kind 0 but AddPointViewModel otherwise. Valid values are 0 to
   * 36 for kind 0 and 0 to 13 otherwise.
   */
  public final int switchIndex;

  /**
   * No range checks here; an index with no case fails with an AssertionError only on the first
   * get(), not at construction.
   */
  public SwitchingProvider(SingletonComponentImpl container, int switchIndex, int providerKind) {
    this.providerKind = providerKind;
    this.container = container;
    this.switchIndex = switchIndex;
  }

  /**
   * Builds a fresh object on every call; any Throwable from a case, including the AssertionError
   * for an unknown index, leaves through the catch below.
   */
  @Override
  public final Object get() {
    try {
      switch (providerKind) {
        case 0:
          return provideSingleton();
        default:
          return provideViewModel();
      }
    } catch (Throwable thrown) {
      // Passes checked exceptions from the SSL setup through unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Declares Exception because case 7 calls TrustManagerFactory and SSLContext methods that throw
   * checked exceptions such as NoSuchAlgorithmException and KeyManagementException.
   */
  private Object provideSingleton() throws Exception {
    switch (switchIndex) {
      case 0:
      // Cases 0 and 11 to 36 mostly follow one shape: read the container's Pipeline and pass it to
      // a single constructor.
      return new GetOrSaveDataToLocalUseCase((Pipeline) container.pipeline.get());

      case 1:
      // Pipeline needs both local storage and the remote API, which ties the preference chain
      // (cases 2 to 4) to the network chain (cases 5 to 10).
      return new Pipeline((PreferenceStore) container.preferenceStore.get(), (ApiService) container.apiService.get());

      case 2:
      return new PreferenceStore((SharedPreferences) container.sharedPreferences.get());

      case 3: {
        // Mode 0 is Context.MODE_PRIVATE, and the file name is fixed, so every PreferenceStore
        // built this way reads and writes the same preferences file.
        Context context = (Context) container.context.get();
        return context.getSharedPreferences("Gama567", 0);
      }

      case 4: {
        // The check enforces the non-null contract of a provides method, so a missing context
        // fails here and not later inside getSharedPreferences. Returning getApplicationContext
        // avoids holding a shorter-lived context.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextHolder);
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context.getApplicationContext();
      }

      case 5: {
        Retrofit retrofit = (Retrofit) container.retrofit.get();
        // Both checks run before the proxy exists, so a non-interface or generic service fails
        // when ApiService is first injected, with IllegalArgumentException.
        if (!ApiService.class.isInterface()) {
          throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the service interface and its super-interfaces, rejecting generic ones.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        while (!deque.isEmpty()) {
          Class candidate = (Class) deque.removeFirst();
          if (candidate.getTypeParameters().length != 0) {
            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
            builder.append(candidate.getName());
            if (candidate != ApiService.class) {
              builder.append(" which is an interface of ");
              builder.append(ApiService.class.getName());
            }
            String message = builder.toString();
            throw new IllegalArgumentException(message);
          }
          // Queuing the super-interfaces makes the check breadth-first over the whole hierarchy;
          // an interface with none adds nothing and the loop ends.
          Collections.addAll(deque, candidate.getInterfaces());
        }
        // Every method called on the proxy is dispatched to this Retrofit instance.
        Object proxy = retrofit.create(ApiService.class);
        return (ApiService) proxy;
      }

      case 6: {
        OkHttpClient client = (OkHttpClient) container.okHttpClient.get();
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Excluder excluder = Excluder.DEFAULT;
        HashMap instanceCreators = new HashMap<>();
        ArrayList typeAdapterFactories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        LinkedList reflectionFilters = new LinkedList<>();
        // Every list and map here starts empty, so both registration loops below run zero times
        // and the Gson built has GsonBuilder defaults. With nothing added, capacity works out to 0
        // + 0 + 3 = 3, and that only sizes the list.
        int factoryCount = typeAdapterFactories.size();
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(typeAdapterFactories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        new ArrayList<>(typeAdapterFactories);
        new ArrayList<>(hierarchyFactories);
        ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        GsonBuilder gsonBuilder = new GsonBuilder();
        for (Object factory : allFactories) {
          gsonBuilder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        for (Object filter : reflectionFiltersCopy) {
          gsonBuilder.addReflectionAccessFilter((ReflectionAccessFilter) filter);
        }
        Gson gson = gsonBuilder.create();
        // Gson is the one converter factory added explicitly, so JSON bodies are read and written
        // by this default-configured Gson instance.
        converterFactories.add(GsonConverterFactory.create(gson));
        String baseUrlString = ApiConfig.baseUrl();
        // HttpUrl.get throws IllegalArgumentException on a malformed string, so a bad ApiConfig
        // value fails while Retrofit is being built.
        HttpUrl baseUrl = HttpUrl.get(baseUrlString);
        List pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last path segment. A base path of /api/ gives segments
        // api and an empty string and passes; /api gives only api and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
          String message = "baseUrl must end in /: " + baseUrl;
          throw new IllegalArgumentException(message);
        }
        // Also empty, so Retrofit falls back to its own default call adapters.
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        ArrayList converters = new ArrayList<>(converterFactories.size());
        // Converter order decides which factory handles a type first. Retrofit's built-in
        // converters come first, then Gson, then the platform defaults.
        converters.addAll(converterFactories);
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
        // Handing over the client means the interceptors, TLS setup and timeouts from case 7 apply
        // to every ApiService call.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        for (Object factory : unmodifiableConverters) {
          retrofitBuilder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : unmodifiableAdapterFactories) {
          retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        return retrofitBuilder.build();
      }

      case 7: {
        // This case reads the holder, logging interceptor and profiler interceptor from the
        // container, but builds its own logging and profiler instances below.
        BaseUrlConfigHolder configHolder = (BaseUrlConfigHolder) container.baseUrlConfigHolder.get();
        container.httpLoggingInterceptor.get();
        container.okHttpProfilerInterceptor.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        BaseUrlInterceptor baseUrlInterceptor = new BaseUrlInterceptor();
        baseUrlInterceptor.configHolder = configHolder;
        // It is added first, so any change it makes to the request before proceeding is what the
        // logging and profiler interceptors later see.
        builder.interceptors().add(baseUrlInterceptor);
        TrustManagerFactory trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] managers = trustManagerFactory.getTrustManagers();
        // The cast assumes the first trust manager is an X509TrustManager; if it is not, a
        // ClassCastException ends the build.
        X509TrustManager trustManager = (X509TrustManager) managers[0];
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, managers, new SecureRandom());
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        // OkHttp takes the trust manager together with the socket factory, and both come from the
        // same managers array.
        builder.sslSocketFactory(socketFactory, trustManager);
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write timeouts are each 60 seconds, so a stalled call surfaces as a
        // timeout after about a minute per phase.
        builder.connectTimeout(60, unit);
        builder.readTimeout(60, unit);
        builder.writeTimeout(60, unit);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level.BODY logs request and response lines, headers and bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.interceptors().add(loggingInterceptor);
        OkHttpProfilerInterceptor profilerInterceptor = new OkHttpProfilerInterceptor();
        builder.interceptors().add(profilerInterceptor);
        return builder.build();
      }

      case 8: {
        BaseUrlConfigHolder configHolder = new BaseUrlConfigHolder();
        // The holder starts with no base URL; case 7 hands the container's holder to
        // BaseUrlInterceptor.
        configHolder.baseUrl = null;
        return configHolder;
      }

      case 9: {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
      }

      case 10:
      return new OkHttpProfilerInterceptor();

      case 11:
      return new AddPointUseCase((Pipeline) container.pipeline.get());

      case 12:
      return new BetUseCase((Pipeline) container.pipeline.get());

      case 13:
      return new PointUseCase((Pipeline) container.pipeline.get());

      case 14:
      return new GetContactDetailUseCase((Pipeline) container.pipeline.get());

      case 15:
      return new GameFormUseCase((Pipeline) container.pipeline.get());

      case 16:
      return new EnquiryUseCase((Pipeline) container.pipeline.get());

      case 17:
      return new SessionStore((Pipeline) container.pipeline.get());

      case 18:
      return new AuthRepository((Pipeline) container.pipeline.get());

      case 19:
      return new ConfigStore((Pipeline) container.pipeline.get());

      case 20:
      return new GetGameRateUseCase((Pipeline) container.pipeline.get());

      case 21:
      return new GameDataUseCase((Pipeline) container.pipeline.get());

      case 22:
      return new GameResultUseCase((Pipeline) container.pipeline.get());

      case 23:
      return new ContactDetailUseCase((Pipeline) container.pipeline.get());

      case 24:
      return new DepositUseCase((Pipeline) container.pipeline.get());

      case 25:
      return new ProfileUseCase((Pipeline) container.pipeline.get());

      case 26:
      container.pipeline.get();
      return new LogoutUseCase();

      case 27:
      return new GameStatusUseCase((Pipeline) container.pipeline.get());

      case 28:
      return new UpiPaymentUseCase((Pipeline) container.pipeline.get());

      case 29:
      return new MarketUseCase((Pipeline) container.pipeline.get());

      case 30:
      return new WithdrawUseCase((Pipeline) container.pipeline.get());

      case 31:
      return new TransferUseCase((Pipeline) container.pipeline.get());

      case 32:
      return new BidHistoryUseCase((Pipeline) container.pipeline.get());

      case 33:
      return new HistoryUseCase((Pipeline) container.pipeline.get());

      case 34:
      return new ChangePasswordUseCase((Pipeline) container.pipeline.get());

      case 35:
      return new SliderDataUseCase((Pipeline) container.pipeline.get());

      case 36:
      return new DashBoardDataUseCase((Pipeline) container.pipeline.get());

      // Reached by any index outside 0 to 36; the index is carried in the AssertionError message.
      default: throw new AssertionError(switchIndex);
    }
  }

  /**
   * Every view model here takes GetOrSaveDataToLocalUseCase as its first argument except
   * ChangePasswordViewModel, which takes only its own use case.
   */
  private ViewModel provideViewModel() {
    switch (switchIndex) {
      case 0:
      return new AddPointViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (AddPointUseCase) container.addPointUseCase.get(), (BetUseCase) container.betUseCase.get(), (PointUseCase) container.pointUseCase.get());

      case 1:
      return new BidHistoryViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (BidHistoryUseCase) container.bidHistoryUseCase.get(), (HistoryUseCase) container.historyUseCase.get());

      case 2:
      return new ChangePasswordViewModel((ChangePasswordUseCase) container.changePasswordUseCase.get());

      case 3:
      return new DashBoardFormGameViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (GameFormUseCase) container.gameFormUseCase.get());

      case 4:
      return new DashBoardJodiGameViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (GameDataUseCase) container.gameDataUseCase.get(), (GameFormUseCase) container.gameFormUseCase.get());

      case 5:
      return new DashBoardViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (GameDataUseCase) container.gameDataUseCase.get());

      case 6:
      return new EnquiryViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (EnquiryUseCase) container.enquiryUseCase.get());

      case 7:
      return new GameRatesViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (GetGameRateUseCase) container.getGameRateUseCase.get());

      case 8:
      return new GameViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (GameDataUseCase) container.gameDataUseCase.get(), (GameResultUseCase) container.gameResultUseCase.get());

      case 9:
      return new HistoryViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (HistoryUseCase) container.historyUseCase.get());

      case 10:
      // The widest constructor in this group, with five use cases; a reorder of HomeViewModel's
      // parameters must be mirrored here because each argument is cast to one type.
      return new HomeViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (SliderDataUseCase) container.sliderDataUseCase.get(), (DashBoardDataUseCase) container.dashBoardDataUseCase.get(), (GetContactDetailUseCase) container.getContactDetailUseCase.get(), (ProfileUseCase) container.profileUseCase.get());

      case 11:
      return new JodiViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (GameDataUseCase) container.gameDataUseCase.get(), (GameResultUseCase) container.gameResultUseCase.get());

      case 12:
      return new SplashViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (GetContactDetailUseCase) container.getContactDetailUseCase.get());

      case 13:
      return new UpiPaymentViewModel((GetOrSaveDataToLocalUseCase) container.getOrSaveDataToLocalUseCase.get(), (UpiPaymentUseCase) container.upiPaymentUseCase.get());

      // Reached by any index outside 0 to 13.
      default: throw new AssertionError(switchIndex);
    }
  }

  /**
   * The cast to E is unchecked and erased, so the original Throwable is thrown as it is, not
   * wrapped. At the call site E is inferred as RuntimeException, so get() needs no throws clause.
   */
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    // Never returns; the RuntimeException return type only lets callers write throw rethrow(...)
    // so the compiler sees every path end.
    throw (E) thrown;
  }
}
