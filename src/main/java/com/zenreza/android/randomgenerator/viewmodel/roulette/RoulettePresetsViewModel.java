/*
 * Builds the built-in roulette presets from app resources once, inside the constructor, and
 * publishes them through the presets LiveData. R.array.roulette_presets lists one typed array per
 * preset, and each of those holds, by index, a title string, a string array of item names, an
 * array of icon drawables and an array of colors. Each name becomes a RouletteItem, and each
 * preset becomes a CustomRoulette stamped with the construction time and a color from the color
 * randomizer.
 */
package com.zenreza.android.randomgenerator.viewmodel.roulette;

import android.app.Application;
import android.content.res.TypedArray;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenreza.android.randomgenerator.R;



import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.history3.CustomRouletteDao;

import app.history4.CustomRoulette;

import app.roulette.RouletteItem;

import app.color.ColorRandomizer;

public final class RoulettePresetsViewModel extends AndroidViewModel {

    public final CustomRouletteDao dao;

    public final ColorRandomizer colorRandomizer;

    public final MutableLiveData<ArrayList<CustomRoulette>> presets = new MutableLiveData<>();

    public RoulettePresetsViewModel(Application application, CustomRouletteDao dao, ColorRandomizer colorRND) {
        super(application);

        this.dao = dao;
        colorRandomizer = colorRND;

        final Application context = getApplication();
        // The timestamp is taken once before the loop, so every preset gets the same creation
        // date.
        final Date currentDate = Calendar.getInstance().getTime();
        final ArrayList<CustomRoulette> presetList = new ArrayList<>();

        TypedArray rouletteFolders = context.getResources().obtainTypedArray(
                R.array.roulette_presets);
        int presetsCount = rouletteFolders.length();
        if (presetsCount > 0) {
            for (int i = 0; i < presetsCount; i++) {
                int presetRes = rouletteFolders.getResourceId(i, 0);

                TypedArray rouletteInfo = context.getResources().obtainTypedArray(presetRes);
                // Indices 0 to 3 are fixed as title, item names, icons and colors, so the resource
                // arrays must keep that order.
                int titleId = rouletteInfo.getResourceId(0, 0);
                int itemsId = rouletteInfo.getResourceId(1, 0);
                int iconsId = rouletteInfo.getResourceId(2, 0);
                int colorsId = rouletteInfo.getResourceId(3, 0);

                String title = context.getResources().getString(titleId);
                String[] names = context.getResources().getStringArray(itemsId);

                TypedArray drawableIds = context.getResources().obtainTypedArray(iconsId);
                ArrayList<Integer> icons = new ArrayList<>(drawableIds.length());
                for (int iconIndex = 0; iconIndex < drawableIds.length(); iconIndex++) {
                    icons.add(drawableIds.getResourceId(iconIndex, 0));
                }
                drawableIds.recycle();

                TypedArray colorIds = context.getResources().obtainTypedArray(colorsId);
                ArrayList<Integer> colors = new ArrayList<>(colorIds.length());
                for (int colorIndex = 0; colorIndex < colorIds.length(); colorIndex++) {
                    // A color slot with no value stops construction here instead of quietly
                    // falling back to color 0.
                    if (!colorIds.hasValue(colorIndex)) {
                        throw new IllegalArgumentException("Attribute not defined in set.");
                    }
                    colors.add(colorIds.getColor(colorIndex, 0));
                }
                colorIds.recycle();

                rouletteInfo.recycle();

                ArrayList<RouletteItem> rouletteItems = new ArrayList<>();
                // For example, with five names, three colors and two icons, index 3 gets colors[0]
                // (3 % 3) and no icon, because 3 is past the last icon index 1. If there are no
                // colors and at least one name, j % 0 throws ArithmeticException.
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

                presetList.add(new CustomRoulette(
                        currentDate,
                        new ArrayList<>(rouletteItems),
                        title,
                        false,
                        colorRandomizer.nextColor()
                ));
            }
        }
        rouletteFolders.recycle();

        // LiveData.setValue must be called on the main thread, so this view model has to be
        // constructed there.
        presets.setValue(presetList);
    }
}
