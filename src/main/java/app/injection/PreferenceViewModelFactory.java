/*
 * Builds PreferenceViewModel instances for an androidx ViewModelProvider by passing on the five
 * dependencies that its own constructor received.
 */
package app.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import usecase.GetContactDetailUseCase;
import usecase.AuthRepository;
import usecase.ConfigStore;
import usecase.GetOrSaveDataToLocalUseCase;
import usecase.SessionStore;

public final class PreferenceViewModelFactory implements ViewModelProvider.Factory {
   public final GetContactDetailUseCase getContactDetailUseCase;
   public final AuthRepository authRepository;
   public final SessionStore sessionStore;
   public final ConfigStore configStore;
   public final GetOrSaveDataToLocalUseCase preferenceStore;

   /**
    * Every argument is kept as given and shared by every view model this factory creates.
    */
   public PreferenceViewModelFactory(GetOrSaveDataToLocalUseCase preferenceStore, GetContactDetailUseCase getContactDetailUseCase, AuthRepository authRepository, SessionStore sessionStore, ConfigStore configStore) {
      super();
      this.preferenceStore = preferenceStore;
      this.getContactDetailUseCase = getContactDetailUseCase;
      this.authRepository = authRepository;
      this.sessionStore = sessionStore;
      this.configStore = configStore;
   }

   /**
    * Returns a new PreferenceViewModel on each call, whatever modelClass asks for.
    * ViewModelProvider stores the result in its ViewModelStore and calls create only when no
    * instance exists there yet.
    */
   @Override
   public ViewModel create(Class modelClass) {
      return new PreferenceViewModel(this.preferenceStore, this.getContactDetailUseCase, this.authRepository, this.sessionStore, this.configStore);
   }
}
