/*
 * Static helpers that do not depend on one another: a per-ViewModel coroutine scope, a call to a
 * named function on an object, a blocking wait for an ad result, a factory for an app-open loader,
 * animator timing, a retry without the caller's identity, gated debug logging, a bounded top-N
 * queue, and word shingles with polynomial hashing. modPow and rollingHash reduce by the same
 * modulus, 1073807359. randomElement draws its index through HashCalc.powerMod.
 */
package app.ads2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Binder;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import b6.t0_2;
import b6.x0_2;

import com.google.android.gms.internal.ads.u_2;

import d7.h_2;
import d7.j4_2;
import d7.j_2;
import d7.n_2;
import d7.q_2;

import constraints.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.contacts.RandomNumbers;

import y6.a40;
import y6.ae0;
import y6.bq;
import y6.d31;
import y6.f31;
import y6.fe0;
import y6.g31;
import y6.h91;
import y6.jf;
import y6.jf0;
import y6.k51;
import y6.l91;
import y6.ma1;
import y6.mf;
import y6.o31;
import y6.o51;
import y6.po;
import y6.t40;
import y6.vc0;
import y6.x51;
import y6.y21;
import y6.y51;
import y6.yk;

import z5.p_2;

public class MiscUtils {
    /**
     * Returns the scope stored under the ViewModel tag key and creates one only on first use. A
     * new scope joins a fresh job with the immediate main dispatcher. setTagIfAbsent keeps
     * whichever scope was stored first, so repeated calls get the same scope.
     */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel)
    {
        CoroutineScope scope = (CoroutineScope) viewModel.getTag("androidx.lifecycle"
                + ".ViewModelCoroutineScope.JOB_KEY");
        if (scope != null) {
            return scope;
        } else {
            CompletableJob job = i.c_2.a(null, 1);
            CoroutineDispatcher unusedDispatcher = Dispatchers.a;
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher.getImmediate();
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, dispatcher);
            return (CoroutineScope) viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                    new CloseableCoroutineScope(context));
        }
    }

    /**
     * Resolves the function named by call.q on the object. When object.D accepts the name, the
     * value from object.C must be an h_2 and is called with the environment and the arguments.
     * Otherwise the name hasOwnProperty is handled here, and any other name throws
     * IllegalArgumentException.
     */
    public static n_2 callObjectFunction(j_2 object, n_2 callee, g_2 environment, List<n_2> list) {
        q_2 call = (q_2) callee;
        if (object.D(call.q)) {
            n_2 function = object.C(call.q);
            if (function instanceof h_2) {
                return ((h_2) function).a(environment, list);
            }
            // A name found on the object whose value is not an h_2 fails here and never reaches
            // the hasOwnProperty case.
            throw new IllegalArgumentException(String.format("%s is not a function", call.q));
        } else if ("hasOwnProperty".equals(call.q)) {
            r.h_2.r("hasOwnProperty", 1, list);
            // Evaluates the first argument through environment.s and takes its h() form. The
            // result is n_2.f when object.D accepts that form and n_2.g when it does not.
            return object.D(environment.s(list.get(0)).h()) ? n_2.f : n_2.g;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", new Object[]{call.q}));
        }
    }

    /**
     * Blocks the calling thread for up to 50 seconds while the loader's queue d is polled for a
     * result. Returns that result, or the value from l91.b() when none arrived.
     */
    public static ma1 loadAdSync(Context context, int flags, int code, String first, String second, h91 handler) {
        l91 loader = new l91(context, 1, code, first, second, handler);
        ma1 result = null;
        try {
            result = loader.d.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupt is reported with code 2009 and the exception. The method then goes on
            // with a null result instead of rethrowing.
            loader.c(2009, loader.g, e);
        }
        // Code 3004 is reported however the wait ended.
        loader.c(3004, loader.g, null);
        if (result != null) {
            // Sets the static h91.e to 3 when the result's s is 7 and to 2 otherwise. A timed-out
            // or interrupted wait leaves it unchanged.
            h91.e = result.s == 7 ? 3 : 2;
        }
        return result == null ? l91.b() : result;
    }

    /**
     * Returns either a loader built through componentLoader or an empty f31, depending on flag
     * values read through yk.d.c.
     */
    public static <AppOpenAdRequestComponent extends jf0<AppOpenAd>, AppOpenAd extends fe0>
    o31<AppOpenAdRequestComponent, AppOpenAd> createAppOpenAdLoader(
            final Context context, final k51 request, final y51 componentLoader) {
        a40 appSettings;
        boolean appOpensDisabled;
        int directCriteoThreshold;
        // Flag po.c4 decides how settings are read: through o(), or from field l while holding the
        // holder's lock a.
        if (yk.d.c.a(po.c4).booleanValue()) {
            appSettings = ((x0_2) p_2.B.g.f()).o();
        } else {
            x0_2 settingsHolder = (x0_2) p_2.B.g.f();
            synchronized (settingsHolder.a) {
                appSettings = settingsHolder.l;
            }
        }
        // Null settings count as false.
        appOpensDisabled = appSettings != null && appSettings.j;
        directCriteoThreshold = yk.d.c.a(po.s4).intValue();
        // The built loader is returned only when po.s4 is positive and either po.b4 is off or the
        // settings' j is set. Example: with s4 at 0, the empty f31 is always returned.
        if (directCriteoThreshold > 0 &&
                (!yk.d.c.a(po.b4).booleanValue() || appOpensDisabled)) {
            final y21 componentOptionsPromise = new y21();
            // The y21 goes to the component loader wrapped in a vc0. The result's a and b fields
            // are then used to build the ae0 below.
            x51 loadedDax =
                    componentLoader.a(u_2.AppOpen, context, request, new vc0(componentOptionsPromise));
            return new ae0(new g31(new f31<>()),
                    new d31(loadedDax.a, t40.a), loadedDax.b, ((o51) loadedDax.a).b.w, t40.a);
        }
        return new f31<>();
    }

    /**
     * Calls generate on RandomNumbers.Companion with seed 0 and list.size() - 1. The mask 4 given
     * to powerMod leaves excludeList at its default. The result is cast to int and used as the
     * index, so list.get throws if it falls outside the list.
     */
    public static final <T> T randomElement(ArrayList<T> list) {
        return list.get((int) (HashCalc.powerMod(list.size(), 1, RandomNumbers.Companion, 0L,
                null, 4)));
    }

    /**
     * Makes the set run as long as its animator that ends last. Example: A with delay 100 and
     * duration 200 ends at 300, and B with delay 0 and duration 250 ends at 250, so the padding
     * animator lasts 300. The caller's list is changed in place, so it must accept add(0, ...).
     */
    public static void playTogetherWithDelay(AnimatorSet set, List<Animator> items) {
        long totalDuration = 0L;
        for (int i = 0; i < items.size(); i++) {
            Animator item = items.get(i);
            final long start = item.getStartDelay();
            final long duration =  item.getDuration();
            totalDuration = Math.max(totalDuration, start + duration);
        }
        // Add one more empty animator running through entire duration
        ValueAnimator delayAnimator = ValueAnimator.ofInt(0, 0);
        delayAnimator.setDuration(totalDuration);
        items.add(0, delayAnimator);
        // Set all animators to play together
        set.playTogether(items);
    }

    /**
     * Runs the supplier once as it is. Only a SecurityException leads to a second run with the
     * Binder calling identity cleared. The finally block restores the identity whether the retry
     * returns or throws, and a second SecurityException reaches the caller.
     */
    public static <V> V callWithoutCallingIdentity(j4_2<V> supplier) {
        try {
            return supplier.zza_2();
        } catch (SecurityException unused) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return supplier.zza_2();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }


    /**
     * Writes msg through t0_2.d only while the value read from bq.a is true.
     */
    public static void logDebug(String msg) {
        if ((Boolean) bq.a.o()) {
            t0_2.d(msg);
        }
    }

    /**
     * Keeps at most num entries in the queue. Any new entry is added while the queue holds fewer
     * than num. Once it is full, an entry is taken only if the head's c is at most length and the
     * head's a is at most veryNewContacts. Example: num 3 with a head of c 5 and a 10; length 4 is
     * rejected, while length 6 with 12 is added and the head is then polled out.
     */
    public static void addTopEntry(int num, long veryNewContacts,
                                    String text, int length, PriorityQueue<mf> maxHeapNewContactByString) {
        var entry = new mf(veryNewContacts, text, length);

        if (maxHeapNewContactByString.size() != num ||
                (maxHeapNewContactByString.peek().c <= length &&
                        maxHeapNewContactByString.peek().a <= veryNewContacts)){
            // An entry equal to one already queued is skipped, so duplicates never take a place
            // among the num entries.
            if (!maxHeapNewContactByString.contains(entry)) {
                maxHeapNewContactByString.add(entry);
                if (maxHeapNewContactByString.size() > num) {
                    maxHeapNewContactByString.poll();
                }
            }
        }
    }

    /**
     * Joins shingleLength words, starting at index start, with single spaces. Example: words {a,
     * b, c, d}, start 1, length 2 gives "b c". If the range runs past the array, it logs a message
     * and returns an empty string.
     */
    public static String buildShingle(String[] words, int start, int shingleLength) {
        int i = start + shingleLength;
        if (words.length < i) {
            t0_2.f("Unable to construct shingle");
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int f = start; f < i - 1; f++) {
            stringBuilder.append(words[f]).append(' ');
        }
        // The last word is added after the loop, so the result has no trailing space.
        stringBuilder.append(words[i - 1]);
        return stringBuilder.toString();
    }

    /**
     * Raises a to the power pow modulo 1073807359 by repeated squaring. An even pow squares a and
     * halves pow; an odd pow does the same and then multiplies by a once more. Example: pow 5
     * becomes modPow(a^2, 2) times a, and modPow(a^2, 2) becomes modPow(a^4, 1) = a^4, which gives
     * a^5. pow must be at least 1, since only pow == 1 ends the recursion.
     */
    public static long modPow(long a, int pow) {
        if (pow == 1)
            return a;
        if ((pow & 1) == 0) {
            long b = modPow(a*a % 1073807359L, pow >> 1) % 1073807359L;
            return b;
        } else {
            return modPow(a * a % 1073807359L, pow >> 1) % 1073807359L *
                    a % 1073807359L;
        }
    }

    /**
     * Builds a polynomial hash over shingleSize words. Each word's term is its jf.a value plus
     * 2147483647, reduced modulo 1073807359. Each step multiplies the running hash by base
     * 16785407 and adds the next term, so word k is weighted by base^(shingleSize-1-k). Terms are
     * read from words[0] onward. The running hash stays below 2^31 and the base below 2^25, so
     * each product fits in a long.
     */
    public static long rollingHash(String[] words, int start, int shingleSize) {
        long hash = (jf.a(words[0]) + 2147483647L) % 1073807359L;
        int base = 16785407;
        for (int i = 1; i < shingleSize; i++) {
            hash = ((((hash * base) % 1073807359L) + ((jf.a(
                    words[i]) + 2147483647L) % 1073807359L)) % 1073807359L);
        }
        return hash;
    }
}
