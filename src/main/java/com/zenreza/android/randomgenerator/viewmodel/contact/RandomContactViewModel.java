/*
 * Holds the state of a random contact screen and checks at construction whether a contact can be
 * shown. It stores the DAO, the ContactLoader and the Application, and exposes the chosen contact
 * and a date as LiveData. A problem found at construction is reported through permissionState
 * before any view observes it.
 */
package com.zenreza.android.randomgenerator.viewmodel.contact;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.utils.SingleEvent;

import app.contacts.ContactLoader;


import java.util.Date;

import app.history3.ContactHistoryDao;

import kotlin.jvm.internal.Intrinsics;

public final class RandomContactViewModel extends AndroidViewModel {
    public final ContactHistoryDao dao;
    public final ContactLoader contactRND;
    public final Application application;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);

    public final MutableLiveData<ContactLoader.Contact> contact = new MutableLiveData<>();
    /**
     * Unlike the other fields, this one is not final. It gets no value when the permission is
     * granted and a first contact exists.
     */
    public SingleEvent<Integer> permissionState = new SingleEvent<>();

    public RandomContactViewModel(ContactHistoryDao dao, Application application, ContactLoader contactRND) {
        super(application);
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(contactRND, "contactRND");
        this.dao = dao;
        this.contactRND = contactRND;
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        this.application = app;

        // 2: contacts permission missing, 3: no contact available
        if (this.application.checkPermission("android.permission.READ_CONTACTS", android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
            permissionState.setValue(2);
        } else if (contactRND.getFirstContact() == null) {
            permissionState.setValue(3);
        }
    }
}
