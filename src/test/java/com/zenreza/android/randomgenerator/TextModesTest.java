/*
 * Exercises the names, password and dialog-topic modes end to end, and tests the name declension
 * and password character-set rules directly without a screen. Each end-to-end test opens a mode
 * from home and sets its controls through the fragment's view binding. It then presses Generate
 * and reads the shown text, the single history row from the app database's LiveData, the clipboard
 * and the cleared text. History rows arrive through LiveData, so rows() keeps idling the main
 * looper until the observed list has the expected size. The password and topic screens show their
 * text in TextSwitchers, which are read through switcherText.
 */
package com.zenreza.android.randomgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;
import com.zenreza.android.randomgenerator.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.characters.CharacterSets;
import app.declension.NameDeclension;
import app.declension.NameGenerator;
import app.fragment.RandomNameFragment;
import app.history4.JalriRexHistory;
import app.history4.NameHistory;
import app.history4.PasswordHistory;
import app.ui.fragment.RandomJalriRexFragment;
import app.ui.password.PasswordFragment;

/** Names, password and dialog-topic modes from the home screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class TextModesTest {

    /**
     * The database is reached through the application object, so the test reads the instance the
     * screens write to.
     */
    static AppDatabase db() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase();
    }

    /**
     * Each emission is put at the front, so seen.get(0) is always the latest list. For count 1, an
     * early empty emission keeps the loop waiting until a one-row list arrives, or it fails after
     * five seconds.
     */
    static <T> List<T> rows(LiveData<List<T>> data, int count) {
        List<List<T>> seen = new ArrayList<>();
        data.observeForever(list -> seen.add(0, list));
        ModeScreens.waitFor(count + " history rows", () -> !seen.isEmpty() && seen.get(0).size() == count, 5000);
        return seen.get(0);
    }

    static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item in the primary clip; if nothing was copied,
        // getPrimaryClip gives null and this throws.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The text last set on a switcher. Robolectric's ShadowViewAnimator keeps its own displayed index,
     * while TextSwitcher.setText writes to the real next view, which under it is always child 1.
     */
    static String switcherText(TextSwitcher switcher) {
        return ((TextView) switcher.getChildAt(1)).getText().toString();
    }

    /** Three numbered female Russian names (surname, name, patronymic), saved, copied, cleared. */
    @Test
    public void namesAreNumberedFromSettingsSavedCopiedAndCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously before the mode opens, so the names screen finds the
        // numbering choice when it first reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.prefs_key_names_numbering), context.getString(R.string.numbering_with)).commit();
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_NAMES);
        RandomNameFragment f = ModeScreens.fragment(activity, RandomNameFragment.class);
        // Generate stays disabled until the name lists have loaded, so its enabled state tells the
        // test that the lists are ready.
        ModeScreens.waitFor("name lists loaded", () -> f.binding.buttonGenerate.isEnabled(), 5000);
        // Progress 2 yields three names, as the three asserted lines show: the count is the
        // progress plus one.
        f.binding.seekBarCount.setProgress(2);
        f.binding.radioRussian.setChecked(true);
        // Russian only with males unchecked leaves only female names, which is why each patronymic
        // is checked for the female ending.
        f.binding.checkboxMales.setChecked(false);
        f.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        String[] lines = f.binding.textNumbers.getText().toString().split("\n");
        assertEquals(3, lines.length);
        for (int i = 0; i < 3; i++) {
            // A line splits on spaces into the number with its dot, then three name parts; for
            // example, the first line must start with "1.".
            String[] parts = lines[i].split(" ");
            assertEquals((i + 1) + ".", parts[0]);
            assertEquals(4, parts.length);
            assertTrue(lines[i], parts[3].endsWith("\u043d\u0430")); // a female patronymic: -на
        }
        List<NameHistory> saved = rows(db().nameHistoryDao().getAll(), 1);
        // One history row holds all three lines exactly as shown, numbering included.
        assertEquals(Arrays.asList(lines), new ArrayList<>(saved.get(0).generatedNames));
        f.binding.buttonCopy.performClick();
        ModeScreens.idle();
        // The copied text is the list's toString form, in brackets and comma-separated, not the
        // newline-joined text on screen.
        assertEquals(Arrays.asList(lines).toString(), clipboard());
        f.binding.buttonClear.performClick();
        ModeScreens.idle();
        assertEquals("", f.binding.textNumbers.getText().toString());
    }

    /** Length from the bar, chosen sets only, each chosen set present; none chosen: the error dialog. */
    @Test
    public void passwordFollowsLengthAndSetsAndIsSavedCopiedCleared() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_PASSWORD);
        PasswordFragment f = ModeScreens.fragment(activity, PasswordFragment.class);
        // Length 20 with letters off and symbols and numbers on, so the alphabet is digits plus
        // SYMBOLS.
        f.binding.lengthSeekBar.setProgress(20);
        f.binding.checkBoxUppercase.setChecked(false);
        f.binding.checkBoxLowercase.setChecked(false);
        f.binding.checkBoxSymbols.setChecked(true);
        f.binding.checkBoxNumbers.setChecked(true);
        f.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        String password = switcherText(f.binding.passwordSwitcher);
        assertEquals(20, password.length());
        // Pattern.quote makes the characters of SYMBOLS literal inside the class, so none of them
        // acts as regex syntax.
        assertTrue(password, password.matches("[0-9" + java.util.regex.Pattern.quote(CharacterSets.SYMBOLS) + "]+"));
        // At least one digit and not only digits; because SYMBOLS has no letters or digits, this
        // shows that both chosen sets appear.
        assertTrue(password, password.matches(".*[0-9].*") && !password.matches("[0-9]+"));
        assertEquals(password, rows(db().passwordHistoryDao().getAll(), 1).get(0).password);
        f.binding.buttonCopy.performClick();
        ModeScreens.idle();
        assertEquals(password, clipboard());
        f.binding.buttonClear.performClick();
        ModeScreens.idle();
        assertEquals("", switcherText(f.binding.passwordSwitcher));

        // With no set chosen, Generate must show a dialog and produce nothing, so the switcher
        // stays empty after the earlier clear.
        f.binding.checkBoxSymbols.setChecked(false);
        f.binding.checkBoxNumbers.setChecked(false);
        f.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", switcherText(f.binding.passwordSwitcher));
    }

    /** A topic from the list is shown and saved; copy and clear. */
    @Test
    public void dialogTopicIsShownSavedCopiedAndCleared() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_DIALOG_TOPIC);
        RandomJalriRexFragment f = ModeScreens.fragment(activity, RandomJalriRexFragment.class);
        f.binding.buttonRandom.performClick();
        ModeScreens.idle();
        String topic = switcherText(f.binding.topicSwitcher);
        // The shown topic must come from the view model's topic list.
        assertTrue(topic, f.getViewModel().jalriRexModel.topics.contains(topic));
        List<JalriRexHistory> saved = rows(db().jalriRexHistoryDao().getAll(), 1);
        assertEquals(topic, saved.get(0).jalriRex);
        // As the asserts show, the secondary button copies and the primary button clears.
        f.binding.buttonSecondary.performClick();
        ModeScreens.idle();
        assertEquals(topic, clipboard());
        f.binding.buttonPrimary.performClick();
        ModeScreens.idle();
        assertEquals("", switcherText(f.binding.topicSwitcher));
    }

    /** Patronymic and surname declension; gender and language of generated persons. */
    @Test
    public void nameRules() {
        List<String> male = new ArrayList<>();
        List<String> female = new ArrayList<>();
        for (String father : new String[]{"\u0413\u0435\u043d\u043d\u0430\u0434\u0438\u0439", "\u0421\u0435\u0440\u0433\u0435\u0439",
                "\u0418\u0433\u043e\u0440\u044c", "\u0418\u043b\u044c\u044f", "\u041d\u0438\u043a\u0438\u0442\u0430", "\u0418\u0432\u0430\u043d", "\u0414\u043c\u0438\u0442\u0440\u0438\u0439", "\u041c\u0438\u0445\u0430\u0438\u043b"}) {
            // The first rule that returns non-null for the male form is used, and the same rule
            // then makes the female form; a rule returning null does not apply to that name.
            for (kotlin.jvm.functions.Function2<String, Boolean, String> rule : NameDeclension.rules) {
                String m = rule.invoke(father, true);
                if (m != null) {
                    male.add(m);
                    female.add(rule.invoke(father, false));
                    break;
                }
            }
        }
        // The expected male and female lists follow the fathers' names in order, so a name that
        // matches no rule shortens both lists and the comparison fails.
        assertEquals(Arrays.asList("\u0413\u0435\u043d\u043d\u0430\u0434\u044c\u0435\u0432\u0438\u0447", "\u0421\u0435\u0440\u0433\u0435\u0435\u0432\u0438\u0447",
                "\u0418\u0433\u043e\u0440\u0435\u0432\u0438\u0447", "\u0418\u043b\u044c\u0438\u0447", "\u041d\u0438\u043a\u0438\u0442\u0438\u0447",
                "\u0418\u0432\u0430\u043d\u043e\u0432\u0438\u0447", "\u0414\u043c\u0438\u0442\u0440\u0438\u0435\u0432\u0438\u0447", "\u041c\u0438\u0445\u0430\u0439\u043b\u043e\u0432\u0438\u0447"), male);
        assertEquals(Arrays.asList("\u0413\u0435\u043d\u043d\u0430\u0434\u044c\u0435\u0432\u043d\u0430", "\u0421\u0435\u0440\u0433\u0435\u0435\u0432\u043d\u0430",
                "\u0418\u0433\u043e\u0440\u0435\u0432\u043d\u0430", "\u0418\u043b\u044c\u0438\u043d\u0438\u0447\u043d\u0430", "\u041d\u0438\u043a\u0438\u0442\u0438\u0447\u043d\u0430",
                "\u0418\u0432\u0430\u043d\u043e\u0432\u043d\u0430", "\u0414\u043c\u0438\u0442\u0440\u0438\u0435\u0432\u043d\u0430", "\u041c\u0438\u0445\u0430\u0439\u043b\u043e\u0432\u043d\u0430"), female);

        NameGenerator g = new NameGenerator(RuntimeEnvironment.getApplication());
        // With one entry in each list the generator has no choice, so each full name is fixed and
        // can be compared exactly.
        g.ruMaleNames.add(new NameGenerator.NameEntry("\u0418\u0432\u0430\u043d", "RU", true));
        g.ruFemaleNames.add(new NameGenerator.NameEntry("\u0410\u043d\u043d\u0430", "RU", false));
        g.enMaleNames.add(new NameGenerator.NameEntry("John", "EN", true));
        g.enFemaleNames.add(new NameGenerator.NameEntry("Mary", "EN", false));
        g.ruSurnames.add(new NameGenerator.NameEntry("\u0422\u043e\u043b\u0441\u0442\u043e\u0439", "RU", true));
        g.enSurnames.add(new NameGenerator.NameEntry("Smith", "EN", true));
        ArrayList<NameGenerator.Gender> females = new ArrayList<>(Arrays.asList(NameGenerator.Gender.FEMALE));
        NameGenerator.Person ru = g.generatePersons(1, females, new ArrayList<>(Arrays.asList("RU"))).get(0);
        assertEquals("\u0422\u043e\u043b\u0441\u0442\u0430\u044f \u0410\u043d\u043d\u0430 \u0418\u0432\u0430\u043d\u043e\u0432\u043d\u0430", ru.getFullName());
        NameGenerator.Person en = g.generatePersons(1, new ArrayList<>(Arrays.asList(NameGenerator.Gender.MALE)), new ArrayList<>(Arrays.asList("EN"))).get(0);
        // For English the result is the given name, then the surname, with no patronymic.
        assertEquals("John Smith", en.getFullName());
        // An unsupported language code must make pickName throw IllegalArgumentException;
        // returning normally fails the test.
        try {
            g.pickName(true, "DE");
            throw new AssertionError("no exception");
        } catch (IllegalArgumentException expected) {
        }
    }

    /** A chosen set adds its characters to the alphabet and one of them to the password; an unchosen one adds nothing. */
    @Test
    public void passwordSetRules() {
        StringBuilder alphabet = new StringBuilder();
        StringBuilder password = new StringBuilder();
        // With true the whole set goes into the alphabet and exactly one of its characters into
        // the password; with false neither builder changes.
        CharacterSets.INSTANCE.appendIfChecked(true, alphabet, CharacterSets.UPPERCASE, password);
        CharacterSets.INSTANCE.appendIfChecked(false, alphabet, CharacterSets.LOWERCASE, password);
        assertEquals(CharacterSets.UPPERCASE, alphabet.toString());
        assertEquals(1, password.length());
        assertTrue(CharacterSets.UPPERCASE.contains(password));
        // SYMBOLS must hold no letter or digit, which the digit-and-symbol check in the password
        // test relies on.
        assertFalse(CharacterSets.SYMBOLS.matches(".*[A-Za-z0-9].*"));
    }
}
