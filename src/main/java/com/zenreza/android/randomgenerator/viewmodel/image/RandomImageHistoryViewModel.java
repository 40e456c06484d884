/*
 * Exposes the LiveData list returned by the DAO's getAll, fetched once in the constructor.
 */
package com.zenreza.android.randomgenerator.viewmodel.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.history3.ImageHistoryDao;

import app.history4.ImageHistory;

import kotlin.jvm.internal.Intrinsics;

public final class RandomImageHistoryViewModel extends ViewModel {
    public final ImageHistoryDao dao;
    public final LiveData<List<ImageHistory>> images;

    public RandomImageHistoryViewModel(ImageHistoryDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
        // Fetched once, so all observers of images share this single LiveData.
        images = dao.getAll();
    }
}
