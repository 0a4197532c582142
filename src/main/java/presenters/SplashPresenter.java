/*
 * Plain holder: the injected use case is a final public field, and the class adds no behaviour.
 */
package presenters;

import usecase.GetOrSaveDataToLocalUseCase;

/** Injected into SplashActivity: the local store the splash reads its start state from. */
public final class SplashPresenter {
  public final GetOrSaveDataToLocalUseCase saveDataUseCase;

  public SplashPresenter(GetOrSaveDataToLocalUseCase saveDataUseCase) {
    this.saveDataUseCase = saveDataUseCase;
  }
}
