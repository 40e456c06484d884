package com.zenreza.android.randomgenerator.viewmodel.modes;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bb.e_2;
import bb.h_2;

import app.color.ColorRandomizer;

import app.history3.AbstractHistoryDao;

import e.f_2;

import fb.p_2;

import app.util.g_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import app.declension.NameGenerator;

import ob.f0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.coroutines.context.l_2;

import app.utils.SingleEvent;

import app.ads2.c_2;

import wa.k_2;

import za.d_2;

/**
 * Holds the name mode's settings. Defaults are one name, both genders shown and language "EN".
 * Loading the name lists starts in the constructor, so the lists may still be empty while the view
 * model is in use.
 */
public final class RandomNameViewModel extends AndroidViewModel {
    public final ColorRandomizer colorRnd;
    public final SingleEvent<Integer> selectedCount;
    public final MutableLiveData<Date> lastUpdated;
    public final MutableLiveData<ArrayList<String>> selectedNames;
    public final MutableLiveData<Integer> nameCount;
    public final MutableLiveData<Boolean> showMale;
    public final MutableLiveData<Boolean> showFemale;
    public final MutableLiveData<String> languageCode;
    public final AbstractHistoryDao dao;
    public NameGenerator namesRepository;
    public final SingleEvent<Boolean> loaded;
    public final SingleEvent<String> errorMessage;

    public RandomNameViewModel(AbstractHistoryDao dao, ColorRandomizer colorRND, Application application) {
        super((Application)application);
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
        Application app = getApplication();
        this.namesRepository = new NameGenerator((Context)app);
        NameGenerator nameGenerator = this.namesRepository;

        // once all name lists are loaded, report readiness on the main dispatcher
        final class NamesLoadedCallback extends g_2 implements fb.a_2 {
            NamesLoadedCallback() {
                super(0);
            }

            @Override
            public Object b() {
                f_2.j(c_2.b(RandomNameViewModel.this), l_2.a, null, new MarkReadyCoroutine(RandomNameViewModel.this, null), 2, null);
                return k_2.a;
            }
        }
        // The callback must be assigned before the loader is launched. The loader reads it only
        // once, after the last list is filled, and skips it if it is still null.
        nameGenerator.callback = new NamesLoadedCallback();
        f_2.j(c_2.b(this), f0_2.b, null, new LoadNamesCoroutine(null), 2, null);
        this.errorMessage = new SingleEvent<>();
    }

    // reads the Russian names from the assets, then fills all name and surname lists
    @e_2(c = "com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel$2", f = "RandomNameViewModel.kt", l = {}, m = "invokeSuspend")
    final class LoadNamesCoroutine extends h_2 implements p_2 {

        @Override
        public Object f(Object scope, Object continuation) {
            return ((LoadNamesCoroutine)this.a(scope, (d_2)continuation)).k(k_2.a);
        }

        @Override
        public final d_2<k_2> a(Object object, d_2<?> continuation) {
            return (d_2<k_2>) (d_2) new LoadNamesCoroutine((d_2)continuation);
        }

        @Override
        public final Object k(Object object) {
            f_2.l(object);
            NameGenerator nameGenerator = RandomNameViewModel.this.namesRepository;
            // namesRepository is a public, non-final field. If it was set to null, this throws
            // NullPointerException before anything is read.
            Objects.requireNonNull(nameGenerator);
            ArrayList<NameGenerator.NameEntry> list = new ArrayList<>();
            try {
                Context context = nameGenerator.context;
                String string;
                try {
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
                // The asset must be a top-level object with a "names" array. A JSONException stops
                // parsing but keeps the entries added so far, and the surname and English lists
                // below still load.
                JSONArray jsonArray = new JSONObject(string).getJSONArray("names");
                int length = jsonArray.length();
                if (length > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        String name = jsonObject.getString("name");
                        // Only the exact string "m" counts as male. Any other gender value,
                        // including "M", lands in the female list.
                        boolean isMale = Objects.equals(jsonObject.getString("gender"), "m");
                        list.add(new NameGenerator.NameEntry(name, "RU", isMale));
                        // The length check above keeps an empty array out of this loop, since the
                        // loop body runs once before its exit test.
                        if (next >= length) break;
                        index = next;
                    }
                }
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            // The two filters split the parsed entries: every entry goes into exactly one of the
            // male or female lists. addAll appends, so running this loader again on the same
            // generator would duplicate every name.
            ArrayList ruMaleNames = nameGenerator.ruMaleNames;
            ArrayList<NameGenerator.NameEntry> maleEntries = new ArrayList<>();
            for (NameGenerator.NameEntry nameEntry : list) {
                if (!nameEntry.isMale) {
                    nameEntry = null;
                }
                if (nameEntry == null) continue;
                maleEntries.add(nameEntry);
            }
            ruMaleNames.addAll(maleEntries);
            ArrayList ruFemaleNames = nameGenerator.ruFemaleNames;
            ArrayList<NameGenerator.NameEntry> femaleEntries = new ArrayList<>();
            for (NameGenerator.NameEntry nameEntry : list) {
                if (nameEntry.isMale) {
                    nameEntry = null;
                }
                if (nameEntry == null) continue;
                femaleEntries.add(nameEntry);
            }
            ruFemaleNames.addAll(femaleEntries);
            nameGenerator.ruSurnames.addAll(nameGenerator.loadSurnames("RU", "ru_surnames.json"));
            nameGenerator.enMaleNames.addAll(nameGenerator.loadNames("en_male_names.json", true));
            nameGenerator.enFemaleNames.addAll(nameGenerator.loadNames("en_female_names.json", false));
            nameGenerator.enSurnames.addAll(nameGenerator.loadSurnames("EN", "en_surnames.json"));
            // This runs only after all six lists (Russian male, female and surnames; English male,
            // female and surnames) have been filled.
            fb.a_2<k_2> callback = nameGenerator.callback;
            if (callback != null) {
                callback.b();
            }
            return k_2.a;
        }

        LoadNamesCoroutine(d_2 continuation) {
            super(2, continuation);
        }
    }
}
