/*
 * Builds an ad component and the futures that produce signals and a request parcel, all from a
 * graph of value providers. The four-argument constructor wraps the context, request info and ad
 * format in InstanceProviders. It derives factories from the app component's scheduler, consent,
 * executor and config providers, and wraps each one in a CachingProvider. fetchSignals builds the
 * signals bundle first and then chains it into a RequestParcel. The two setters overwrite the same
 * fields that hold providers. build() reads six fields as module types and passes them to a
 * DefaultAdComponent.
 */
package app.databinding;

/*
 * Google Mobile Ads part of the R8-merged AdSignalsRequest, moved out of AdSignalsRequest.java
 * because the GMA internals are not obtainable. Excluded from the build
 * (tools/excluded-sources.txt); the layout view holder stays in AdSignalsRequest.java.
 */

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import ads.AdComponent;
import ads.AdComponentBuilder;
import ads.AdRequestInfo;
import ads.AppComponent;
import ads.CachingProvider;
import ads.ClientConfig;
import ads.ClientInfo;
import ads.ConsentInfo;
import ads.DefaultAdComponent;
import ads.EventModule;
import ads.FormatModule;
import ads.FutureValue;
import ads.IndexedModule;
import ads.InstanceProvider;
import ads.KeyedFactory;
import ads.LazySupplier;
import ads.ListenerModule;
import ads.LoaderModule;
import ads.MultiFactory;
import ads.ReportingModule;
import ads.RequestOverrides;
import ads.RequestParcel;
import ads.RequestParcelFunction;
import ads.SignalConfig;
import ads.StaticFactories;
import ads.StaticFactory;
import ads.SwitchFactory;
import ads.TargetingModule;
import ads.TaskGraph;
import ads.TaskScheduler;
import ads.ValueProvider;
import app.bridge.ListEntryJson;
import app.bridge.StringListConverter;
import converters.ItemListConverter;
import validation.BuilderChecks;

public final class AdSignalsRequestAds implements AdComponentBuilder {

    /**
     * Holds the TaskGraph or AppComponent given to a constructor; the later methods cast it back
     * to the type they need.
     */
    public final Object component;
    /**
     * These fields are typed Object so that constructors, setters and build() can each store or
     * read a different kind of value in them; every reader casts.
     */
    public Object extras;
    public Object contextHolder;
    public Object keyHolder;
    public Object bundleHolder;
    public Object adRequest;
    public Object signalsTask;
    public Object signalsOptions;
    public Object signalsRequest;

    /**
     * Stores each argument as given, with no null checks. buildSignalsBundle later needs component
     * to be a TaskGraph and signalsRequest to be a TypedHolder.
     */
    public AdSignalsRequestAds(TaskGraph component, ClientInfo extras, ApplicationInfo contextHolder, String keyHolder, List bundleHolder, PackageInfo adRequest, LazySupplier signalsTask, String signalsOptions, TypedHolder signalsRequest) {
        this.component = component;
        this.extras = extras;
        this.contextHolder = contextHolder;
        this.keyHolder = keyHolder;
        this.bundleHolder = bundleHolder;
        this.adRequest = adRequest;
        this.signalsTask = signalsTask;
        this.signalsOptions = signalsOptions;
        this.signalsRequest = signalsRequest;
    }


    /**
     * Sets only component; the other fields stay null.
     */
    public AdSignalsRequestAds(AppComponent component) {
        this.component = component;
    }

    /**
     * Steps run in dependency order: each factory reads fields assigned above it, so moving a step
     * earlier would hand it a null provider.
     */
    public AdSignalsRequestAds(AppComponent component, Context context, String adFormat, AdRequestInfo adRequest) {
        // extras refers to this builder itself.
        this.extras = this;
        this.component = component;
        // A null argument fails here, before it is wrapped, rather than later when the provider is
        // read.
        Objects.requireNonNull(context, "instance cannot be null");
        this.contextHolder = new InstanceProvider(context);
        Objects.requireNonNull(adRequest, "instance cannot be null");
        this.keyHolder = new InstanceProvider(adRequest);
        Objects.requireNonNull(adFormat, "instance cannot be null");
        this.bundleHolder = new InstanceProvider(adFormat);
        ValueProvider<TaskScheduler> schedulerProvider = component.schedulerProvider;
        ValueProvider keyedFactory = new KeyedFactory(schedulerProvider, 20);
        Object unset = CachingProvider.UNSET;
        // Wraps the factory unless it is already a CachingProvider, so wrappers never nest; the
        // same pattern repeats below.
        this.adRequest = keyedFactory instanceof CachingProvider ? keyedFactory : new CachingProvider(keyedFactory);
        ValueProvider<ConsentInfo> consentProvider = component.consentProvider;
        SwitchFactory switchFactory = new SwitchFactory(consentProvider, 1);
        // The cast to Object keeps this instanceof legal in Java even if SwitchFactory and
        // CachingProvider are unrelated classes.
        ValueProvider cachedSwitchFactory = (Object) switchFactory instanceof CachingProvider ? switchFactory : new CachingProvider(switchFactory);
        this.signalsTask = cachedSwitchFactory;
        ValueProvider contextProvider = (ValueProvider) this.contextHolder;
        ValueProvider<Executor> executorProvider = component.executorProvider;
        ValueProvider<ClientConfig> configProvider = component.configProvider;
        ValueProvider cachedKeyedFactory = (ValueProvider) this.adRequest;
        StaticFactory staticFactory = StaticFactories.INSTANCE;
        MultiFactory multiFactory = new MultiFactory(contextProvider, executorProvider, configProvider, cachedKeyedFactory, cachedSwitchFactory, staticFactory, 9);
        ValueProvider cachedMultiFactory = (Object) multiFactory instanceof CachingProvider ? multiFactory : new CachingProvider(multiFactory);
        this.signalsOptions = cachedMultiFactory;
        ValueProvider contextProvider2 = (ValueProvider) this.contextHolder;
        ValueProvider requestInfoProvider = (ValueProvider) this.keyHolder;
        ValueProvider adFormatProvider = (ValueProvider) this.bundleHolder;
        ValueProvider cachedKeyedFactory2 = (ValueProvider) this.adRequest;
        ValueProvider cachedSwitchFactory2 = (ValueProvider) this.signalsTask;
        // Needs cachedMultiFactory, so it must come after signalsOptions is set.
        ValueProvider requestFactory = new MultiFactory(contextProvider2, requestInfoProvider, adFormatProvider, cachedMultiFactory, cachedKeyedFactory2, cachedSwitchFactory2, 3);
        this.signalsRequest = requestFactory instanceof CachingProvider ? requestFactory : new CachingProvider(requestFactory);
    }

    /**
     * Calls combineFutures on signalsRequest with an empty Bundle, tags the result with the
     * SIGNALS stage on the task graph, and submits it. If setSignalConfig stored something other
     * than a TypedHolder, the cast throws ClassCastException.
     */
    public FutureValue<Bundle> buildSignalsBundle() {
        TaskGraph taskGraph = (TaskGraph) this.component;
        com.google.android.gms.internal.ads.v_2 signalGenerationStart = com.google.android.gms.internal.ads.v_2.SIGNALS;
        return com.google.android.gms.internal.ads.d_2.c(((TypedHolder) this.signalsRequest).combineFutures(new Bundle()), signalGenerationStart, taskGraph).submit();
    }

    /**
     * The same bundle future feeds both the REQUEST_PARCEL chain and RequestParcelFunction, so no
     * second bundle is built.
     */
    public FutureValue<RequestParcel> fetchSignals() {
        FutureValue<Bundle> signals = this.buildSignalsBundle();
        TaskGraph taskGraph = (TaskGraph) this.component;
        // signalsTask must be a LazySupplier whose get() gives a FutureValue.
        return taskGraph.chain(com.google.android.gms.internal.ads.v_2.REQUEST_PARCEL, signals, (FutureValue) ((LazySupplier) this.signalsTask).get())
                .then(new RequestParcelFunction(this, signals)).submit();
    }

    /**
     * Replaces the provider the constructor put in signalsOptions; returns this so calls can be
     * chained.
     */
    @Override
    public AdComponentBuilder setRequestOverrides(RequestOverrides requestOverrides) {
        this.signalsOptions = requestOverrides;
        return this;
    }

    /**
     * Replaces the provider in signalsRequest in the same way.
     */
    @Override
    public AdComponentBuilder setSignalConfig(SignalConfig signalConfig) {
        this.signalsRequest = signalConfig;
        return this;
    }

    @Override
    public AdComponent build() {
        // Each field is cast before requireSet runs, so a field holding another type throws
        // ClassCastException here.
        BuilderChecks.requireSet((EventModule) this.extras, EventModule.class);
        BuilderChecks.requireSet((ListenerModule) this.contextHolder, ListenerModule.class);
        BuilderChecks.requireSet((TargetingModule) this.keyHolder, TargetingModule.class);
        BuilderChecks.requireSet((ReportingModule) this.bundleHolder, ReportingModule.class);
        BuilderChecks.requireSet((FormatModule) this.adRequest, FormatModule.class);
        BuilderChecks.requireSet((LoaderModule) this.signalsTask, LoaderModule.class);
        // Every build() creates new converter instances instead of sharing them.
        ListEntryJson listEntryJson = new ListEntryJson(3);
        StringListConverter stringListConverter = new StringListConverter(7);
        StringListConverter stringListConverter2 = new StringListConverter(6);
        ItemListConverter itemListConverter = new ItemListConverter(4);
        // The argument order must match DefaultAdComponent's constructor. signalsOptions and
        // signalsRequest are cast to the types that the two setters store.
        return new DefaultAdComponent((AppComponent) this.component, (FormatModule) this.adRequest, (LoaderModule) this.signalsTask, listEntryJson, stringListConverter, stringListConverter2, itemListConverter, (EventModule) this.extras, (ListenerModule) this.contextHolder, new IndexedModule(3), (TargetingModule) this.keyHolder, (ReportingModule) this.bundleHolder, null, (RequestOverrides) this.signalsOptions, (SignalConfig) this.signalsRequest);
    }
}
