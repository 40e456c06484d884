/*
 * Gets the Application from a HistoryFragment's host activity. requireActivity() itself throws if
 * the fragment is not attached.
 */
package app.fragments;

import android.app.Application;
import androidx.annotation.Nullable;
import java.util.Objects;

public final class ApplicationHelper
{
    public static Application requireApplication(HistoryFragment fragment, @Nullable final String errorMessage)
    {
        final Application application = fragment.requireActivity().getApplication();
        // Throws NullPointerException with errorMessage when requireActivity() yields no application.
        return Objects.requireNonNull(application, errorMessage);
    }
}
