package com.zenreza.android.randomgenerator.viewmodel.dialog_topic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.SingleEvent;

import java.util.Date;

import z4.JalriRexModel;

import app.history3.JalriRexDaoBase;

import app.color.ColorRandomizer;

import z.Checks;

/**
 * State for the random dialog topic screen.
 */
public final class RandomJalriRexViewModel extends ViewModel {
    public final JalriRexModel jalriRexModel;
    public final JalriRexDaoBase dao;
    public final ColorRandomizer colorRND;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    public final MutableLiveData<String> topic;
    public final SingleEvent<String> topicEvent = new SingleEvent<>();

    public RandomJalriRexViewModel(JalriRexModel jalriRexModel, JalriRexDaoBase dao, ColorRandomizer colorRND) {
        Checks.checkNotNullParameter(jalriRexModel, "jalriRexModel");
        Checks.checkNotNullParameter(dao, "dao");
        Checks.checkNotNullParameter(colorRND, "colorRND");
        // Starts as an empty string rather than null, so observers always get a non-null topic.
        // Topics are also sent through topicEvent as single events.
        topic = new MutableLiveData<>("");
        this.jalriRexModel = jalriRexModel;
        this.dao = dao;
        this.colorRND = colorRND;
    }
}
