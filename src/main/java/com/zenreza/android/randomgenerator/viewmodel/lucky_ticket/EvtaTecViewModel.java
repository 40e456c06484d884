/*
 * Generates ten-digit ticket numbers and a display color from a fixed palette, exposing both
 * through LiveData. The constructor fills a 13-entry palette, seeds ticketColor from it and calls
 * generate(), which draws a new number and then a new color on each run. colorIndex is the same
 * object as ticketColor, typed as read-only LiveData. Outside one small branch, numbers are ten
 * independent digits. That branch builds numbers whose two five-digit halves have equal digit
 * sums.
 */
package com.zenreza.android.randomgenerator.viewmodel.lucky_ticket;

import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import androidx.lifecycle.ViewModelKt;

import app.history3.TicketRepository;

import app.contacts.RandomNumbers;



import app.color.ColorRandomizer;


import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecViewModel extends ViewModel {

    public final TicketRepository ticketRepository;
    public final ColorRandomizer colorRnd;
    public final MutableLiveData<Date> date;
    public final MutableLiveData<String> ticketNumber;
    public final ArrayList<Integer> ticketValues;
    public final MutableLiveData<Integer> ticketColor;
    public final LiveData<Integer> colorIndex;

    public EvtaTecViewModel(TicketRepository dao, ColorRandomizer colorRND) {
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(colorRND, "colorRND");
        this.ticketRepository = dao;
        this.colorRnd = colorRND;
        this.date = new MutableLiveData<>(null);
        this.ticketNumber = new MutableLiveData<>("");
        this.ticketValues = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
                Color.parseColor("#F44336"),
                Color.parseColor("#E91E63"),
                Color.parseColor("#9C27B0"),
                Color.parseColor("#673AB7"),
                Color.parseColor("#3F51B5"),
                Color.parseColor("#2196F3"),
                Color.parseColor("#03A9F4"),
                Color.parseColor("#00BCD4"),
                Color.parseColor("#009688"),
                Color.parseColor("#4CAF50"),
                Color.parseColor("#8BC34A"),
                Color.parseColor("#FFC107"),
                Color.parseColor("#FF9800")});
        this.ticketColor = new MutableLiveData<>();
        this.colorIndex = this.ticketColor;
        ((MutableLiveData) this.colorIndex).setValue(kotlin.collections.CollectionsKt.random(this.ticketValues, kotlin.random.Random.Default));
        generate();
    }

    public final void generate() {
        MutableLiveData<String> ticketNumber = this.ticketNumber;
        RandomNumbers.Companion random = RandomNumbers.Companion;
        Long min = 0L;
        Long max = 99L;
        // ranLong is drawn between 0 and 99 and compared with 10. A second draw in the same range,
        // compared with 5, chooses between the two lucky constructions.
        long ranLong = RandomNumbers.Companion.generate(min, max);
        long ten = 10;
        Long maxDigit = 9L;
        String res;
        // Roughly one ticket in ten is made lucky: both halves get the same digit sum
        if (ranLong < ten) {
            if (RandomNumbers.Companion.generate(min, max) < 5) {
                // Palindrome: the second half is the reversed first half
                StringBuilder result = new StringBuilder();
                long nextDigit = Math.abs(random.nextRandomLong()) % ten + 1L;
                while (true) {
                    // Digits are appended until the string has at least five characters; a half of
                    // "31415" gives the ticket "3141551413", whose halves both sum to 14.
                    result.append(nextDigit);
                    if (result.length() >= 5) {
                        break;
                    }
                    nextDigit = Math.abs(random.nextRandomLong()) % 10;
                }
                String half = result.toString();
                Intrinsics.checkExpressionValueIsNotNull(half, "res.toString()");
                Intrinsics.checkParameterIsNotNull(half, "<this>");
                StringBuilder reversedRes = new StringBuilder((CharSequence) half).reverse();
                Intrinsics.checkExpressionValueIsNotNull(reversedRes, "StringBuilder(this).reverse()");
                res = half + reversedRes.toString();
            } else {
                ArrayList digits = new ArrayList<>(5);
                for (int i = 0; i < 5; i++) {
                    digits.add(Long.valueOf(RandomNumbers.Companion.generate(min, maxDigit)));
                }
                // Each pair of digits is split anew into two digits with the same sum
                ArrayList rHalf = new ArrayList<>();
                // Covers indices 0 and 2, so the pairs (0,1) and (2,3) are re-split and digit 4 is
                // carried over unchanged below.
                kotlin.ranges.IntProgression pairs = kotlin.ranges.RangesKt.step(kotlin.ranges.RangesKt.until(0, 4), 2);
                int index = pairs.getFirst();
                int last = pairs.getLast();
                int step = pairs.getStep();
                if (step > 0 && index <= last || step < 0 && last <= index) {
                    while (true) {
                        int nextIndex = index + step;
                        long firstDigit = ((Number) digits.get(index)).longValue();
                        long currentSum = ((Number) digits.get(index + 1)).longValue() + firstDigit;
                        RandomNumbers.Companion generator = RandomNumbers.Companion;
                        // firstRandom is capped at min(sum, 9) and secondRandom takes the rest of
                        // the pair's sum.
                        long firstRandom = RandomNumbers.Companion.generate(min, Math.min(currentSum, 9L));
                        long secondRandom = currentSum - firstRandom;
                        // When the rest exceeds 9, an offset drawn between secondRandom−9 and
                        // 9−firstRandom moves value from second to first and keeps the sum.
                        // Example: digits 8 and 7 sum to 15; a first draw of 3 leaves 12, and an
                        // offset of 4 gives 7 and 8.
                        if (secondRandom > 9L) {
                            long nine = 9;
                            long offsetVal = RandomNumbers.Companion.generate(secondRandom - nine, nine - firstRandom);
                            firstRandom += offsetVal;
                            secondRandom -= offsetVal;
                        }
                        rHalf.add(Long.valueOf(firstRandom));
                        rHalf.add(Long.valueOf(secondRandom));
                        if (index == last) {
                            break;
                        }
                        index = nextIndex;
                    }
                }
                rHalf.add(kotlin.collections.CollectionsKt.last(digits));
                // Shuffling only reorders the five values, so the second half keeps the first
                // half's digit sum.
                Collections.shuffle(rHalf);
                // joinToString with empty separator, prefix and postfix and limit -1 concatenates
                // every digit, so [3,0,7] becomes "307".
                res = Intrinsics.stringPlus(kotlin.collections.CollectionsKt.joinToString(digits, "", "", "", -1, "...", null),
                        kotlin.collections.CollectionsKt.joinToString(rHalf, "", "", "", -1, "...", null));
            }
        } else {
            // Plain ticket: ten digits from 0 to 9 drawn independently, with no relation between
            // the halves.
            ArrayList digits = new ArrayList<>(10);
            for (int i = 0; i < 10; i++) {
                digits.add(Long.valueOf(RandomNumbers.Companion.generate(min, maxDigit)));
            }
            res = kotlin.collections.CollectionsKt.joinToString(digits, "", "", "", -1, "...", null);
        }
        ticketNumber.setValue(res);
        // The color is drawn independently of the number and can repeat the previous one.
        int color = ((Number) kotlin.collections.CollectionsKt.random(this.ticketValues, kotlin.random.Random.Default)).intValue();
        this.ticketColor.setValue(color);
    }
}
