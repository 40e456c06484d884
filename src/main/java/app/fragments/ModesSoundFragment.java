/*
 * Fragment for a mode screen with a sound on/off switch in its options menu and an optional banner
 * ad. onViewCreated makes a fresh SoundPlayer and restores its soundEnabled flag from shared
 * preferences. The menu item toggles that flag, saves it back and swaps the icon. onDestroyView
 * releases the player's SoundPool. The banner setup follows AdBannerFragment's steps, but it runs
 * only when isAdEnabled returns true. This class returns false, so only a subclass that overrides
 * isAdEnabled reaches the ad code.
 */
package app.fragments;

import android.content.Context;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import app.sound.SoundPlayer;
import com.zenreza.android.randomgenerator.R;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import kotlin.jvm.internal.Intrinsics;

public class ModesSoundFragment extends Fragment
{
    // region Fields

    // region - Public

    public SoundPlayer soundHolder;
    /**
     * Stays null when ads are disabled or when the layout has no container.
     */
    public FrameLayout adContainer;
    /**
     * Created only on the ad path, so it stays null when isAdEnabled returns false.
     */
    public AdView adView;

    // endregion

    // endregion

    // region Methods

    // region - Public

    public boolean isAdEnabled()
    {
        // With false, onViewCreated returns before any ad work. The sound setup still runs.
        return false;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this call, the framework does not call the options menu callbacks below.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater)
    {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The inflated menu supplies the menu_switch_volume item that the other menu callbacks
        // look up.
        inflater.inflate(R.menu.menu_with_sound_switcher, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu)
    {
        // The icon shows the remembered state from the start.
        final MenuItem item = menu.findItem(R.id.menu_switch_volume);
        // Before onViewCreated there is no holder, so the icon keeps its default from the menu
        // resource.
        if (item != null && soundHolder != null)
            item.setIcon(soundHolder.soundEnabled
                    ? R.drawable.ic_volume_on
                    : R.drawable.ic_volume_off);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        Intrinsics.checkNotNullParameter(item, "item");

        if (item.getItemId() == R.id.menu_switch_volume)
        {
            // Flips the in-memory flag first, and the save and the icon change then read the new
            // value.
            getSoundHolder().soundEnabled = !getSoundHolder().soundEnabled;
            // Remembered for every mode screen and later visits.
            requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean(PREFS_KEY_SOUND_ENABLED, getSoundHolder().soundEnabled).apply();
            item.setIcon(getSoundHolder().soundEnabled
                    ? R.drawable.ic_volume_on
                    : R.drawable.ic_volume_off);
        }

        // Returns false even when the switch was handled, so other handlers still receive the
        // selection.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");

        // Created before the ad check so every created view has a holder for onDestroyView to release. A new
        // one replaces any previous holder.
        setSoundHolder(new SoundPlayer(0));
        // A saved value takes precedence. With nothing saved, sound starts enabled.
        getSoundHolder().soundEnabled = requireContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREFS_KEY_SOUND_ENABLED, true);

        adContainer = view.findViewById(R.id.ad_view_container);

        // Returning here keeps the new holder but leaves adView null.
        if (!isAdEnabled() || adContainer == null)
            return;

        MobileAds.initialize(requireContext(), ModesInitCallback.INSTANCE);

        adView = new AdView(requireContext());
        adContainer.addView(adView);

        adView.setAdUnitId(getString(R.string.admob_banner_unit_id_release));

        final BaseAdView adView = this.adView;
        final DisplayMetrics metrics = new DisplayMetrics();

        // Set ad size depending on screen width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            final Display display = requireActivity().getDisplay();

            if (display != null)
                display.getRealMetrics(metrics);
        }
        else
        {
            @SuppressWarnings("deprecation") Display display = requireActivity().getWindowManager().getDefaultDisplay();

            display.getMetrics(metrics);
        }

        final float density = metrics.density;

        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0)
            adWidthPixels = metrics.widthPixels;

        // Pixels are converted to dp and truncated. For example, 1440 pixels at density 3.5 gives
        // 411.43, stored as 411.
        final int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth);

        adView.setAdSize(adSize);

        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest request = builder.build();
        // Unlike AdBannerFragment, no ad listener is attached, so load results are not observed.
        this.adView.loadAd(request);
    }

    @Override
    public void onDestroyView()
    {
        // Only the pool is released. soundHolder stays set until the next onViewCreated replaces
        // it.
        super.onDestroyView();

        // After release the holder's pool must not be played.
        final SoundPool soundPool = getSoundHolder().soundPool;

        soundPool.release();
    }

    // endregion

    // region - Accessors

    @NonNull
    public final SoundPlayer getSoundHolder()
    {
        if (soundHolder == null) {
            // Reached if onDestroyView or onOptionsItemSelected runs before onViewCreated has set the holder. The name passed is
            // soundPool, not the field name.
            Intrinsics.throwUninitializedPropertyAccessException("soundPool");
        }
        return soundHolder;
    }

    private void setSoundHolder(@NonNull SoundPlayer soundHolder)
    {
        Intrinsics.checkNotNullParameter(soundHolder, "<set-?>");
        // Callers must pass a non-null holder. Null is rejected by the check above.
        this.soundHolder = soundHolder;
    }

    // endregion

    // endregion


    public static final int DEFAULT_FLAG = 0;

    /** SharedPreferences file and key of the remembered sound switch. */
    public static final String PREFS_NAME = "SHARED_PREFS_NAME";
    public static final String PREFS_KEY_SOUND_ENABLED = "prefs_sound_enabled";
}
