package app.core;

/**
 * Includes AppComponent, so a subclass must also provide injectApplication.
 */
public abstract class ViewModelComponentBase implements
        AppComponent,
        dagger.hilt.android.internal.managers.c_2.a_2,
        sa.a_2 {
}
