/*
 * Holds the state of the JalriRex topic screen: the current topic and a date as LiveData and a
 * one-shot topicEvent, beside the HistoryStorage, DAO and ColorRandomizer it is given. No topic is
 * picked here.
 */
package com.zenreza.android.randomgenerator.viewmodel.dialog_topic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.SingleEvent;

import java.util.Date;

import app.storage.HistoryStorage;

import app.history3.JalriRexDaoBase;

import app.color.ColorRandomizer;

import kotlin.jvm.internal.Intrinsics;

public final class RandomJalriRexViewModel extends ViewModel {
    public final HistoryStorage jalriRexModel;
    public final JalriRexDaoBase dao;
    public final ColorRandomizer colorRND;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    public final MutableLiveData<String> topic;
    public final SingleEvent<String> topicEvent = new SingleEvent<>();

    public RandomJalriRexViewModel(HistoryStorage jalriRexModel, JalriRexDaoBase dao, ColorRandomizer colorRND) {
        Intrinsics.checkNotNullParameter(jalriRexModel, "jalriRexModel");
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        // topic starts as an empty string, so observers get a string before any topic is set.
        topic = new MutableLiveData<>("");
        this.jalriRexModel = jalriRexModel;
        this.dao = dao;
        this.colorRND = colorRND;
    }
}
