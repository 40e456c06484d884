package app.coinflip.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.contacts.Coin;
import app.dialogs.ImageResultDialog;
import app.flip.coroutine.FlipStats;

/**
 * Observer of the many-coins screen (CoinFlipperFragment2); the kind selects the LiveData:
 * 0 countEvent and 3 indexEvent (the number of coins is not valid: a toast),
 * 1 flips (the faces of the last throw: shown in the grid, with the coin sound),
 * 2 result (heads/tails/total of the last throw, or null after a reset),
 * 4 resultsEvent (the faces of the last throw, shown in ImageResultDialog).
 */
public final class HistoryFragment implements Observer<Object> {
    public final CoinFlipperFragment2 fragment;
    public final int kind;

    public HistoryFragment(CoinFlipperFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
            case 3:
                Toast.makeText(fragment.requireContext(), R.string.toast_input_error, Toast.LENGTH_SHORT).show();
                return;
            case 1: {
                List<Coin.Face> faces = (List<Coin.Face>) value;
                fragment.adapter.coins = faces == null ? new ArrayList<>() : new ArrayList<>(faces);
                fragment.adapter.notifyDataSetChanged();
                if (faces != null && !faces.isEmpty()) {
                    fragment.getSoundHolder().play(fragment.coinSoundId);
                }
                return;
            }
            case 2: {
                FlipStats stats = (FlipStats) value;
                if (stats == null || stats.flips == 0) {
                    fragment.binding.totalView.setText("");
                    return;
                }
                String headsPercent = String.format(Locale.getDefault(), "%.2f", stats.heads * 100f / stats.flips);
                String tailsPercent = String.format(Locale.getDefault(), "%.2f", stats.tails * 100f / stats.flips);
                fragment.binding.totalView.setText(
                        fragment.getString(R.string.coin_flipper_stat_flips, stats.flips) + "\n"
                                + fragment.getString(R.string.coin_flipper_stat_heads, stats.heads, headsPercent) + "\n"
                                + fragment.getString(R.string.coin_flipper_stat_tails, stats.tails, tailsPercent));
                return;
            }
            default: {
                List<Coin.Face> faces = (List<Coin.Face>) value;
                ArrayList<Integer> images = new ArrayList<>(faces.size());
                for (Coin.Face face : faces) {
                    images.add(face == Coin.Face.HEAD ? fragment.adapter.skin.getHeadSkin() : fragment.adapter.skin.getTailSkin());
                }
                new ImageResultDialog(images).show(fragment.getChildFragmentManager(), ImageResultDialog.TAG);
            }
        }
    }
}
