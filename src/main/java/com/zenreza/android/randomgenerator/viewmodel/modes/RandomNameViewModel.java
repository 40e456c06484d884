/*
 * Holds the state of the random-name screen as LiveData: how many names to produce, which genders
 * to show, the language code, the chosen names and the last update time, plus the history DAO and
 * color helper passed in. The constructor builds a NameGenerator, installs a callback on it, and
 * then launches LoadNamesCoroutine on the IO dispatcher. That coroutine fills the generator's
 * Russian and English name and surname lists from asset JSON files. When loading ends, the
 * callback launches MarkReadyCoroutine on the main dispatcher, which fires the loaded event. The
 * callback must be in place before the load is launched, because the loader reads it only once, at
 * the end.
 */
package com.zenreza.android.randomgenerator.viewmodel.modes;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.color.ColorRandomizer;

import app.history3.AbstractHistoryDao;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import app.declension.NameGenerator;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import app.utils.SingleEvent;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class RandomNameViewModel extends AndroidViewModel {
    public final ColorRandomizer colorRnd;
    public final SingleEvent<Integer> selectedCount;
    public final MutableLiveData<Date> lastUpdated;
    public final MutableLiveData<ArrayList<String>> selectedNames;
    /**
     * One name is requested until the screen changes this value.
     */
    public final MutableLiveData<Integer> nameCount;
    public final MutableLiveData<Boolean> showMale;
    public final MutableLiveData<Boolean> showFemale;
    public final MutableLiveData<String> languageCode;
    public final AbstractHistoryDao dao;
    /**
     * The loader coroutine reads this through the outer instance while running on the IO
     * dispatcher.
     */
    public NameGenerator namesRepository;
    /**
     * Fired by MarkReadyCoroutine once every list in the generator has been filled.
     */
    public final SingleEvent<Boolean> loaded;
    public final SingleEvent<String> errorMessage;

    public RandomNameViewModel(AbstractHistoryDao dao, ColorRandomizer colorRND, Application application) {
        super(application);
        this.dao = dao;
        this.colorRnd = colorRND;
        this.selectedCount = new SingleEvent<>();
        this.lastUpdated = new MutableLiveData<>(null);
        this.selectedNames = new MutableLiveData<>();
        this.nameCount = new MutableLiveData<>(1);
        this.showMale = new MutableLiveData<>(true);
        this.showFemale = new MutableLiveData<>(true);
        this.languageCode = new MutableLiveData<>("EN");
        this.loaded = new SingleEvent<>();
        // The application given to super becomes the Context from which the generator opens its
        // assets.
        Application app = getApplication();
        this.namesRepository = new NameGenerator((Context)app);
        NameGenerator nameGenerator = this.namesRepository;

        // once all name lists are loaded, report readiness on the main dispatcher
        final class NamesLoadedCallback extends Lambda implements kotlin.jvm.functions.Function0 {
            /**
             * Arity 0 matches the Function0 type that the generator's callback field holds.
             */
            NamesLoadedCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The callback runs on the IO thread that did the loading, so it hops to the main
                // dispatcher before touching LiveData. Because it is launched in viewModelScope,
                // the job is cancelled if the view model is cleared first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(RandomNameViewModel.this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new MarkReadyCoroutine(RandomNameViewModel.this, null));
                return Unit.INSTANCE;
            }
        }
        // This is set before the loader is launched so it is already present when the loader reads
        // it after filling the lists.
        nameGenerator.callback = new NamesLoadedCallback();
        // The IO dispatcher keeps asset reads and JSON parsing off the main thread.
        // CoroutineStart.DEFAULT schedules the work immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadNamesCoroutine(null));
        this.errorMessage = new SingleEvent<>();
    }

    // reads the Russian names from the assets, then fills all name and surname lists
    @DebugMetadata(c = "com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel$2", f = "RandomNameViewModel.kt", l = {}, m = "invokeSuspend")
    final class LoadNamesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        @Override
        public Object invoke(Object scope, Object continuation) {
            // This calls create and then resumes the new instance at once with Unit. The scope
            // argument is not used.
            return ((LoadNamesCoroutine)(Continuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LoadNamesCoroutine((Continuation)continuation);
        }

        @Override
        public final Object invokeSuspend(Object object) {
            // A failed resume result is rethrown here before any loading starts.
            ResultKt.throwOnFailure(object);
            NameGenerator nameGenerator = RandomNameViewModel.this.namesRepository;
            // If the generator was never set, this throws NullPointerException before any asset is
            // touched.
            Objects.requireNonNull(nameGenerator);
            // Holds every parsed Russian entry of both genders until they are split into the male
            // and female lists below.
            ArrayList<NameGenerator.NameEntry> list = new ArrayList<>();
            try {
                Context context = nameGenerator.context;
                String string;
                try {
                    // The asset is read in full and decoded as UTF-8 into one string, which is
                    // then handed to JSONObject.
                    InputStream inputStream = context.getAssets().open("ru_names.json");
                    byte[] byArray = new byte[inputStream.available()];
                    inputStream.read(byArray);
                    inputStream.close();
                    Charset charset = Charset.forName("UTF-8");
                    string = new String(byArray, charset);
                }
                catch (IOException iOException) {
                    iOException.printStackTrace();
                    string = null;
                }
                // The asset must be an object with a names array, and each element needs the
                // string fields name and gender.
                JSONArray jsonArray = new JSONObject(string).getJSONArray("names");
                int length = jsonArray.length();
                // The length guard and the break at the bottom make this a walk over indices 0 to
                // length-1 that skips an empty array. For example, with length 3 it visits 0, 1
                // and 2, then stops when next reaches 3.
                if (length > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        String name = jsonObject.getString("name");
                        // Only the exact string m counts as male. Any other gender value,
                        // including a different case, marks the entry as not male.
                        boolean isMale = Objects.equals(jsonObject.getString("gender"), "m");
                        // Every entry from this file is tagged with the language code RU.
                        list.add(new NameGenerator.NameEntry(name, "RU", isMale));
                        if (next >= length) break;
                        index = next;
                    }
                }
            }
            catch (JSONException jSONException) {
                // A malformed element stops the parse, but entries added before it stay in the
                // list. The split and the remaining loads below still run.
                jSONException.printStackTrace();
            }
            ArrayList ruMaleNames = nameGenerator.ruMaleNames;
            ArrayList<NameGenerator.NameEntry> maleEntries = new ArrayList<>();
            for (NameGenerator.NameEntry nameEntry : list) {
                // Entries that are not male are nulled and then skipped, so only male entries
                // reach maleEntries.
                if (!nameEntry.isMale) {
                    nameEntry = null;
                }
                if (nameEntry == null) continue;
                maleEntries.add(nameEntry);
            }
            // addAll appends to whatever the generator's list already holds.
            ruMaleNames.addAll(maleEntries);
            ArrayList ruFemaleNames = nameGenerator.ruFemaleNames;
            ArrayList<NameGenerator.NameEntry> femaleEntries = new ArrayList<>();
            for (NameGenerator.NameEntry nameEntry : list) {
                // This mirrors the male filter, so each parsed entry lands in exactly one of the
                // two lists.
                if (nameEntry.isMale) {
                    nameEntry = null;
                }
                if (nameEntry == null) continue;
                femaleEntries.add(nameEntry);
            }
            ruFemaleNames.addAll(femaleEntries);
            // The remaining lists come from the generator's own helpers. loadSurnames takes a
            // language code and a file, while loadNames takes a file and a male flag.
            nameGenerator.ruSurnames.addAll(nameGenerator.loadSurnames("RU", "ru_surnames.json"));
            nameGenerator.enMaleNames.addAll(nameGenerator.loadNames("en_male_names.json", true));
            nameGenerator.enFemaleNames.addAll(nameGenerator.loadNames("en_female_names.json", false));
            nameGenerator.enSurnames.addAll(nameGenerator.loadSurnames("EN", "en_surnames.json"));
            // The callback is read once, after every list above is filled, so readiness is
            // reported only when loading is complete. If it is null, nobody is notified.
            kotlin.jvm.functions.Function0<Unit> callback = nameGenerator.callback;
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        }

        LoadNamesCoroutine(Continuation continuation) {
            // Arity 2 matches the Function2 shape of scope plus continuation.
            super(2, continuation);
        }
    }
}
