/*
 * Sits between the singleton component and each activity component. Its Builder receives the
 * singleton component and the saved-state holder, and the activity builder it hands out creates an
 * ApplicationComponent that reads bindings from both. The retained lifecycle is made once per
 * instance, so all callers of getActivityRetainedLifecycle share one object.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/** The component that outlives configuration changes of one activity; it builds that activity's component. */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final SingletonComponentImpl singletonComponent;
  public final SavedStateHandleHolder savedStateHandleHolder;
  public final ActivityRetainedLifecycle lifecycle =
      ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandleHolder holder) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandleHolder = holder;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder. build() uses whatever activity was last passed to
    // activity(), and null if none was.
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent build() {
        // The qualified this passes this retained component, so every activity component built
        // from it points back to the same instance.
        return new ApplicationComponent(singletonComponent, ActivityRetainedComponentImpl.this, activity);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }

  static final class Builder implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private SavedStateHandleHolder holder;

    Builder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.holder = holder;
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // holder stays null if savedStateHandleHolder was not called before build.
      return new ActivityRetainedComponentImpl(singletonComponent, holder);
    }
  }
}
