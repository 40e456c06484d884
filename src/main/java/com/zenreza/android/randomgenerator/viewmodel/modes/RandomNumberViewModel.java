/*
 * Holds the state of the random-number screen: a range given by minValue and maxValue, how many
 * numbers to draw, a numeral base for display, the latest numbers and a set of selected numbers.
 * Each press-and-hold control is a Repeater in viewModelScope that wraps a one-step change to min,
 * max or count. generateNumbers reads the current range, count and selected set and hands them to
 * RandomNumbers. buildDisplayText turns the numbers list into the shown text, reading numeralBase
 * each time it runs, so it must be called again after either value changes.
 */
package com.zenreza.android.randomgenerator.viewmodel.modes;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.color.ColorRandomizer;

import app.history3.TopicDaoBase;

import kotlin.jvm.internal.Lambda;

import app.history4.NumberHistory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;


import app.contacts.RandomNumbers;

import app.utils.Repeater;
import app.utils.SingleEvent;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class RandomNumberViewModel extends ViewModel {
    public final ColorRandomizer colorRnd;
    public final SingleEvent<Integer> copyEvent;
    public final MutableLiveData<Date> lastUpdated;
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<SpannableStringBuilder> displayText;
    public final MutableLiveData<Long> minValue;
    public final MutableLiveData<Long> maxValue;
    /**
     * addExcludedRange and removeRange change this set in place rather than posting a new set.
     */
    public final MutableLiveData<Set<Long>> selectedNumbers;
    /**
     * This list is what buildDisplayText formats.
     */
    public final MutableLiveData<ArrayList<Long>> numbers;
    public NumberHistory pendingJob;
    public final TopicDaoBase dao;
    /**
     * Radix that buildDisplayText uses. Base 10 gives plain text, and any other base adds a
     * subscript suffix.
     */
    public final MutableLiveData<Integer> numeralBase;
    public final SingleEvent<String> copyText;
    public final SingleEvent<Integer> shareEvent;
    public final Repeater minUp;
    public final Repeater minDown;
    public final Repeater maxUp;
    public final Repeater maxDown;
    public final Repeater countUp;
    public final Repeater countDown;
    public long lastNumber;

    // format the numbers in the chosen numeral system; outside base 10 the base is appended as a smaller subscript
    public final void buildDisplayText() {
        // Both numbers and numeralBase are given non-null values by the constructor, so unboxing
        // them here does not fail.
        final ArrayList<Long> nums = this.numbers.getValue();
        final ArrayList<String> formatted = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(nums, 10));
        for (final Long number : nums) {
            // BigInteger.toString(radix) writes the digits in the chosen base and puts a minus
            // sign in front of negatives. For example, 255 in base 16 gives ff.
            final String s = BigInteger.valueOf(number.longValue()).toString(this.numeralBase.getValue().intValue());
            // Locale.ROOT makes the digit letters upper-case the same way on every device locale,
            // turning ff into FF.
            final String upperCase = s.toUpperCase(Locale.ROOT);
            formatted.add(upperCase);
        }
        final Integer base = this.numeralBase.getValue();
        if (base.intValue() != 10) {
            final SpannableStringBuilder joined = new SpannableStringBuilder();
            final Iterator<String> iterator = formatted.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                final String item = iterator.next();
                final int next = index + 1;
                // index can only go negative after int overflow, and this guard reports that
                // instead of carrying on.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The base is appended to each number, and every item except the last gets a comma
                // and a space. For example, FF in base 16 becomes FF16 followed by a comma and a
                // space.
                String s2 = item + this.numeralBase.getValue();
                if (index < formatted.size() - 1) {
                    s2 = s2 + ", ";
                }
                final SpannableStringBuilder ssb = new SpannableStringBuilder(s2);
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of
                // the span does not take on its style.
                ssb.setSpan(new SubscriptSpan(), s2.lastIndexOf(String.valueOf(this.numeralBase.getValue().intValue())), s2.lastIndexOf(String.valueOf(this.numeralBase.getValue().intValue())) + String.valueOf(this.numeralBase.getValue().intValue()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                final String baseText = String.valueOf(this.numeralBase.getValue().intValue());
                final RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
                final int start = s2.lastIndexOf(baseText);
                final int end = s2.lastIndexOf(baseText) + baseText.length();
                // A second span over the same range shrinks the subscript to 80 percent of the
                // surrounding text size.
                ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                joined.append(ssb);
                index = next;
            }
            this.displayText.setValue(joined);
        } else {
            // Base 10 needs no spans. With a limit of -1, joinToString joins every item and never
            // shows the ellipsis, so [3, 7] shows as 3, 7.
            this.displayText.setValue(SpannableStringBuilder.valueOf(CollectionsKt.joinToString(formatted, ", ", "", "", -1, "...", null)));
        }
    }

    public RandomNumberViewModel(TopicDaoBase dao, ColorRandomizer colorRND) {
        super();
        this.dao = dao;
        this.colorRnd = colorRND;
        this.copyEvent = new SingleEvent<Integer>();
        this.shareEvent = new SingleEvent<Integer>();
        this.lastUpdated = new MutableLiveData<Date>(null);
        this.selectedNumbers = new MutableLiveData<Set<Long>>();
        // numbers starts as an empty list so buildDisplayText can run before the first draw.
        this.numbers = new MutableLiveData<ArrayList<Long>>(new ArrayList<Long>());
        this.displayText = new MutableLiveData<SpannableStringBuilder>();
        this.minValue = new MutableLiveData<Long>(0L);
        this.maxValue = new MutableLiveData<Long>(10L);
        this.count = new MutableLiveData<Integer>(1);
        this.numeralBase = new MutableLiveData<Integer>(10);
        // A LinkedHashSet keeps the selected numbers in the order they were added.
        this.selectedNumbers.setValue(new LinkedHashSet<Long>());
        final class IncreaseMin extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            IncreaseMin() {
                super(0);
            }

            @Override
            public Object invoke() {
                final MutableLiveData<Long> minValue = RandomNumberViewModel.this.minValue;
                // The min and max steps have no bounds, so min can pass max. generateNumbers and
                // both range methods order the two values before using them.
                minValue.setValue(minValue.getValue() + 1L);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.minUp = new Repeater(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new IncreaseMin());
        final class DecreaseMin extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            DecreaseMin() {
                super(0);
            }

            @Override
            public Object invoke() {
                final MutableLiveData<Long> minValue = RandomNumberViewModel.this.minValue;
                minValue.setValue(minValue.getValue() - 1L);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.minDown = new Repeater(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DecreaseMin());
        final class IncreaseMax extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            IncreaseMax() {
                super(0);
            }

            @Override
            public Object invoke() {
                final MutableLiveData<Long> maxValue = RandomNumberViewModel.this.maxValue;
                maxValue.setValue(maxValue.getValue() + 1L);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.maxUp = new Repeater(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new IncreaseMax());
        final class DecreaseMax extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            DecreaseMax() {
                super(0);
            }

            @Override
            public Object invoke() {
                final MutableLiveData<Long> maxValue = RandomNumberViewModel.this.maxValue;
                maxValue.setValue(maxValue.getValue() - 1L);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.maxDown = new Repeater(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DecreaseMax());
        // the count stays between 1 and 99
        final class IncreaseCount extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            IncreaseCount() {
                super(0);
            }

            @Override
            public Object invoke() {
                final Integer n = RandomNumberViewModel.this.count.getValue();
                // At 99 this step does nothing, so holding the control just stays at the cap.
                if (n.intValue() < 99) {
                    final MutableLiveData<Integer> count = RandomNumberViewModel.this.count;
                    count.setValue(count.getValue().intValue() + 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        this.countUp = new Repeater(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new IncreaseCount());
        final class DecreaseCount extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            DecreaseCount() {
                super(0);
            }

            @Override
            public Object invoke() {
                final Integer n = RandomNumberViewModel.this.count.getValue();
                // At 1 the step does nothing, so count never reaches 0.
                if (n.intValue() > 1) {
                    final MutableLiveData<Integer> count = RandomNumberViewModel.this.count;
                    count.setValue(count.getValue().intValue() - 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        this.countDown = new Repeater(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DecreaseCount());
        this.lastNumber = -1L;
        this.copyText = new SingleEvent<String>();
    }

    // add value range to the selected numbers set
    public final void addExcludedRange(long start, long end) {
        // Ordering the endpoints makes argument order irrelevant. For example, (5, 2) adds 2, 3, 4
        // and 5.
        long min = Math.min(start, end);
        long max = Math.max(start, end);
        if (min <= max) {
            while (true) {
                long following = 1L + min;
                // The set is read again on every step, and the add is skipped while no set is
                // held.
                Set<Long> set = this.selectedNumbers.getValue();
                if (set != null) {
                    set.add(min);
                }
                // The equality check comes before min is advanced, so the walk stops at max even
                // when max is Long.MAX_VALUE, where min + 1 would wrap around.
                if (min == max) {
                    return;
                }
                min = following;
            }
        }
    }

    // generate random numbers using the current settings
    public final List<Long> generateNumbers(boolean unique) {
        // A min set above max still yields a usable pair. For example, min 10 and max 3 reach the
        // generator as 3 and 10.
        final long min = Math.min(this.minValue.getValue(), this.maxValue.getValue());
        final long max = Math.max(this.minValue.getValue(), this.maxValue.getValue());
        final Integer countValue = this.count.getValue();
        final Set<Long> set = this.selectedNumbers.getValue();
        return RandomNumbers.Companion.generateList(countValue, unique, min, max, set);
    }

    // remove value range from the selected numbers set
    public final void removeRange(long start, long end) {
        // This is the same inclusive walk as addExcludedRange, using Set.remove, which ignores
        // values that are absent. For example, (6, 4) removes 4, 5 and 6.
        long min = Math.min(start, end);
        long max = Math.max(start, end);
        if (min <= max) {
            while (true) {
                long following = 1L + min;
                Set<Long> set = this.selectedNumbers.getValue();
                if (set != null) {
                    set.remove(min);
                }
                // As when adding, testing equality before advancing keeps a range that ends at
                // Long.MAX_VALUE from wrapping.
                if (min == max) {
                    return;
                }
                min = following;
            }
        }
    }
}
