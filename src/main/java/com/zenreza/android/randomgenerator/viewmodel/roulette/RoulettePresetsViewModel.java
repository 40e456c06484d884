package com.zenreza.android.randomgenerator.viewmodel.roulette;

import android.app.Application;
import android.content.res.TypedArray;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenreza.android.randomgenerator.R;

import rangeutils.Ranges;

import res.TypedArrays;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import ranges.IndexRange;
import ranges.IndexRangeIterator;

import app.history3.CustomRouletteDao;

import app.history4.CustomRoulette;

import app.roulette.RouletteItem;

import collections.CollectionUtils;
import collections.IndexIterator;

import app.color.ColorRandomizer;

/**
 * Builds the built-in preset roulettes once, at construction, from resource arrays, and posts them
 * as a single list.
 */
public final class RoulettePresetsViewModel extends AndroidViewModel {

    public final CustomRouletteDao dao;

    public final ColorRandomizer colorRandomizer;

    public final MutableLiveData<ArrayList<CustomRoulette>> presets = new MutableLiveData<>();

    public RoulettePresetsViewModel(Application application, CustomRouletteDao dao, ColorRandomizer colorRND) {
        super(application);

        this.dao = dao;
        colorRandomizer = colorRND;

        final Application context = c;
        // One timestamp is shared by every preset built in this pass.
        final Date currentDate = Calendar.getInstance().getTime();
        final ArrayList<CustomRoulette> presetList = new ArrayList<>();

        // Each entry is a typed array whose indices 0 to 3 hold, in order, the title, item names,
        // icon array and color array resource ids.
        TypedArray rouletteFolders = context.getResources().obtainTypedArray(
                R.array.roulette_presets);
        int presetsCount = rouletteFolders.length();
        // With no entries the loop is skipped and an empty list is still posted.
        if (presetsCount > 0) {
            for (int i = 0; i < presetsCount; i++) {
                int presetRes = TypedArrays.getResourceId(rouletteFolders, i);

                TypedArray rouletteInfo = context.getResources().obtainTypedArray(presetRes);
                int titleId = TypedArrays.getResourceId(rouletteInfo, 0);
                int itemsId = TypedArrays.getResourceId(rouletteInfo, 1);
                int iconsId = TypedArrays.getResourceId(rouletteInfo, 2);
                int colorsId = TypedArrays.getResourceId(rouletteInfo, 3);

                String title = context.getResources().getString(titleId);
                String[] names = context.getResources().getStringArray(itemsId);

                TypedArray drawableIds = context.getResources().obtainTypedArray(iconsId);
                IndexRange iconIndices = Ranges.until(0, drawableIds.length());
                ArrayList<Integer> icons = new ArrayList<>(CollectionUtils.sizeOrDefault(iconIndices, 10));
                Iterator iconIterator = iconIndices.iterator();
                while (((IndexRangeIterator) iconIterator).hasNext) {
                    icons.add(TypedArrays.getResourceId(drawableIds, ((IndexIterator) iconIterator).nextIndex()));
                }
                // Each TypedArray is recycled as soon as it has been read, because the framework
                // pools them for reuse.
                drawableIds.recycle();

                TypedArray colorIds = context.getResources().obtainTypedArray(colorsId);
                IndexRange colorIndices = Ranges.until(0, colorIds.length());
                ArrayList<Integer> colors = new ArrayList<>(CollectionUtils.sizeOrDefault(colorIndices, 10));
                Iterator colorIterator = colorIndices.iterator();
                // Every color entry must be defined or construction fails with
                // IllegalArgumentException; icon entries are not checked this way.
                while (((IndexRangeIterator) colorIterator).hasNext) {
                    int colorIndex = ((IndexIterator) colorIterator).nextIndex();
                    if (!colorIds.hasValue(colorIndex)) {
                        throw new IllegalArgumentException("Attribute not defined in set.");
                    }
                    colors.add(colorIds.getColor(colorIndex, 0));
                }
                colorIds.recycle();

                rouletteInfo.recycle();

                ArrayList<RouletteItem> rouletteItems = new ArrayList<>();
                // Example: with 3 colors and 2 icons, the fourth name (j = 3) gets color 0 and no
                // icon. An empty color array makes j % colors.size() throw ArithmeticException.
                int j = 0;
                for (String name : names) {
                    // Colors repeat cyclically; items past the last icon get none
                    rouletteItems.add(new RouletteItem(
                            name,
                            colors.get(j % colors.size()),
                            j >= 0 && j <= icons.size() - 1 ?
                                    icons.get(j) : null,
                            null,
                            1.0F,
                            0,
                            32
                    ));
                    j++;
                }

                // The preset receives its own copy of the item list.
                presetList.add(new CustomRoulette(
                        currentDate,
                        new ArrayList<>(rouletteItems),
                        title,
                        false,
                        colorRandomizer.randomColor()
                ));
            }
        }
        // Recycled only after the loop, because every iteration reads its preset id from this
        // array.
        rouletteFolders.recycle();

        presets.l(presetList);
    }
}
