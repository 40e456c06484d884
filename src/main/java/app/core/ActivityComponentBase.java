package app.core;

/**
 * Abstract; a concrete subclass must implement every interface listed here.
 */
public abstract class ActivityComponentBase implements
        oa.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        sa.a_2 {
}
