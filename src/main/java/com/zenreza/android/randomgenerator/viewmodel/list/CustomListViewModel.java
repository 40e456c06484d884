/*
 * Builds the starting set of custom lists from app resources when the ViewModel is created and
 * publishes them through the lists LiveData. The constructor walks a top-level typed array of
 * presets. Each preset is itself a typed array whose item 0 points to a title string and item 1 to
 * a string array of entry names. Each preset becomes a CustomList with numbered entries, a shared
 * creation time and a color from the injected randomizer, and both levels of typed arrays are
 * recycled once read.
 */
package com.zenreza.android.randomgenerator.viewmodel.list;

import android.app.Application;
import android.content.res.TypedArray;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenreza.android.randomgenerator.R;

import androidx.core.content.res.TypedArrayKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.history3.CustomListDao;

import app.history4.CustomList;
import app.history4.ListEntry;

import app.color.ColorRandomizer;

import kotlin.jvm.internal.Intrinsics;

public final class CustomListViewModel extends AndroidViewModel {

    public final CustomListDao customListDao;
    public final ColorRandomizer colorRnd;
    public final MutableLiveData<ArrayList<CustomList>> lists;

    public CustomListViewModel(Application application, CustomListDao dao, ColorRandomizer colorRND) {
        super(application);
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        this.customListDao = dao;
        this.colorRnd = colorRND;
        this.lists = new MutableLiveData<>();
        // One list is built for every preset declared in the resources
        ArrayList<CustomList> defaultLists = new ArrayList<>();
        // Taken once before the loop, so every preset list carries the same creation time.
        final Date timeStamp = Calendar.getInstance().getTime();
        Application context = getApplication();
        Intrinsics.checkNotNullExpressionValue(context, "getApplication<Application>()");
        ArrayList<CustomList> creator = defaultLists;
        TypedArray presetList = context.getResources().obtainTypedArray(R.array.list_presets);
        Intrinsics.checkNotNullExpressionValue(presetList, "context.resources.obtainTypedArray(R.array.list_presets)");
        // With an empty preset array the loop is skipped and lists is set to an empty ArrayList.
        int length = presetList.length();
        if (length > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                // getResourceIdOrThrow throws if the slot holds no resource reference, so a
                // malformed preset entry stops construction of the ViewModel.
                int presetRes = TypedArrayKt.getResourceIdOrThrow(presetList, i);
                Application context2 = getApplication();
                Intrinsics.checkNotNullExpressionValue(context2, "getApplication<Application>()");
                Application context3 = context2;
                TypedArray resArray = context3.getResources().obtainTypedArray(presetRes);
                Intrinsics.checkNotNullExpressionValue(resArray, "context.resources.obtainTypedArray(presetRes)");
                int titleId = TypedArrayKt.getResourceIdOrThrow(resArray, 0);
                int itemsId = TypedArrayKt.getResourceIdOrThrow(resArray, 1);
                String title = context3.getResources().getString(titleId);
                Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(titleId)");
                String[] collection = context3.getResources().getStringArray(itemsId);
                Intrinsics.checkNotNullExpressionValue(collection, "context.resources.getStringArray(namesId)");
                // Recycled as soon as the title and names are read; nothing below touches resArray
                // again.
                resArray.recycle();
                ArrayList destination = new ArrayList(collection.length);
                int entryIndex = 0;
                int position = 0;
                int length2 = collection.length;
                while (position < length2) {
                    String name = collection[position];
                    int nextPosition = position + 1;
                    int index = entryIndex;
                    // Entries are numbered by their position in the string array: names
                    // {"A","B","C"} become entries with indices 0, 1 and 2.
                    ListEntry entry = new ListEntry(name, index);
                    destination.add(entry);
                    entryIndex++;
                    position = nextPosition;
                }
                ArrayList entries = new ArrayList(destination);
                // Every preset list gets false as its last argument and its own
                // colorRND.nextColor() call, so colors can differ between presets.
                CustomList list = new CustomList(timeStamp, entries, title, colorRND.nextColor(), false);
                creator.add(list);
                if (i2 >= length) {
                    break;
                }
                i = i2;
            }
        }
        presetList.recycle();

        // setValue delivers synchronously and LiveData requires the main thread for it, so this
        // constructor has to run there.
        this.lists.setValue(defaultLists);
    }
}
