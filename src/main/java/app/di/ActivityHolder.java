/*
 * Lets injectors fetch an activity's component without knowing its concrete class.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's injected activities. Each activity holds its own component manager and
 * answers generatedComponent(); the injectors read that component through getComponent().
 */
public abstract class ActivityHolder extends AppCompatActivity {
  public boolean injected;

  public Object getComponent() {
    // A subclass that does not implement GeneratedComponentManager throws ClassCastException here.
    return ((GeneratedComponentManager<?>) this).generatedComponent();
  }
}
