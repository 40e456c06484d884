/*
 * Builds a fixed catalog of twenty random-generator modes grouped into seven categories and
 * publishes it once through LiveData. Each ItemRandomMode pairs a localized name, an opaque color
 * parsed from hex, an icon drawable and a RandomMode value. Modes are gathered into per-category
 * ArrayLists, which are wrapped with localized titles into ItemCategory objects. All work happens
 * in the constructor, and this class never changes the published list afterwards.
 */
package com.zenreza.android.randomgenerator.viewmodel;

import android.app.Application;
import android.graphics.Color;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;

import app.dice.model.ItemCategory;
import app.dice.model.ItemRandomMode;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * As an AndroidViewModel it receives the Application in its constructor and survives configuration
 * changes, so the catalog is built once per view model instance, not on each activity recreation.
 */
public final class ModesViewModel extends AndroidViewModel {

    /**
     * Public and mutable; holds the category list set in the constructor, in the order given
     * there.
     */
    public final MutableLiveData<ArrayList<ItemCategory>> modes = new MutableLiveData<>();

    public ModesViewModel(Application application) {
        super(application);

        // The same Application passed to super; it resolves string resources once, with the locale
        // in effect at construction, and they are not refreshed later.
        final Application context = getApplication();

        // Color.parseColor turns a six-digit #RRGGBB string into an opaque ARGB int, for example
        // #D81B60 becomes 0xFFD81B60; a malformed string would throw IllegalArgumentException
        // while the view model is being built.
        ItemRandomMode itemRandomMode1 = new ItemRandomMode(
                context.getString(R.string.mode_name_number),
                Color.parseColor("#D81B60"),
                R.drawable.ic_number,
                RandomMode.RANDOM_NUMBER
        );
        ItemRandomMode itemRandomMode2 = new ItemRandomMode(
                context.getString(R.string.mode_name_list),
                Color.parseColor("#6A1B9A"),
                R.drawable.ic_list,
                RandomMode.RANDOM_LIST
        );
        // Kotlin's arrayListOf returns a mutable ArrayList that keeps argument order, so this
        // category lists the number mode before the list mode.
        ArrayList<ItemRandomMode> numbersModes = CollectionsKt.arrayListOf(
                itemRandomMode1,
                itemRandomMode2
        );

        ItemRandomMode itemRandomMode3 = new ItemRandomMode(
                context.getString(R.string.mode_name_names),
                Color.parseColor("#FFFF00"),
                R.drawable.ic_name,
                RandomMode.RANDOM_NAMES
        );
        ItemRandomMode itemRandomMode4 = new ItemRandomMode(
                context.getString(R.string.mode_name_password),
                Color.parseColor("#2196F3"),
                R.drawable.ic_password,
                RandomMode.RANDOM_PASSWORD
        );
        ItemRandomMode itemRandomMode5 = new ItemRandomMode(
                context.getString(R.string.mode_name_dialog_topic),
                Color.parseColor("#64DD17"),
                R.drawable.ic_dialog,
                RandomMode.RANDOM_DIALOG_TOPIC
        );
        ArrayList<ItemRandomMode> stringsModes = CollectionsKt.arrayListOf(
                itemRandomMode3,
                itemRandomMode4,
                itemRandomMode5
        );

        ItemRandomMode itemRandomMode6 = new ItemRandomMode(
                context.getString(R.string.mode_name_roulette),
                Color.parseColor("#AD1457"),
                R.drawable.ic_roulette,
                RandomMode.RANDOM_ROULETTE
        );
        // The roulettes category holds a single mode.
        ArrayList<ItemRandomMode> rouletteModes = CollectionsKt.arrayListOf(
                itemRandomMode6
        );

        ItemRandomMode itemRandomMode7 = new ItemRandomMode(
                context.getString(R.string.mode_name_dice_roller),
                Color.parseColor("#424242"),
                R.drawable.ic_dice,
                RandomMode.RANDOM_DICE
        );
        ItemRandomMode itemRandomMode8 = new ItemRandomMode(
                context.getString(R.string.mode_name_coin_flipper),
                Color.parseColor("#FFA000"),
                R.drawable.ic_coin,
                RandomMode.COIN_FLIP
        );
        ItemRandomMode itemRandomMode9 = new ItemRandomMode(
                context.getString(R.string.mode_name_cards),
                Color.parseColor("#E65100"),
                R.drawable.ic_card,
                RandomMode.RANDOM_CARD
        );
        ItemRandomMode itemRandomMode10 = new ItemRandomMode(
                context.getString(R.string.mode_name_ticket),
                Color.parseColor("#0277BD"),
                R.drawable.ic_ticket,
                RandomMode.RANDOM_TICKET
        );
        // Four mini-game entries, kept in the order dice, coin flip, cards, ticket.
        ArrayList<ItemRandomMode> miniGameModes = CollectionsKt.arrayListOf(
                itemRandomMode7,
                itemRandomMode8,
                itemRandomMode9,
                itemRandomMode10
        );

        ItemRandomMode itemRandomMode11 = new ItemRandomMode(
                context.getString(R.string.mode_name_image),
                Color.parseColor("#CFD8DC"),
                R.drawable.ic_image,
                RandomMode.RANDOM_IMAGE
        );
        ItemRandomMode itemRandomMode12 = new ItemRandomMode(
                context.getString(R.string.mode_name_color),
                Color.parseColor("#00BFA5"),
                R.drawable.ic_color,
                RandomMode.RANDOM_COLOR
        );
        ItemRandomMode itemRandomMode13 = new ItemRandomMode(
                context.getString(R.string.mode_name_contact),
                Color.parseColor("#00C853"),
                R.drawable.ic_contact,
                RandomMode.RANDOM_CONTACT
        );
        ItemRandomMode itemRandomMode14 = new ItemRandomMode(
                context.getString(R.string.mode_name_magic_ball),
                Color.parseColor("#E040FB"),
                R.drawable.ic_magic_ball,
                RandomMode.MAGIC_BALL
        );
        // Four entries with no shared theme: image, color, contact and magic ball.
        ArrayList<ItemRandomMode> otherModes = CollectionsKt.arrayListOf(
                itemRandomMode11,
                itemRandomMode12,
                itemRandomMode13,
                itemRandomMode14
        );

        ItemRandomMode itemRandomMode15 = new ItemRandomMode(
                context.getString(R.string.mode_name_time),
                Color.parseColor("#37474F"),
                R.drawable.ic_time,
                RandomMode.RANDOM_TIME
        );
        ItemRandomMode itemRandomMode16 = new ItemRandomMode(
                context.getString(R.string.mode_name_date),
                Color.parseColor("#90A4AE"),
                R.drawable.ic_date,
                RandomMode.RANDOM_DATE
        );
        ItemRandomMode itemRandomMode17 = new ItemRandomMode(
                context.getString(R.string.mode_name_day_of_week),
                Color.parseColor("#3F51B5"),
                R.drawable.ic_day_of_week,
                RandomMode.RANDOM_DAY_OF_WEEK
        );
        ItemRandomMode itemRandomMode18 = new ItemRandomMode(
                context.getString(R.string.mode_name_month),
                Color.parseColor("#FF4081"),
                R.drawable.ic_month,
                RandomMode.RANDOM_MONTH
        );
        ArrayList<ItemRandomMode> dateAndTimeModes = CollectionsKt.arrayListOf(
                itemRandomMode15,
                itemRandomMode16,
                itemRandomMode17,
                itemRandomMode18
        );

        ItemRandomMode itemRandomMode19 = new ItemRandomMode(
                context.getString(R.string.mode_name_city),
                Color.parseColor("#455A64"),
                R.drawable.ic_city,
                RandomMode.RANDOM_CITY
        );
        ItemRandomMode itemRandomMode20 = new ItemRandomMode(
                context.getString(R.string.mode_name_river),
                Color.parseColor("#0091EA"),
                R.drawable.ic_river,
                RandomMode.RANDOM_RIVER
        );
        ArrayList<ItemRandomMode> geographyModes = CollectionsKt.arrayListOf(
                itemRandomMode19,
                itemRandomMode20
        );

        // Seven categories in this order, holding 2, 3, 1, 4, 4, 4 and 2 modes, twenty in all;
        // each RandomMode value built above appears exactly once across them, and each title comes
        // from its own category string resource.
        ArrayList<ItemCategory> categories = CollectionsKt.arrayListOf(
                new ItemCategory(context.getString(R.string.category_numbers), numbersModes),
                new ItemCategory(context.getString(R.string.category_strings), stringsModes),
                new ItemCategory(context.getString(R.string.category_roulettes), rouletteModes),
                new ItemCategory(context.getString(R.string.category_mini_games), miniGameModes),
                new ItemCategory(context.getString(R.string.category_other), otherModes),
                new ItemCategory(context.getString(R.string.category_date_and_time), dateAndTimeModes),
                new ItemCategory(context.getString(R.string.category_geography), geographyModes)
        );

        // setValue updates synchronously and must run on the main thread; observers registered
        // afterwards receive this list at once as the current value.
        modes.setValue(categories);
    }

}
