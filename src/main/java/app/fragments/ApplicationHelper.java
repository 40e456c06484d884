package app.fragments;

import android.app.Application;
import androidx.annotation.Nullable;
import java.util.Objects;

public final class ApplicationHelper
{
    public static Application requireApplication(HistoryFragment fragment, @Nullable final String errorMessage)
    {
        final Application application = fragment.p0().getApplication();
        // Throws NullPointerException with errorMessage when p0() yields no application.
        return Objects.requireNonNull(application, errorMessage);
    }
}
