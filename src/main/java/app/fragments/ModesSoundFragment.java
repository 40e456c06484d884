package app.fragments;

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
import u5.e_2;
import u5.f_2;
import u5.h_2;
import u5.m_2;
import z.d_2;

/**
 * Fragment with a sound on/off menu item. Its banner code is gated by isAdEnabled.
 */
public class ModesSoundFragment extends Fragment
{
    // region Fields

    // region - Public

    public SoundPlayer soundHolder;
    public FrameLayout adContainer;
    public h_2 adView;

    // endregion

    // endregion

    // region Methods

    // region - Public

    public boolean isAdEnabled()
    {
        // Always false, so onViewCreated returns right after creating the sound holder and never
        // sets up an ad.
        return false;
    }

    @Override
    public void T(@Nullable final Bundle savedInstanceState)
    {
        super.T(savedInstanceState);
        w0(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater)
    {
        d_2.e(menu, "menu");
        d_2.e(inflater, "inflater");

        inflater.inflate(R.menu.menu_with_sound_switcher, menu);
    }

    @Override
    public boolean b0(@NonNull MenuItem item)
    {
        d_2.e(item, "item");

        if (item.getItemId() == R.id.menu_switch_volume)
        {
            // Toggles the flag on the holder and switches the icon to match the new state, so the
            // two never disagree.
            getSoundHolder().soundEnabled = !getSoundHolder().soundEnabled;
            item.setIcon(getSoundHolder().soundEnabled
                    ? R.drawable.ic_volume_on
                    : R.drawable.ic_volume_off);
        }

        // Returns false even when the volume item was handled here.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        d_2.e(view, "view");

        // Created before the ad check so every created view has a holder for W to release. A new
        // one replaces any previous holder.
        setSoundHolder(new SoundPlayer(0));

        adContainer = view.findViewById(R.id.ad_view_container);

        if (!isAdEnabled() || adContainer == null)
            return;

        m_2.a(q0(), ModesInitCallback.INSTANCE);

        adView = new h_2(q0());
        adContainer.addView(adView);

        adView.setAdUnitId(G(R.string.admob_banner_unit_id_release));

        final BaseAdView adView = this.adView;
        final DisplayMetrics metrics = new DisplayMetrics();

        // Set ad size depending on screen width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            final Display display = p0().getDisplay();

            if (display != null)
                display.getRealMetrics(metrics);
        }
        else
        {
            @SuppressWarnings("deprecation") Display display = p0().getWindowManager().getDefaultDisplay();

            display.getMetrics(metrics);
        }

        final float density = metrics.density;

        float adWidthPixels = adContainer.getWidth();

        // An unlaid-out container reports width 0, so the display width stands in.
        if (adWidthPixels == 0)
            adWidthPixels = metrics.widthPixels;

        // Pixels to dp, truncated. For example, 720 px at density 2.0 gives 360 dp.
        final int adWidth = (int) (adWidthPixels / density);
        final f_2 adSize = f_2.a(q0(), adWidth);

        adView.setAdSize(adSize);

        final e_2.a_2 builder = new e_2.a_2();
        final e_2 request = new e_2(builder);
        this.adView.a(request);
    }

    @Override
    public void W()
    {
        super.W();

        // The cast requires soundPool to hold a SoundPool. After release the holder's pool must
        // not be played.
        final SoundPool soundPool = (SoundPool) getSoundHolder().soundPool;

        soundPool.release();
    }

    // endregion

    // region - Accessors

    @NonNull
    public final SoundPlayer getSoundHolder()
    {
        if (soundHolder == null) {
            // Reached if W or b0 runs before onViewCreated has set the holder. The name passed is
            // soundPool, not the field name.
            d_2.j("soundPool");
        }
        return soundHolder;
    }

    private void setSoundHolder(@NonNull SoundPlayer soundHolder)
    {
        d_2.e(soundHolder, "<set-?>");
        this.soundHolder = soundHolder;
    }

    // endregion

    // endregion


    public static final int DEFAULT_FLAG = 0;
}
