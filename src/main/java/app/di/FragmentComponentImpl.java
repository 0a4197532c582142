/*
 * Links a fragment to its activity's component. The activity component's fragmentComponentBuilder
 * hands out this Builder, which makes one FragmentComponentImpl per fragment, and the fragment's
 * view-model requests go back to the activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** The component of one fragment: it gives the fragment the Hilt view-model factory of its activity's graph. */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint {
  public final ApplicationComponent activityComponent;
  public final Fragment fragment;

  public FragmentComponentImpl(ApplicationComponent activityComponent, Fragment fragment) {
    this.activityComponent = activityComponent;
    this.fragment = fragment;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // This delegates, so the fragment's view models are built from its activity's component rather
    // than from a graph of its own.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  static final class Builder implements FragmentComponentBuilder {
    private final ApplicationComponent activityComponent;
    private Fragment fragment;

    Builder(ApplicationComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      // fragment is null if fragment() was not called before build().
      return new FragmentComponentImpl(activityComponent, fragment);
    }
  }
}
