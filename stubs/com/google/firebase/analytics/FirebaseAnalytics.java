// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics). The real 21.3.0 resolves from
// Maven Central and runs under Robolectric, but without the maker's Firebase project settings (google-services:
// google_app_id, and the library manifests' meta-data, which aapt v1 does not merge) it reports "Data collection
// startup failed. No data will be collected.", so nothing the app logs could be observed. This stand-in keeps the
// real names for the members the app calls (getInstance, logEvent) and records the events in memory instead.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Logs app events; this stand-in keeps them in memory, in order, for the running application. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context applicationContext;
    private final List<LoggedEvent> events = new ArrayList<>();

    private FirebaseAnalytics(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The one instance for the application of {@code context} (a new application gets a new, empty one). */
    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new FirebaseAnalytics(applicationContext);
        }
        return instance;
    }

    /** Records the event {@code name} with a copy of its parameters. */
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        synchronized (events) {
            events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
    }

    /** Stand-in only (not in the real API): the events logged so far, oldest first. */
    @NonNull
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Stand-in only: one event passed to {@link #logEvent}. */
    public static final class LoggedEvent {
        @NonNull
        public final String name;
        @Nullable
        public final Bundle params;

        LoggedEvent(@NonNull String name, @Nullable Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
