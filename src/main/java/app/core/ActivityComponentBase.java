/*
 * Abstract base listing what an activity-retained Hilt component implements, including the
 * activity component builder entry point and the retained-lifecycle entry point.
 */
package app.core;

public abstract class ActivityComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
