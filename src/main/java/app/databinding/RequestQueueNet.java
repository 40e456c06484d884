package app.databinding;

/*
 * Library part (Volley request queue, app.net.*) of the R8-merged RequestQueue, moved out of
 * RequestQueue.java because that library is not in the build. Excluded from the build
 * (tools/excluded-sources.txt); the roulette settings view holder stays in RequestQueue.java.
 */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.net.AppComponent;
import app.net.Cache;
import app.net.CacheConfig;
import app.net.CacheDispatcher;
import app.net.CacheFactory;
import app.net.CacheHolder;
import app.net.Dispatcher;
import app.net.DoubleCheck;
import app.net.InstanceFactory;
import app.net.Network;
import app.net.NetworkConfig;
import app.net.NetworkDispatcher;
import app.net.NetworkFactory;
import app.net.Notifier;
import app.net.Provider;
import app.net.Request;
import app.net.RequestFinishedListener;
import app.net.ResponseDelivery;
import app.net.Scheduler;
import app.net.Schedulers;
import app.net.SwitchingFactory;
import app.net.SwitchingProvider;

/**
 * A request dispatch queue with a thread pool of dispatchers.
 * <p>
 * Calling {@link #add(Request)} will enqueue the given Request on the cache queue.
 * <p>
 * Depending on the constructor used, the same untyped fields instead hold the views of a layout or the providers
 * built from a component.
 */
public final class RequestQueueNet {


  /**
   * Creates the worker pool. Processing will not begin until {@link #start()} is called.
   *
   * @param cache          The cache handed to the dispatchers
   * @param network        The network handed to the network dispatchers
   * @param threadPoolSize Not used; four network dispatchers are always created
   */
  public RequestQueueNet(
    Cache cache,
    Network network,
    int threadPoolSize
  ) {
    // The delivery's handler is bound to the main looper, whichever thread builds the queue.
    ResponseDelivery delivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
    sequenceNumber = new AtomicInteger();
    currentRequests = new HashSet<>();
    cacheQueue = new PriorityBlockingQueue<>();
    networkQueue = new PriorityBlockingQueue<>();
    this.eventListeners = new ArrayList<>();
    finishedListeners = new ArrayList<>();
    this.cache = cache;
    this.network = network;
    // The array length of 4 matches the fixed loops in start; its slots start null, so the first
    // start has no dispatcher to stop.
    networkDispatchers = new NetworkDispatcher[4];
    responseDelivery = delivery;
  }

  /**
   * Notifies all finished listeners; the request and the event code are not passed on.
   */
  public void notifyFinished(Request<?> request, int msg) {
    // The loop holds the list's own monitor, so additions made under that same lock cannot change
    // the list while it is walked.
    synchronized ((List) finishedListeners) {
      for (RequestFinishedListener listener : (List<RequestFinishedListener>) finishedListeners) {
        listener.onRequestFinished();
      }
    }
  }

  /**
   * Builds the providers from the given component and instances.
   */
  public RequestQueueNet(AppComponent appComponent, Context context, String value) {
    // In this constructor the field holds the queue itself rather than a set of requests.
    this.currentRequests = this;
    this.sequenceNumber = appComponent;
    // A null context or value throws here, before any provider is built.
    Objects.requireNonNull(context, "instance cannot be null");
    this.cacheQueue = new InstanceFactory<>(context);
    Objects.requireNonNull(value, "instance cannot be null");
    this.networkQueue = new InstanceFactory<>(value);

    Provider<CacheConfig> cacheConfigProvider = appComponent.cacheConfigProvider;
    Provider<NetworkConfig> networkConfigProvider = appComponent.networkConfigProvider;
    this.cache = new CacheFactory((Provider) this.cacheQueue, cacheConfigProvider, networkConfigProvider);

    CacheHolder cacheHolder = new CacheHolder(cacheConfigProvider, 0);
    // Wraps the holder in a DoubleCheck unless it already is one; the cast to Object lets the
    // instanceof test compile against an unrelated declared type.
    this.network = (Object) cacheHolder instanceof DoubleCheck ? cacheHolder : new DoubleCheck<>(cacheHolder);

    Provider<Executor> executorProvider = appComponent.executorProvider;
    Provider<Dispatcher> dispatcherProvider = appComponent.dispatcherProvider;
    Scheduler scheduler = Schedulers.DEFAULT;
    SwitchingFactory networkDispatchersFactory = new SwitchingFactory((Provider) this.cacheQueue, executorProvider,
      dispatcherProvider, (Provider) this.cache, (Provider) this.network, scheduler, 6);
    this.networkDispatchers = (Object) networkDispatchersFactory instanceof DoubleCheck
      ? networkDispatchersFactory : new DoubleCheck<>(networkDispatchersFactory);

    Provider<Dispatcher> cacheDispatcherDispatcherProvider = appComponent.dispatcherProvider;
    Provider<Notifier> notifierProvider = appComponent.notifierProvider;
    // Takes providers from fields assigned above, so these blocks must keep their order: each
    // factory reads fields the earlier ones set.
    Provider cacheDispatcherFactory = new SwitchingFactory(cacheDispatcherDispatcherProvider, (Provider) this.cacheQueue,
      (Provider) this.networkQueue, (Provider) this.networkDispatchers, (Provider) this.network, notifierProvider, 7);
    this.cacheDispatcher = !(cacheDispatcherFactory instanceof DoubleCheck)
      ? new DoubleCheck<>(cacheDispatcherFactory) : cacheDispatcherFactory;

    Provider<CacheConfig> eventCacheConfigProvider = appComponent.cacheConfigProvider;
    Provider<NetworkConfig> eventNetworkConfigProvider = appComponent.networkConfigProvider;
    this.eventListeners = new NetworkFactory((Provider) this.cacheQueue, eventCacheConfigProvider,
      eventNetworkConfigProvider);

    Provider<Executor> finishedExecutorProvider = appComponent.executorProvider;
    Provider<Dispatcher> finishedDispatcherProvider = appComponent.dispatcherProvider;
    // Depends on eventListeners, which must be assigned just before.
    SwitchingFactory finishedListenersFactory = new SwitchingFactory((Provider) this.cacheQueue,
      finishedExecutorProvider, finishedDispatcherProvider, (Provider) this.eventListeners, (Provider) this.network,
      scheduler, 8);
    this.finishedListeners = (Object) finishedListenersFactory instanceof DoubleCheck
      ? finishedListenersFactory : new DoubleCheck<>(finishedListenersFactory);

    Provider<Dispatcher> deliveryDispatcherProvider = appComponent.dispatcherProvider;
    // Depends on finishedListeners, which must be assigned just before.
    Provider deliveryProvider = new SwitchingProvider(deliveryDispatcherProvider, (Provider) this.cacheQueue,
      (Provider) this.networkQueue, (Provider) this.finishedListeners, (Provider) this.network, 13);
    this.responseDelivery = !(deliveryProvider instanceof DoubleCheck)
      ? new DoubleCheck<>(deliveryProvider) : deliveryProvider;
  }

  /**
   * Tags the request with this queue, tracks it, numbers it, tells the finished listeners and puts
   * it on the cache queue; returns the same request.
   */
  public <T> Request<T> add(Request<T> request) {

    request.requestQueue = this;
    // The set's own monitor guards it, as the set is shared with the dispatcher threads.
    synchronized ((Set) currentRequests) {
      ((Set) currentRequests).add(request);
    }

    // Process requests in the order they are added.
    request.sequence = ((AtomicInteger) sequenceNumber).incrementAndGet();
    request.addMarker("add-to-queue");

    // Finished listeners are notified on every add, not only when a request ends.
    notifyFinished(request, 0);

    ((PriorityBlockingQueue) cacheQueue).add(request);
    return request;
  }

  /**
   * Starts the dispatchers in this queue.
   */
  public void start() {
    // Make sure any currently running dispatchers are stopped.
    CacheDispatcher runningCacheDispatcher = (CacheDispatcher) cacheDispatcher;
    // Null on the first start, since no constructor assigns this field.
    if (runningCacheDispatcher != null) {
      // The flag is set before the interrupt, so a dispatcher woken from a blocking wait finds it
      // already raised.
      runningCacheDispatcher.quit = true;
      runningCacheDispatcher.interrupt();
    }
    NetworkDispatcher[] runningNetworkDispatchers = (NetworkDispatcher[]) networkDispatchers;
    for (int i = 0; i < 4; i++) {
      NetworkDispatcher runningNetworkDispatcher = runningNetworkDispatchers[i];
      if (runningNetworkDispatcher != null) {
        runningNetworkDispatcher.quit = true;
        runningNetworkDispatcher.interrupt();
      }
    }

    // Create the cache dispatcher and start it.
    Thread newCacheDispatcher = new CacheDispatcher((PriorityBlockingQueue) cacheQueue,
      (PriorityBlockingQueue) networkQueue, (Cache) cache, (ResponseDelivery) responseDelivery);
    // The field is replaced before the thread starts, so a later start stops this one.
    cacheDispatcher = newCacheDispatcher;
    newCacheDispatcher.start();

    // Create four network dispatchers (and corresponding threads).
    for (int i = 0; i < 4; i++) {
      // All four dispatchers share the same network queue, cache and delivery.
      NetworkDispatcher networkDispatcher = new NetworkDispatcher((PriorityBlockingQueue) networkQueue,
        (Network) network, (Cache) cache, (ResponseDelivery) responseDelivery);
      ((NetworkDispatcher[]) networkDispatchers)[i] = networkDispatcher;
      networkDispatcher.start();
    }
  }

  public final Object cacheQueue;
  public final Object networkQueue;
  public final Object cache;
  public final Object network;
  public final Object currentRequests;
  public final Object networkDispatchers;
  public Object cacheDispatcher;
  public final Object eventListeners;
  public final Object finishedListeners;
  public final Object sequenceNumber;
  public final Object responseDelivery;

}
