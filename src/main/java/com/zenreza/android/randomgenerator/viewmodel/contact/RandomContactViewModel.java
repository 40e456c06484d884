package com.zenreza.android.randomgenerator.viewmodel.contact;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.utils.SingleEvent;

import app.contacts.ContactLoader;

import e0.PermissionChecks;

import java.util.Date;

import app.history3.ContactHistoryDao;

import z.Checks;

public final class RandomContactViewModel extends AndroidViewModel {
    public final ContactHistoryDao dao;
    public final ContactLoader contactRND;
    public final Application application;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);

    public final MutableLiveData<ContactLoader.Contact> contact = new MutableLiveData<>();
    public SingleEvent<Integer> status = new SingleEvent<>();

    public RandomContactViewModel(ContactHistoryDao dao, Application application, ContactLoader contactRND) {
        super(application);
        Checks.checkNotNullParameter(dao, "dao");
        Checks.checkNotNullParameter(contactRND, "contactRND");
        this.dao = dao;
        this.contactRND = contactRND;
        Application app = c;
        // Checked non-null before being stored as the application field.
        Checks.checkNotNullExpressionValue(app, "getApplication<Application>()");
        this.application = app;

        Object lock = PermissionChecks.LOCK;
        // 2: contacts permission missing, 3: no contact available
        if (this.application.checkPermission("android.permission.READ_CONTACTS", android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
            status.l(2);
        } else if (contactRND.getFirstContact() == null) {
            status.l(3);
        }
    }
}
