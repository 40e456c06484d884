/*
 * Loads the theme list from ThemeStore once, when the view model is created, and exposes it
 * through LiveData.
 */
package com.zenreza.android.randomgenerator.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.theme.ThemeCatalog;
import app.theme.ThemeStore;

import java.util.ArrayList;

public final class ThemesViewModel extends AndroidViewModel {

    public final MutableLiveData<ArrayList<ThemeCatalog.Theme>> mutableThemes = new MutableLiveData<>();
    /**
     * Same object as mutableThemes, typed as read-only LiveData for observers, so any value set on
     * mutableThemes appears here.
     */
    public final LiveData<ArrayList<ThemeCatalog.Theme>> themes = mutableThemes;

    public ThemesViewModel(Application application) {
        super(application);

        mutableThemes.setValue(ThemeStore.loadThemes(application));
    }

}
