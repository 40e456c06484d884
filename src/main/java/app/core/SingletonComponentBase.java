/*
 * Abstract base joining the activity injector and entry point with Hilt's ActivityComponent and
 * the fragment component builder entry point.
 */
package app.core;

public abstract class SingletonComponentBase implements
        app.activity.ActivityInjector,
        app.activity.ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
