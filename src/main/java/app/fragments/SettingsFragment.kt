/*
 * Shows the app's preference screen, or a nested screen when a root key is given. It seeds two
 * list preferences from the default shared preferences before attaching change listeners to them,
 * and attaches a click handler to the about entry.
 */
package app.fragments

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import app.dispatch.DispatchWrapper
import com.zenreza.android.randomgenerator.R

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // preferenceManager is available only once the base class has set it up; a null here
        // aborts with a RuntimeException.
        val prefManager = preferenceManager
                ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = requireContext()

        // Inflates the XML hierarchy, attaches it to the manager and applies pending defaults
        val preferenceScreen1 = prefManager.inflateFromResource(context, R.xml.preferences, null)

        // With a root key, the matching preference must be a PreferenceScreen or require throws
        // IllegalArgumentException; without one, the whole inflated hierarchy is shown.
        val preferenceScreen2 = if (null != rootKey) {
            val root = preferenceScreen1.findPreference<Preference>(rootKey)
            require(root is PreferenceScreen) { "Preference object with key $rootKey is not a PreferenceScreen" }
            root
        } else {
            preferenceScreen1
        }
        // Replaces the current root and schedules binding when it changed
        preferenceScreen = preferenceScreen2

        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The keyed preference must exist and be a ListPreference, otherwise the cast throws. Its
        // shown value comes from stored preferences and falls back to the numbering_without string
        // when nothing is stored.
        val namesNumbering = findPreference<Preference>(getString(R.string.prefs_key_names_numbering)) as ListPreference
        namesNumbering.value = preferences.getString(namesNumbering.key, getString(R.string.numbering_without))
        namesNumbering.onPreferenceChangeListener = ListPreferenceClickListener(namesNumbering, 0)
        val bridaRexGenerationType = findPreference<Preference>(getString(R.string.prefs_key_magic_ball_generation_type)) as ListPreference
        // Same pattern as above, with shake_generating as the fallback.
        bridaRexGenerationType.value = preferences.getString(bridaRexGenerationType.key, getString(R.string.shake_generating))
        // Each listener gets its preference and a distinct integer: 0 for numbering and 1 for this
        // one.
        bridaRexGenerationType.onPreferenceChangeListener = ListPreferenceClickListener(bridaRexGenerationType, 1)
        // The !! throws if the about entry is missing from the XML.
        findPreference<Preference>(getString(R.string.prefs_key_about_program))!!
                .let { it.onPreferenceClickListener = DispatchWrapper(this) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
