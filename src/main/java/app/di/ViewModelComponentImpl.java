/*
 * Hands Hilt's view model factory a map from each of the app's view model classes to a provider
 * that builds it, and gives no assisted view models. The map is filled by walking VIEW_MODELS in
 * order and asking the singleton component for the provider at each position. A view model's place
 * in the array is therefore its index in the provider table. The nested Builder ignores the
 * saved-state handle and lifecycle it is given and only carries the application component into
 * each new instance.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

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

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one view model: it hands Hilt's factory the providers of the app's view models.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  public final ApplicationComponent component;

  public ViewModelComponentImpl(ApplicationComponent component) {
    this.component = component;
  }

  // The view models the Hilt factory builds, in the order of SwitchingProvider's view-model table.
  private static final Class<?>[] VIEW_MODELS = {AddPointViewModel.class, BidHistoryViewModel.class,
      ChangePasswordViewModel.class, DashBoardFormGameViewModel.class, DashBoardJodiGameViewModel.class,
      DashBoardViewModel.class, EnquiryViewModel.class, GameRatesViewModel.class, GameViewModel.class,
      HistoryViewModel.class, HomeViewModel.class, JodiViewModel.class, SplashViewModel.class,
      UpiPaymentViewModel.class};

  /**
   * Builds a new map on each call with every listed class mapped to TRUE, in array order, so it
   * has 14 entries.
   */
  public static Map<Class<?>, Boolean> keySet() {
    Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
    for (Class<?> viewModel : VIEW_MODELS) {
      keys.put(viewModel, Boolean.TRUE);
    }
    return keys;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
    // The loop index doubles as the provider index: HomeViewModel sits at position 10, so it gets
    // viewModel(10), the entry that constructs HomeViewModel. Reordering the array without
    // renumbering the table would hand a class the wrong provider.
    for (int i = 0; i < VIEW_MODELS.length; i++) {
      map.put(VIEW_MODELS[i], component.singletonComponent.viewModel(i));
    }
    return map;
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // The returned empty map is immutable, so no view model here takes assisted arguments.
    return Collections.emptyMap();
  }

  /** Builds the component of one view model of the activity's graph. */
  static final class Builder implements ViewModelComponentBuilder {
    private final ApplicationComponent component;

    Builder(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is dropped and this builder is returned, so calls can be chained.
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      // The lifecycle is dropped as well.
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Each call creates a separate component sharing the same application component.
      return new ViewModelComponentImpl(component);
    }
  }
}
