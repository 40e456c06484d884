package com.zenreza.android.randomgenerator.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.activity.ActivityEntryPoint;
import app.bridarex.BridaRexFragment;
import app.coinflip.ui.CoinFlipperFragment;
import app.coinflip.ui.CoinFlipperFragment2;
import app.dialog.RandomTabsFragment;
import app.evtatec.EvtaTecFragment;
import app.fragment.RandomNameFragment;
import app.fragment2.RandomRiverFragment;
import app.fragments.ModePagerFragment;
import app.randomdate.RandomDateFragment;
import app.randomgenerator.fragment.ImageHistoryFragment;
import app.randomgenerator.fragment.RandomImageFragment;
import app.randomnumber.ui.RandomNumberFragment;
import app.ui.RandomCardFragment;
import app.ui.color.RandomColorFragment;
import app.ui.fragment.RandomJalriRexFragment;
import app.ui.month.RandomMonthFragment;
import app.ui.password.PasswordFragment;
import app.ui.time.RandomTimeFragment;
import diceroller.DiceRollerFragment;
import roulette.RouletteTabbedFragment;
import ui.RandomCityFragment;
import ui.contact.RandomContactFragment;
import ui.dayofweek.RandomDayOfWeekFragment;

/**
 * Hosts the screen of one random mode. The mode travels as its ordinal under {@link #ARG_MODE};
 * the list mode opens RandomTabsFragment, the roulette RouletteTabbedFragment, and every other mode
 * a ModePagerFragment with the mode's fragments as tabs (ModePagerFragment adds the history tab).
 */
public class RandomModeActivity extends HiltActivity {

    public static final String ARG_MODE = "ARG_MODE";
    public static final String ARG_FRAGMENT_LIST = "ARG_FRAGMENT_LIST";
    public static final String ARG_TAB_NAMES = "ARG_TAB_NAMES";

    /** Request code of the storage permission asked for by the image screens. */
    public static final int REQUEST_CODE_STORAGE = 1;

    /** The 20 modes; {@link #titleRes} is the mode's name as shown on the home screen. */
    public enum RandomMode {
        RANDOM_NUMBER(R.string.mode_name_number),
        RANDOM_PASSWORD(R.string.mode_name_password),
        RANDOM_NAMES(R.string.mode_name_names),
        RANDOM_DIALOG_TOPIC(R.string.mode_name_dialog_topic),
        COIN_FLIP(R.string.mode_name_coin_flipper),
        RANDOM_DICE(R.string.mode_name_dice_roller),
        RANDOM_CARD(R.string.mode_name_cards),
        RANDOM_TICKET(R.string.mode_name_ticket),
        RANDOM_CONTACT(R.string.mode_name_contact),
        RANDOM_COLOR(R.string.mode_name_color),
        MAGIC_BALL(R.string.mode_name_magic_ball),
        RANDOM_TIME(R.string.mode_name_time),
        RANDOM_DATE(R.string.mode_name_date),
        RANDOM_DAY_OF_WEEK(R.string.mode_name_day_of_week),
        RANDOM_MONTH(R.string.mode_name_month),
        RANDOM_CITY(R.string.mode_name_city),
        RANDOM_RIVER(R.string.mode_name_river),
        RANDOM_LIST(R.string.mode_name_list),
        RANDOM_ROULETTE(R.string.mode_name_roulette),
        RANDOM_IMAGE(R.string.mode_name_image);

        @StringRes
        public final int titleRes;

        RandomMode(@StringRes int titleRes) {
            this.titleRes = titleRes;
        }
    }

    /** The intent that opens {@code mode}'s screen. */
    public static Intent newIntent(Context context, RandomMode mode) {
        return new Intent(context, RandomModeActivity.class).putExtra(ARG_MODE, mode.ordinal());
    }

    @Override
    protected void injectInto(Object component) {
        ((ActivityEntryPoint) component).injectRandomModeActivity(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerView container = new FragmentContainerView(this);
        container.setId(R.id.fragmentContainerView);
        setContentView(container);

        RandomMode mode = RandomMode.values()[getIntent().getIntExtra(ARG_MODE, 0)];
        String title = getString(mode.titleRes).replace('\n', ' ');
        setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // After a configuration change the fragment manager restores the screen itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainerView, createModeFragment(mode))
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private Fragment createModeFragment(RandomMode mode) {
        switch (mode) {
            case RANDOM_LIST:
                return new RandomTabsFragment();
            case RANDOM_ROULETTE:
                return new RouletteTabbedFragment();
            default:
                break;
        }
        String name = getString(mode.titleRes).replace('\n', ' ');
        ArrayList<String> fragments;
        ArrayList<String> tabs;
        switch (mode) {
            case RANDOM_NUMBER:
                fragments = classNames(RandomNumberFragment.class);
                tabs = names(name);
                break;
            case RANDOM_PASSWORD:
                fragments = classNames(PasswordFragment.class);
                tabs = names(name);
                break;
            case RANDOM_NAMES:
                fragments = classNames(RandomNameFragment.class);
                tabs = names(name);
                break;
            case RANDOM_DIALOG_TOPIC:
                fragments = classNames(RandomJalriRexFragment.class);
                tabs = names(name);
                break;
            case COIN_FLIP:
                fragments = classNames(CoinFlipperFragment.class, CoinFlipperFragment2.class);
                tabs = names(name, getString(R.string.tab_name_multiple_coins));
                break;
            case RANDOM_DICE:
                fragments = classNames(DiceRollerFragment.class);
                tabs = names(name);
                break;
            case RANDOM_CARD:
                fragments = classNames(RandomCardFragment.class);
                tabs = names(name);
                break;
            case RANDOM_TICKET:
                fragments = classNames(EvtaTecFragment.class);
                tabs = names(name);
                break;
            case RANDOM_CONTACT:
                fragments = classNames(RandomContactFragment.class);
                tabs = names(name);
                break;
            case RANDOM_COLOR:
                fragments = classNames(RandomColorFragment.class);
                tabs = names(name);
                break;
            case MAGIC_BALL:
                fragments = classNames(BridaRexFragment.class);
                tabs = names(name);
                break;
            case RANDOM_TIME:
                fragments = classNames(RandomTimeFragment.class);
                tabs = names(name);
                break;
            case RANDOM_DATE:
                fragments = classNames(RandomDateFragment.class);
                tabs = names(name);
                break;
            case RANDOM_DAY_OF_WEEK:
                fragments = classNames(RandomDayOfWeekFragment.class);
                tabs = names(name);
                break;
            case RANDOM_MONTH:
                fragments = classNames(RandomMonthFragment.class);
                tabs = names(name);
                break;
            case RANDOM_CITY:
                fragments = classNames(RandomCityFragment.class);
                tabs = names(name);
                break;
            case RANDOM_RIVER:
                fragments = classNames(RandomRiverFragment.class);
                tabs = names(name);
                break;
            case RANDOM_IMAGE:
            default:
                fragments = classNames(RandomImageFragment.class, ImageHistoryFragment.class);
                tabs = names(name, getString(R.string.tab_name_history));
                break;
        }
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_FRAGMENT_LIST, fragments);
        args.putStringArrayList(ARG_TAB_NAMES, tabs);
        args.putInt(ARG_MODE, mode.ordinal());
        ModePagerFragment fragment = new ModePagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SafeVarargs
    private static ArrayList<String> classNames(Class<? extends Fragment>... classes) {
        ArrayList<String> list = new ArrayList<>();
        for (Class<? extends Fragment> c : classes) {
            list.add(c.getName());
        }
        return list;
    }

    private static ArrayList<String> names(String... names) {
        return new ArrayList<>(Arrays.asList(names));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE) {
            boolean granted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Toast.makeText(this,
                    granted ? R.string.toast_permission_granted : R.string.toast_no_permission,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
