/*
 * Abstract base joining AppComponent with Hilt's SingletonComponent and the builder entry point
 * for activity-retained components.
 */
package app.core;

public abstract class ViewModelComponentBase implements
        AppComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent {
}
