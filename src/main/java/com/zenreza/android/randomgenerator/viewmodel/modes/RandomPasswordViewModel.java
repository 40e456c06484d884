/*
 * Holds the state of the random-password screen as LiveData: the password, which starts empty, its
 * length, which starts at 8, and the last update time, which starts null. It also holds a one-shot
 * password event and the history DAO and color helper passed in. With no methods of its own,
 * callers read and write these fields directly.
 */
package com.zenreza.android.randomgenerator.viewmodel.modes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.color.ColorRandomizer;

import app.history3.PasswordHistoryDaoBase;

import java.util.Date;

import app.utils.SingleEvent;

public final class RandomPasswordViewModel extends ViewModel {
    public final PasswordHistoryDaoBase dao;
    public final ColorRandomizer colorRnd;
    public final MutableLiveData<Date> lastUpdated;
    public final MutableLiveData<String> password;
    public final MutableLiveData<Integer> passwordLength;
    public final SingleEvent<String> passwordEvent;

    public RandomPasswordViewModel(PasswordHistoryDaoBase dao, ColorRandomizer colorRND) {
        super();
        this.dao = dao;
        this.colorRnd = colorRND;
        this.lastUpdated = new MutableLiveData<Date>(null);
        this.password = new MutableLiveData<String>("");
        this.passwordLength = new MutableLiveData<Integer>(8);
        this.passwordEvent = new SingleEvent<String>();
    }
}
