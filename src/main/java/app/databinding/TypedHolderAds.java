/*
 * Pairs two untyped slots, first and second, whose types are fixed by the constructor used, and
 * kind records which constructor that was. Each method casts the slots to the types its role
 * needs. Methods shared by several roles switch on kind: onLoadFailure, onSuccess and onFailure.
 * The rest serve one role each, such as consume for kind 28, createSource for kind 14 and get for
 * kind 15. Several constructors store their arguments in the opposite slots from their parameter
 * order, and calling a method on an instance of another role can make its casts fail.
 */
package app.databinding;

/*
 * Google Mobile Ads part of the R8-merged TypedHolder (GMA internals: ads.*, y6, gms.internal.ads),
 * moved out of TypedHolder.java because those libraries are not obtainable. Excluded from the build
 * (tools/excluded-sources.txt); the app view holder part stays in TypedHolder.java.
 */

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenreza.android.randomgenerator.R;

import views.ViewBindingUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import ads.AdClickListener;
import ads.AdConfig;
import ads.AdEventListener;
import ads.AdExecutors;
import ads.AdHost;
import ads.AdImpressionListener;
import ads.AdLoadListener;
import ads.AdRenderer;
import ads.AdResponse;
import ads.AdapterListener;
import ads.AsyncResult;
import ads.BitBuffer;
import ads.ByteCursor;
import ads.ByteSource;
import ads.Component;
import ads.ComponentProvider;
import ads.Descriptor;
import ads.EmptyResultTask;
import ads.Engine;
import ads.EngineHolder;
import ads.EventFlags;
import ads.EventSnapshot;
import ads.FailureForwarder;
import ads.FailureHandler;
import ads.Flags;
import ads.HostCallback;
import ads.HostComponent;
import ads.HostController;
import ads.HostView;
import ads.IterationFinishedCallback;
import ads.ListenerEntry;
import ads.ListenerEvent;
import ads.LoadInfo;
import ads.LoadTracker;
import ads.MediaLoadInfo;
import ads.MediationAdapterHolder;
import ads.MessageRelay;
import ads.NoisyAudioListener;
import ads.NoisyAudioReceiver;
import ads.OutputSink;
import ads.PlaybackEvent;
import ads.PlaybackEventListener;
import ads.PlaybackListener;
import ads.PrefixedSource;
import ads.ProgramTableConsumer;
import ads.RequestInfo;
import ads.RequestManager;
import ads.RequestTask;
import ads.ResponseReader;
import ads.ResultCallback;
import ads.ResultListener;
import ads.SectionAssembler;
import ads.SectionConsumer;
import ads.SignalSource;
import ads.SourceFactory;
import ads.StreamExtractor;
import ads.TaskBatch;
import ads.TaskChain;
import ads.TaskExecutor;
import ads.TimestampShifter;
import ads.TimingListener;
import ads.TrackIdSource;
import ads.ValueHolder;

/**
 * A typed class that can hold two objects of different types.
 * */
public class TypedHolderAds implements ListenerEvent, IterationFinishedCallback, ResultListener, mediation.LoadFailureCallback,
        SourceFactory, ComponentProvider, ResultCallback, FailureHandler, SectionConsumer {
    public Object first;
    public Object second;

    // Selects which of the roles below this instance plays.
    public final int kind;

    /**
     * Only kind 6 gets an empty HashMap in first, which getHeaders later copies; every other kind
     * leaves both slots null.
     */
    public TypedHolderAds(int kind) {
        this.kind = kind;
        if (kind != 6) {
            return;
        }
        this.first = new HashMap<>();
    }

    /**
     * Kinds 13, 12 and 7 all keep the snapshot in first and differ only in what second holds;
     * invoke switches on these kinds.
     */
    public TypedHolderAds(EventSnapshot snapshot, LoadInfo loadInfo) {
        this.kind = 13;
        this.first = snapshot;
        this.second = loadInfo;
    }

    public TypedHolderAds(EventSnapshot snapshot, MediaLoadInfo mediaLoadInfo) {
        this.kind = 12;
        this.first = snapshot;
        this.second = mediaLoadInfo;
    }

    public TypedHolderAds(EventSnapshot snapshot, Exception e) {
        this.kind = 7;
        this.first = snapshot;
        this.second = e;
    }

    public TypedHolderAds(AdRenderer renderer, AdHost host) {
        this.kind = 18;
        this.first = renderer;
        this.second = host;
    }

    public TypedHolderAds(LoadTracker tracker, AdHost host) {
        this.kind = 21;
        this.first = tracker;
        this.second = host;
    }

    public TypedHolderAds(AdConfig config, AdResponse response) {
        this.kind = 20;
        this.first = config;
        this.second = response;
    }

    public TypedHolderAds(JSONObject jsonObject, ResponseReader reader) {
        this.kind = 19;
        this.first = jsonObject;
        this.second = reader;
    }

    public TypedHolderAds(MessageRelay relay) {
        this.kind = 25;
        this.second = relay;
    }

    /**
     * Kind 14: createSource uses the byte array both as the prefix and for its length.
     */
    public TypedHolderAds(SourceFactory factory, byte[] data) {
        this.kind = 14;
        this.first = factory;
        this.second = data;
    }

    public TypedHolderAds(HostView host, ComponentProvider provider) {
        this.kind = 15;
        this.first = host;
        this.second = provider;
    }

    public TypedHolderAds(EventSnapshot snapshot, String value) {
        this.kind = 16;
        this.first = snapshot;
        this.second = value;
    }

    /**
     * Stores the arguments crosswise, the chain in second and the callback in first, as onSuccess
     * and onFailure expect for kind 17.
     */
    public TypedHolderAds(TaskChain taskChain, ResultCallback callback) {
        this.kind = 17;
        this.second = taskChain;
        this.first = callback;
    }

    /**
     * Also crosswise: the task goes in second and the info in first, which the default branches of
     * onSuccess and onFailure read.
     */
    public TypedHolderAds(RequestTask task, RequestInfo info) {
        this.kind = 23;
        this.second = task;
        this.first = info;
    }

    /**
     * Keeps the application context rather than the given one, so this holder does not keep a
     * shorter-lived context such as an Activity alive.
     */
    public TypedHolderAds(Context context, Handler handler, NoisyAudioListener listener) {
        this.kind = 3;
        this.first = context.getApplicationContext();
        this.second = new NoisyAudioReceiver(this, handler, listener);
    }

    /**
     * Crosswise: combineFutures reads the sources from first and the executor from second.
     */
    public TypedHolderAds(Executor executor, Set sources) {
        this.kind = 22;
        this.second = executor;
        this.first = sources;
    }

    public TypedHolderAds(String name, Descriptor descriptor) {
        this.kind = 29;
        this.first = name;
        this.second = descriptor;
    }

    /**
     * The four-byte BitBuffer is scratch space that consume refills for each four-byte program
     * entry.
     */
    public TypedHolderAds(StreamExtractor extractor) {
        this.kind = 28;
        this.second = extractor;
        this.first = new BitBuffer(new byte[4], 4, 0);
    }

    public TypedHolderAds(long[] timesUs, long[] durationsUs) {
        this.kind = 27;
        this.first = timesUs;
        this.second = durationsUs;
    }

    /**
     * The handler is checked because dispatch posts to it; the listener is not checked.
     */
    public TypedHolderAds(Handler first, PlaybackEventListener second) {
        this.kind = 5;
        Objects.requireNonNull(first);
        this.first = first;
        this.second = second;
    }

    /**
     * Crosswise: the adapter holder goes in second and the listener in first, as the kind 10
     * branch of onLoadFailure reads them.
     */
    public TypedHolderAds(MediationAdapterHolder adapterHolder, AdLoadListener listener) {
        this.kind = 10;
        this.second = adapterHolder;
        this.first = listener;
    }

    public TypedHolderAds(AdapterListener adapterListener, AdLoadListener listener) {
        this.kind = 11;
        this.first = adapterListener;
        this.second = listener;
    }

    /**
     * Crosswise: handleFailure locks on the holder in second and marks the engine in first.
     */
    public TypedHolderAds(EngineHolder engineHolder, Engine engine) {
        this.kind = 9;
        this.second = engineHolder;
        this.first = engine;
    }

    public TypedHolderAds(com.google.android.gms.internal.ads.n_2 collector, com.google.android.gms.internal.ads.a_2 player) {
        this.kind = 8;
        this.first = collector;
        this.second = player;
    }

    public TypedHolderAds(String first, String second) {
        this.kind = 24;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5: posts a DispatchTask with this holder and the event to the handler and returns at
     * once, so the event is handled later on the handler's thread.
     */
    public void dispatch(PlaybackEvent event) {
        ((Handler) this.first).post(new tasks.DispatchTask(this, event));
    }


    /**
     * Kind 21: the boolean is not read. The tracker is finished before the host is told the load
     * is done, and only then is the host's controller, cast to HostController, refreshed.
     */
    @Override
    public void onResult(boolean value) {
        LoadTracker tracker = (LoadTracker) this.first;
        AdHost host = (AdHost) this.second;
        tracker.finish();
        host.onLoadFinished();
        ((HostController) host.getController()).refresh();
    }

    /**
     * Kind 6: the first call copies the map in first into an unmodifiable map cached in second,
     * and later calls return that copy, so entries added to first afterwards are not seen.
     * Synchronization keeps two first calls from building two copies.
     */
    public synchronized Map<String, String> getHeaders() {
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap((Map) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Returns an immutable one-element set pairing the listener with the background executor;
     * clickListeners does the same for clicks.
     */
    public Set<ListenerEntry<AdImpressionListener>> impressionListeners(AdEventListener listener) {
        TaskExecutor executor = AdExecutors.background;
        return Collections.singleton(new ListenerEntry(listener, executor));
    }

    public Set<ListenerEntry<AdClickListener>> clickListeners(AdEventListener listener) {
        TaskExecutor executor = AdExecutors.background;
        return Collections.singleton(new ListenerEntry(listener, executor));
    }

    /**
     * Kind 8: copies, in flag order, the collector's snapshot for each flagged event key into a
     * new SparseArray. A key with no snapshot throws NullPointerException from requireNonNull.
     */
    @Override
    public void onIterationFinished(Object obj, EventFlags flags) {
        com.google.android.gms.internal.ads.n_2 collector = (com.google.android.gms.internal.ads.n_2) this.first;
        com.google.android.gms.internal.ads.a_2 player = (com.google.android.gms.internal.ads.a_2) this.second;
        PlaybackListener listener = (PlaybackListener) obj;
        SparseArray<EventSnapshot> sparseArray = collector.t;
        SparseArray sparseArray2 = new SparseArray(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int key = flags.get(i);
            EventSnapshot snapshot = sparseArray.get(key);
            Objects.requireNonNull(snapshot);
            sparseArray2.append(key, snapshot);
        }
    }

    /**
     * Every branch casts the argument to PlaybackListener, so an argument of another type throws
     * ClassCastException whatever the kind.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 7: {
                PlaybackListener listener = (PlaybackListener) obj;
                return;
            }
            case 12: {
                PlaybackListener listener = (PlaybackListener) obj;
                return;
            }
            case 13: {
                PlaybackListener listener = (PlaybackListener) obj;
                return;
            }
            default: {
                PlaybackListener listener = (PlaybackListener) obj;
                return;
            }
        }
    }

    /**
     * Kind 15: each call builds a new HostComponent from the host's settings, options and extras,
     * the component from provider.get(), the host itself and a new HostCallback bound to that
     * host.
     */
    @Override
    public Component get() {
        HostView host = (HostView) this.first;
        ComponentProvider provider = (ComponentProvider) this.second;
        return new HostComponent(host.settings, provider.get(), host.options, host.extras, host, new HostCallback(host));
    }

    /**
     * Kind 9: the state change to 1 and the destroyable mark happen together under the holder's
     * lock, so code synchronized on that lock never sees one without the other.
     */
    @Override
    public void handleFailure() {
        synchronized (((EngineHolder) this.second).lock) {
            ((EngineHolder) this.second).state = 1;
            util.AdLog.debug("Failed loading new engine. Marking new engine destroyable.");
            ((Engine) this.first).markDestroyable();
        }
    }

    /**
     * Kind 28: ignores the section unless its table id is 0 and the top bit of the next byte is
     * set. It then registers a reader for each program listed and finally removes the reader kept
     * under id 0.
     */
    @Override
    public void consume(ByteCursor cursor) {
        int tableId = cursor.readUnsignedByte();
        if (tableId != 0) {
            return;
        }
        if ((cursor.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        cursor.skipBytes(6);
        // The remaining bytes are taken as four-byte entries, rounded down; e.g. 13 bytes left
        // give 3 entries, and the last byte is not read.
        int programCount = cursor.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            cursor.readInto((BitBuffer) this.first, 4);
            // Each entry is a 16-bit program number, 3 unused bits and a 13-bit id, 32 bits in
            // all.
            int programNumber = ((BitBuffer) this.first).readBits(16);
            ((BitBuffer) this.first).skipBits(3);
            // Entries with program number 0 register nothing; their 13 id bits are skipped.
            if (programNumber == 0) {
                ((BitBuffer) this.first).skipBits(13);
            } else {
                int pid = ((BitBuffer) this.first).readBits(13);
                // An id that already has a reader is left alone, so a repeated id neither replaces
                // its reader nor counts twice in pendingPrograms.
                if (((StreamExtractor) this.second).readers.get(pid) == null) {
                    StreamExtractor extractor = (StreamExtractor) this.second;
                    extractor.readers.put(pid, new SectionAssembler(new ProgramTableConsumer(extractor, pid)));
                    ((StreamExtractor) this.second).pendingPrograms++;
                }
            }
        }
        ((StreamExtractor) this.second).readers.remove(0);
    }

    /**
     * Kind 14: each call creates a new source from the factory and wraps it behind the stored
     * bytes, passing their length; e.g. a 5-byte array gives a prefix length of 5.
     */
    @Override
    public ByteSource createSource() {
        SourceFactory factory = (SourceFactory) this.first;
        ByteSource source = factory.createSource();
        return new PrefixedSource(new ValueHolder((byte[]) this.second), ((byte[]) this.second).length, source);
    }

    @Override
    public void init(TimestampShifter shifter, OutputSink output, TrackIdSource trackIds) {}

    /**
     * Kind 10 logs the adapter's class name with the error code, message and domain. It then tells
     * the listener through three calls in a fixed order: details, then code with message, then
     * code. A RemoteException from any of them is logged and the remaining calls are skipped.
     * Every other kind forwards only the error details to the adapter listener in first.
     */
    @Override
    public void onLoadFailure(errors.LoadError error) {
        switch (this.kind) {
            case 10:
                try {
                    Class<?> cls = ((MediationAdapterHolder) this.second).adapter.getClass();
                    // An anonymous adapter class has no canonical name, and String.valueOf and
                    // append then write null in its place.
                    String canonicalName = cls.getCanonicalName();
                    int errorCode = error.code;
                    String errorMessage = error.message;
                    String errorDomain = error.domain;
                    int length = String.valueOf(canonicalName).length();
                    StringBuilder sb = new StringBuilder(length + 87 + String.valueOf(errorMessage).length()
                            + String.valueOf(errorDomain).length());
                    sb.append(canonicalName);
                    sb.append("failed to loaded mediation ad: ErrorCode = ");
                    sb.append(errorCode);
                    sb.append(". ErrorMessage = ");
                    sb.append(errorMessage);
                    sb.append(". ErrorDomain = ");
                    sb.append(errorDomain);
                    util.AdLog.warn(sb.toString());
                    ((AdLoadListener) this.first).onFailedWithError(error.toDetails());
                    ((AdLoadListener) this.first).onFailedWithMessage(error.code, error.message);
                    ((AdLoadListener) this.first).onFailedWithCode(error.code);
                    return;
                } catch (RemoteException e) {
                    util.AdLog.error("", e);
                    return;
                }
            default:
                try {
                    ((AdapterListener) this.first).reportFailure(error.toDetails());
                    return;
                } catch (RemoteException e) {
                    util.AdLog.error("", e);
                    return;
                }
        }
    }

    /**
     * Kind 17 runs the batch's tasks one after another on the chain's executor, and kind 20 binds
     * the host to the stored config and response. Any other kind reports the stored request info
     * as loaded to the manager's listener.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 17:
                TaskBatch batch = (TaskBatch) obj;
                TaskChain taskChain = (TaskChain) this.second;
                List list = batch.tasks;
                ResultCallback callback = (ResultCallback) this.first;
                // A null or empty task list still reaches the callback, through EmptyResultTask on
                // the chain's executor.
                if (list == null || list.isEmpty()) {
                    taskChain.executor.execute(new EmptyResultTask(callback));
                } else {
                    AsyncResult result = com.google.android.gms.internal.ads.w0_2.d(null);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        AsyncResult task = (AsyncResult) it.next();
                        // Each task's step is chained onto the running result after a handler that
                        // passes failures to FailureForwarder, so tasks start in list order; with
                        // two tasks the result is step2(catch(step1(catch(completed null)))).
                        result = com.google.android.gms.internal.ads.w0_2.w(com.google.android.gms.internal.ads.w0_2.u(result, Throwable.class, new FailureForwarder(callback), taskChain.executor), new pipeline.ChainStep(taskChain, callback, task), taskChain.executor);
                    }
                    androidx.appcompat.widget.m_2 completion = new androidx.appcompat.widget.m_2(taskChain, callback);
                    Executor executor = taskChain.executor;
                    result.addListener(new util.CallbackRunnable(result, completion), executor);
                }
                return;
            case 20:
                ((AdHost) obj).bind((AdConfig) this.first, (AdResponse) this.second);
                return;
            default:
                ((RequestManager) ((RequestTask) this.second).manager).listener.onRequestLoaded((RequestInfo) this.first);
                return;
        }
    }

    /**
     * Kind 17 reports the failure to the callback before completing the chain, and kind 20 ignores
     * it. Other kinds report it with the request info to the manager's listener.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 17:
                ((ResultCallback) this.first).onFailure(th);
                TaskChain.complete((TaskChain) this.second);
                return;
            case 20:
                return;
            default:
                ((RequestManager) ((RequestTask) this.second).manager).listener.onRequestFailed((RequestInfo) this.first, th);
                return;
        }
    }

    /**
     * Kind 22: calls load on every signal source in set order and collects the results. It then
     * hands the list and obj to a util.a_2 step run on the executor in second.
     */
    public AsyncResult combineFutures(Object obj) {
        Set<SignalSource> set = (Set<SignalSource>) first;
        ArrayList arrayList = new ArrayList((set).size());
        for (SignalSource source : set) {
            AsyncResult result = source.load();
            // When timing is enabled, the clock is read after load returns, and a TimingListener
            // with that start time is attached on the background executor.
            if (((Boolean) Flags.timingEnabled.get()).booleanValue()) {
                long startTime = runtime.Services.instance.clock.now();
                result.addListener(new TimingListener(source, startTime), AdExecutors.background);
            }
            arrayList.add(result);
        }
        return com.google.android.gms.internal.ads.w0_2.z(arrayList).b(new com.google.android.gms.ads.internal.util.a_2(arrayList, obj), (Executor) this.second);
    }


    /**
     * Creates a new {@link TypedHolderAds} object and assigns the given values to it.
     */
    public static TypedHolderAds create(String first, String second) {
        // TextUtils.isEmpty treats null as empty. The name is checked first, so when both are
        // empty the name message is thrown.
        if (TextUtils.isEmpty(first)) {
            throw new IllegalArgumentException("Name is null or empty");
        } else if (TextUtils.isEmpty(second) ) {
            throw new IllegalArgumentException("Version is null or empty");
        }

        return new TypedHolderAds(first, second);
    }

}
