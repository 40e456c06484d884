/*
 * Supplies the text views a ViewSwitcher asks for through makeView, for TextResultDialog and five
 * fragments. Each constructor records the owner and a kind code from 0 to 5, and makeView switches
 * on that code to cast the owner back and build a view with the owner's context. All views share
 * centred, bold, white text at 30 sp; they differ only in a gray shadow for kind 0 and in whether
 * match-parent frame layout params are set.
 */
package app.dialogs;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.randomdate.RandomDateFragment;
import app.ui.fragment.RandomJalriRexFragment;
import app.ui.month.RandomMonthFragment;
import app.ui.password.PasswordFragment;
import ui.dayofweek.RandomDayOfWeekFragment;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {

    // selects which fragment owns this factory
    public final int kind;
    /**
     * Typed as Object so one field serves every constructor; makeView casts it by kind, so kind
     * and owner must be set together, as each constructor does.
     */
    public final Object owner;

    /**
     * Kind 0, the only kind whose views get a shadow.
     */
    public TextViewFactory(TextResultDialog textResultDialog) {
        this.kind = 0;
        this.owner = textResultDialog;
    }

    public TextViewFactory(RandomDateFragment randomDateFragment) {
        this.kind = 1;
        this.owner = randomDateFragment;
    }

    public TextViewFactory(RandomDayOfWeekFragment randomDayOfWeekFragment) {
        this.kind = 2;
        this.owner = randomDayOfWeekFragment;
    }

    public TextViewFactory(RandomJalriRexFragment randomJalriRexFragment) {
        this.kind = 3;
        this.owner = randomJalriRexFragment;
    }

    public TextViewFactory(RandomMonthFragment randomMonthFragment) {
        this.kind = 4;
        this.owner = randomMonthFragment;
    }

    public TextViewFactory(PasswordFragment passwordFragment) {
        this.kind = 5;
        this.owner = passwordFragment;
    }

    /**
     * ViewSwitcher.setFactory calls this twice, once per child, so each call must build a new view
     * rather than reuse one.
     */
    @Override
    public final View makeView() {
        switch (this.kind) {
            case 0:
                TextResultDialog textResultDialog = (TextResultDialog) this.owner;
                // requireContext throws IllegalStateException if the owning fragment is not
                // attached when the switcher asks for a view.
                TextView rouletteTextView = new TextView(textResultDialog.requireContext());
                rouletteTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font
                // setting.
                rouletteTextView.setTextSize(2, 30.0f);
                rouletteTextView.setTextColor(Color.WHITE);
                rouletteTextView.setTypeface(Typeface.DEFAULT_BOLD);
                // Blur radius and x and y offsets of 10 each, in pixels, give a gray drop shadow
                // down and to the right.
                rouletteTextView.setShadowLayer(10.0f, 10.0f, 10.0f, Color.GRAY);
                rouletteTextView.setGravity(Gravity.CENTER);
                // -1 by -1 is MATCH_PARENT in both directions, so the text centres within the
                // whole switcher.
                rouletteTextView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return rouletteTextView;
            case 1:
                RandomDateFragment randomDateFragment = (RandomDateFragment) this.owner;
                TextView dateTextView = new TextView(randomDateFragment.requireContext());
                dateTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                dateTextView.setTextSize(2, 30.0f);
                dateTextView.setTextColor(Color.WHITE);
                dateTextView.setTypeface(Typeface.DEFAULT_BOLD);
                dateTextView.setGravity(Gravity.CENTER);
                dateTextView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return dateTextView;
            case 2:
                RandomDayOfWeekFragment randomDayOfWeekFragment = (RandomDayOfWeekFragment) this.owner;
                TextView dayOfWeekTextView = new TextView(randomDayOfWeekFragment.requireContext());
                dayOfWeekTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                dayOfWeekTextView.setTextSize(2, 30.0f);
                dayOfWeekTextView.setTextColor(Color.WHITE);
                dayOfWeekTextView.setTypeface(Typeface.DEFAULT_BOLD);
                dayOfWeekTextView.setGravity(Gravity.CENTER);
                // No layout params are set here, unlike kinds 0, 1, 3 and 5, so the switcher
                // supplies its own defaults when adding the view.
                return dayOfWeekTextView;
            case 3:
                RandomJalriRexFragment randomJalriRexFragment = (RandomJalriRexFragment) this.owner;
                TextView topicTextView = new TextView(randomJalriRexFragment.requireContext());
                topicTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                topicTextView.setTextSize(2, 30.0f);
                topicTextView.setTextColor(Color.WHITE);
                topicTextView.setTypeface(Typeface.DEFAULT_BOLD);
                topicTextView.setGravity(Gravity.CENTER);
                topicTextView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return topicTextView;
            case 4:
                RandomMonthFragment randomMonthFragment = (RandomMonthFragment) this.owner;
                TextView monthTextView = new TextView(randomMonthFragment.requireContext());
                monthTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                monthTextView.setTextSize(2, 30.0f);
                monthTextView.setTextColor(Color.WHITE);
                monthTextView.setTypeface(Typeface.DEFAULT_BOLD);
                monthTextView.setGravity(Gravity.CENTER);
                // Like kind 2, returned without layout params.
                return monthTextView;
            // Kind 5 lands here; the constructors assign no other value, so the cast to
            // PasswordFragment matches the owner.
            default:
                PasswordFragment passwordFragment = (PasswordFragment) this.owner;
                TextView passwordTextView = new TextView(passwordFragment.requireContext());
                passwordTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                passwordTextView.setTextSize(2, 30.0f);
                passwordTextView.setTextColor(Color.WHITE);
                passwordTextView.setTypeface(Typeface.DEFAULT_BOLD);
                passwordTextView.setGravity(Gravity.CENTER);
                passwordTextView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return passwordTextView;
        }
    }
}
