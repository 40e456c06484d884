/*
 * Robolectric tests of the coin-flip mode's two tabs: one coin flipped per tap, and many coins
 * thrown at once. Each test opens the mode through ModeScreens and drives the fragment's bound
 * views with clicks, touch events and looper time. It then compares the screen text with the coin
 * history rows, which history() reads from the application's database. Rows from earlier steps of
 * a test stay stored, so the loops check row counts that grow step by step.
 */
package app.coinflip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;
import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.contacts.Coin;
import app.flip.coroutine.FlipStats;
import app.history4.CoinHistory;

@RunWith(RobolectricTestRunner.class)
public class CoinFlipTest {
    /**
     * Reads the coin history once. The DAO returns LiveData, so an observer records the first list
     * it delivers and waitFor polls for up to 5000 ms until one has arrived. The observer is then
     * removed so repeated calls do not pile up observers. The delivered list is returned as is,
     * and it may be empty.
     */
    static List<CoinHistory> history() {
        LiveData<List<CoinHistory>> live = ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase().coinHistoryDao().getAll();
        // A one-element array lets the lambda store the value, because a captured local must be
        // effectively final.
        List<CoinHistory>[] got = new List[1];
        androidx.lifecycle.Observer<List<CoinHistory>> o = v -> got[0] = v;
        live.observeForever(o);
        ModeScreens.waitFor("rows", () -> got[0] != null, 5000);
        live.removeObserver(o);
        return got[0];
    }

    /**
     * Simulates pressing and holding a view for millis. ACTION_DOWN is sent at the current uptime,
     * and the main looper then advances by millis so that runnables posted while pressed can fire.
     * ACTION_UP is stamped millis later. One more second is idled so that work posted on release
     * also runs.
     */
    static void hold(View button, long millis) {
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void oneCoinFlipsCountsFacesAndUpdatesOneHistoryRow() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.COIN_FLIP);
        CoinFlipperFragment f = ModeScreens.fragment(activity, CoinFlipperFragment.class);
        for (int flip = 1; flip <= 3; flip++) {
            f.binding.buttonGenerate.performClick();
            // 150 steps of 20 ms advance 3000 ms of looper time one frame at a time, so each
            // posted frame runs in turn; after that the view model must report that the flip has
            // ended.
            for (int frame = 0; frame < 150; frame++) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            assertEquals(false, f.getViewModel().flipping.getValue());
            // n is copied because the lambda needs an effectively final value. The check expects a
            // single row whose coinList grows by one entry per flip: 1 entry after flip 1, 3 after
            // flip 3. Repeated single flips therefore extend one row instead of adding rows.
            int n = flip;
            ModeScreens.waitFor("row with " + n + " flips", () -> history().size() == 1 && history().get(0).coinList.size() == n, 5000);
        }
        List<Coin.Face> saved = history().get(0).coinList;
        // The expected counts come from the saved faces. With 2 heads out of 3, for example,
        // headsStatsText must begin with "2 (" and tailsStatsText with "1 ("; the part in
        // parentheses is not checked.
        int heads = Collections.frequency(saved, Coin.Face.HEAD);
        assertEquals("3", f.binding.flipsText.getText().toString());
        assertTrue(f.binding.headsStatsText.getText().toString().startsWith(heads + " ("));
        assertTrue(f.binding.tailsStatsText.getText().toString().startsWith((3 - heads) + " ("));
        // The third saved face is the latest flip, and the coin must show that face's string
        // upper-cased.
        Coin.Face last = saved.get(2);
        assertEquals(activity.getString(last == Coin.Face.HEAD ? R.string.coin_flipper_heads : R.string.coin_flipper_tails).toUpperCase(),
                f.binding.coinText.getText().toString());
    }

    @Test
    public void manyCoinsFlipAtOnceWithTotalsResetAndCountRules() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.COIN_FLIP);
        TabLayout tabs = ModeScreens.findFirst(activity.getWindow().getDecorView(), TabLayout.class);
        // Tab 1 holds the many-coin fragment. Layout runs so that the newly selected page is
        // attached before ModeScreens.fragment looks it up.
        tabs.getTabAt(1).select();
        ModeScreens.layout(activity);
        CoinFlipperFragment2 f = ModeScreens.fragment(activity, CoinFlipperFragment2.class);

        // Holding each view for a minute drives the count to its limits: the test expects it to
        // end at 99 after holding resultImageView and at 1 after holding coinImageView.
        hold(f.binding.resultImageView, 60_000);
        assertEquals("99", f.binding.countEditText.getText().toString());
        hold(f.binding.coinImageView, 60_000);
        assertEquals("1", f.binding.countEditText.getText().toString());

        f.binding.countEditText.setText("7");
        // historyButton throws as many coins as the count field holds. Here the 7 faces must
        // appear in the adapter, in the totals text and in one saved row, in the same order.
        f.binding.historyButton.performClick();
        ModeScreens.idle();
        List<Coin.Face> coins = f.adapter.coins;
        assertEquals(7, coins.size());
        int heads = Collections.frequency(coins, Coin.Face.HEAD);
        String total = f.binding.totalView.getText().toString();
        // The totals text has the form "Flips: 7\nHeads: h (...)\nTails: 7-h (...)". For example,
        // 3 heads gives "Heads: 3 (" followed by "Tails: 4 ("; the percentages are not checked.
        assertTrue(total, total.startsWith("Flips: 7\nHeads: " + heads + " ("));
        assertTrue(total, total.contains("\nTails: " + (7 - heads) + " ("));
        ModeScreens.waitFor("a saved throw", () -> history().size() == 1, 5000);
        assertEquals(coins, history().get(0).coinList);

        // flipButton clears the current throw: the adapter must be empty and the totals text
        // blank.
        f.binding.flipButton.performClick();
        ModeScreens.idle();
        assertEquals(0, f.adapter.getItemCount());
        assertEquals("", f.binding.totalView.getText().toString());

        f.binding.countEditText.setText("0");
        f.binding.historyButton.performClick();
        ModeScreens.idle();
        assertEquals(activity.getString(R.string.toast_input_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, f.adapter.getItemCount());
        // A count of 0 is rejected with the input-error toast. The toast record is then reset, so
        // the next assertion passes only if emptying the field raises a new toast by itself, with
        // no button click.
        ShadowToast.reset();
        f.binding.countEditText.setText("");
        ModeScreens.idle();
        assertEquals(activity.getString(R.string.toast_input_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyThrowOfManyCoinsTotalsToTheCountAndIsSavedAsItsOwnRow() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.COIN_FLIP);
        ModeScreens.findFirst(activity.getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();
        ModeScreens.layout(activity);
        CoinFlipperFragment2 f = ModeScreens.fragment(activity, CoinFlipperFragment2.class);
        f.binding.countEditText.setText("99");
        boolean bothFaces = false;
        // Five throws of 99 coins. In each one, heads plus tails must equal 99 and the head count
        // must match the adapter's faces, and each throw adds its own row, so there are n rows
        // after throw n. bothFaces needs just one of the five throws to contain both heads and
        // tails.
        for (int n = 1; n <= 5; n++) {
            f.binding.historyButton.performClick();
            ModeScreens.idle();
            FlipStats stats = f.getViewModel().result.getValue();
            assertEquals(99, stats.flips);
            assertEquals(99, stats.heads + stats.tails);
            assertEquals(Collections.frequency(f.adapter.coins, Coin.Face.HEAD), stats.heads);
            bothFaces |= stats.heads > 0 && stats.tails > 0;
            int rows = n;
            ModeScreens.waitFor(n + " rows", () -> history().size() == rows, 5000);
        }
        assertTrue(bothFaces);
    }
}
