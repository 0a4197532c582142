package app.injection;

import Ya.i_2;

import androidx.lifecycle.ViewModel;

import app.domain.ApiClient;
import app.domain.AuthRepository;
import app.domain.ConfigStore;
import app.domain.GetOrSaveDataToLocalUseCase;
import app.domain.SessionStore;

public final class PreferenceViewModel extends ViewModel {
   public final GetOrSaveDataToLocalUseCase preferenceStore;
   public final AuthRepository authRepository;
   public final SessionStore sessionStore;
   public final ConfigStore configStore;

   public PreferenceViewModel(GetOrSaveDataToLocalUseCase preferenceStore, ApiClient apiClient, AuthRepository authRepository, SessionStore sessionStore, ConfigStore configStore) {
      super();
      this.preferenceStore = preferenceStore;
      this.authRepository = authRepository;
      this.sessionStore = sessionStore;
      this.configStore = configStore;
   }

   /**
    * value goes through i_2.e before anything is written, so that call runs before preferenceStore
    * sees the pair. key gets no such call.
    */
   public final void savePreference(String key, String value) {
      i_2.e(value, "value");
      this.preferenceStore.save(key, value);
   }
}
