/*
 * Handles clicks on the coin flipper screen, picking one of three actions by the type given at
 * construction. Type 0 logs an analytics event. Then, if the view model's count is at least 1, it
 * fills flips with that many random faces, sets the date, publishes head, tail and total counts,
 * and calls launchGenerate; if the count is below 1 it only posts 0 to indexEvent. Type 1
 * republishes the current flips through resultsEvent. Any other type plays the fragment's clear
 * sound and empties result and flips.
 */
package app.coinflip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.contacts.Coin;
import app.contacts.RandomNumbers;
import app.flip.coroutine.FlipStats;
import app.flip.coroutine.GenerateSuspendLambdaKt;
import app.sound.SoundPlayer;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CoinFlipClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are handled explicitly, and every other value falls
     * to the clearing branch.
     */
    public final int type;
    public final CoinFlipperFragment2 fragment;

    public CoinFlipClickListener(
        CoinFlipperFragment2 fragment,
        int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CoinFlipperFragment2 fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Context context = fragment.requireContext();
                String mode = RandomModeActivity.RandomMode.COIN_FLIP.toString();
                // Log the "generating value" event with the generator mode
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                String eventName = context.getString(R.string.firebase_log_event_generating_value);
                Bundle bundle = new Bundle();
                bundle.putString(context.getString(R.string.firebase_log_generating_value), mode);
                analytics.logEvent(eventName, bundle);
                MultipleCoinFlipperViewModel viewModel = fragment.getViewModel();
                // A count of 0 or less stops before any flips are made, so flips, date and result
                // keep their previous values and only indexEvent receives 0.
                if (viewModel.count.getValue().intValue() < 1) {
                    viewModel.indexEvent.setValue(0);
                    return;
                }
                MutableLiveData<List<Coin.Face>> flipsData = viewModel.flips;

                int generationCount = viewModel.count.getValue().intValue();

                List<Coin.Face> list = new ArrayList<>(generationCount);
                for (int i = 0; i < generationCount; i++) {
                    // The result of generate(0L, 1L) is only compared with 0, so any other value
                    // counts as TAIL; for a count of 3 with results 0, 1, 0 the list is HEAD,
                    // TAIL, HEAD.
                    list.add(RandomNumbers.Companion.generate(0L, 1L) == 0 ? Coin.Face.HEAD : Coin.Face.TAIL);
                }
                // setValue stores the list at once, which is why the counting below can read it
                // straight back with getValue.
                flipsData.setValue(list);

                MutableLiveData<Date> dateData = viewModel.date;
                Date date = Calendar.getInstance().getTime();
                dateData.setValue(date);

                List<Coin.Face> flips = viewModel.flips.getValue();

                List<Coin.Face> headFlips = new ArrayList<>();
                for (Coin.Face face : flips) {
                    if (face == Coin.Face.HEAD) {
                        headFlips.add(face);
                    }
                }

                int size = headFlips.size();
                List<Coin.Face> flipsForTails = viewModel.flips.getValue();

                List<Coin.Face> tailFlips = new ArrayList<>();
                for (Coin.Face face : flipsForTails) {
                    if (face == Coin.Face.TAIL) {
                        tailFlips.add(face);
                    }
                }

                int size2 = tailFlips.size();

                MutableLiveData<FlipStats> resultData = viewModel.result;
                List<Coin.Face> flipsForTotal = viewModel.flips.getValue();
                // Heads plus tails equals the total because every generated face is HEAD or TAIL.
                // For example, 5 coins with 3 heads give FlipStats(3, 2, 5).
                resultData.setValue(new FlipStats(size, size2, flipsForTotal.size()));

                // Called only after flips, date and result already hold the new values.
                GenerateSuspendLambdaKt.launchGenerate(viewModel);
                return;
            }
            case 1: {
                MultipleCoinFlipperViewModel viewModel = fragment.getViewModel();
                // Nothing is published when there are no flips yet, whether the value was never
                // set or was emptied by the clearing branch.
                if (viewModel.flips.getValue() == null || viewModel.flips.getValue().isEmpty()) {
                    return;
                }
                viewModel.resultsEvent.setValue(viewModel.flips.getValue());
                return;
            }
            default: {
                // Plays the sound whose id the fragment loaded in onViewCreated; before that call
                // the id is still -1.
                SoundPlayer.play(fragment.getSoundHolder(), fragment.clearSoundId, 0, 0, 0.0f, 14);
                MultipleCoinFlipperViewModel viewModel = fragment.getViewModel();
                // result is cleared before flips, so observers of result see null before flips
                // becomes an empty list.
                viewModel.result.setValue(null);
                viewModel.flips.setValue(new ArrayList<>());
                return;
            }
        }
    }
}
