package app.core;

/**
 * Abstract; a concrete subclass must implement every listed interface, including both activity
 * ones.
 */
public abstract class SingletonComponentBase implements
        app.activity.ActivityInjector,
        app.activity.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2,
        sa.a_2 {
}
