/*
 * Robolectric tests of the lucky-ticket mode. A ten-digit ticket is hidden under an
 * EraserTicketView, and scratching it shows the status text, its colour and a sound, and saves the
 * ticket to history. A ticket is lucky when the digit sum of its first half equals that of its
 * second half; halvesSumEqual computes this separately from TicketCheckKt.isLuckyNumber so the two
 * can be compared. TextBoxPaint replaces Paint's text measuring for the whole class, so the view
 * gets a scratch area that is not empty.
 */
package app.evtatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zenreza.android.randomgenerator.DateModesTest;
import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;
import com.zenreza.android.randomgenerator.view.EraserTicketView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;

import java.util.List;

import app.color.ColorRandomizer;
import app.contacts.TicketCheckKt;
import com.zenreza.android.randomgenerator.viewmodel.lucky_ticket.EvtaTecViewModel;
import app.history4.EvtaTecHistory;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LuckyTicketTest.TextBoxPaint.class)
public class LuckyTicketTest {
    /**
     * Robolectric's default (legacy) graphics measure no text, which leaves the view's scratch area
     * empty; this gives text a plain 12 x 20 px per character box. (Native graphics, which measure
     * and paint for real, are not shipped for every machine.)
     */
    @Implements(Paint.class)
    public static class TextBoxPaint extends ShadowPaint {
        /**
         * Every measured string gets a box 12 px wide per character and 20 px tall above the
         * baseline; for example, a 10-character string measures 120 by 20 px.
         */
        @Implementation
        protected void getTextBounds(String text, int start, int end, Rect bounds) {
            bounds.set(0, -20, 12 * (end - start), 0);
        }
    }

    private static void touch(EraserTicketView view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Scratches the whole view in strokes 20 px apart, then lets it draw (which checks the reveal). */
    private static void scratch(EraserTicketView view) {
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        // Zigzag strokes every 20 px from 0 to the view's height, alternating between the right
        // and left edges so that each move crosses the full width. For example, y=0 goes to
        // x=width, y=20 to x=0 and y=40 back to width.
        for (int y = 0; y <= view.getHeight(); y += 20) {
            touch(view, MotionEvent.ACTION_MOVE, (y / 20) % 2 == 0 ? view.getWidth() : 0, y);
        }
        touch(view, MotionEvent.ACTION_UP, 0, view.getHeight());
        // Drawing into a bitmap of the view's size runs the view's drawing code. idle then runs
        // anything that drawing posted.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        ModeScreens.idle();
    }

    /**
     * Adds the digits of the first half and subtracts the rest; for an odd length, the middle
     * digit falls in the second half. For "1234554321": 1+2+3+4+5 minus 5+4+3+2+1 is 0, so the
     * ticket is lucky.
     */
    private static boolean halvesSumEqual(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            sum += (i < digits.length() / 2 ? 1 : -1) * (digits.charAt(i) - '0');
        }
        return sum == 0;
    }

    @Test
    public void scratchingUncoversTheTicketAndSaysWhetherItIsLucky() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_TICKET);
        EvtaTecFragment fragment = ModeScreens.fragment(activity, EvtaTecFragment.class);
        EraserTicketView eraser = fragment.binding.ticketEraser;
        TextView status = fragment.binding.textTicketStatus;
        String digits = eraser.getTicketDigits();
        assertTrue(digits, digits.matches("\\d{10}"));
        assertEquals("", status.getText().toString());

        scratch(eraser);
        assertTrue(eraser.revealNotified);
        boolean lucky = halvesSumEqual(digits);
        assertEquals(activity.getString(lucky ? R.string.ticket_lucky_ticket : R.string.ticket_unlucky_ticket),
                status.getText().toString());
        assertEquals(Color.parseColor(lucky ? "#50ACCB" : "#9FC7CB"), status.getCurrentTextColor());
        assertTrue(shadowOf(fragment.getSoundHolder().soundPool)
                .wasResourcePlayed(lucky ? R.raw.lucky_ticket : R.raw.unlucky_ticket));

        // One row is saved, holding the ticket digits and the colour index the view model chose.
        List<EvtaTecHistory> saved = DateModesTest.rows(
                ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase().evtaTecHistoryDao().getAll(), 1);
        assertEquals(digits, saved.get(0).ticket);
        assertEquals((int) fragment.getViewModel().colorIndex.getValue(), saved.get(0).ticketBackgroundColor);

        String[] next = new String[1];
        // A new ticket can repeat the old digits, so up to five taps are tried until the digits
        // differ. The new digits must equal the view model's ticketNumber, and the eraser must be
        // covered again.
        for (int i = 0; i < 5 && (next[0] == null || next[0].equals(digits)); i++) {
            fragment.binding.buttonGenerate.performClick();
            ModeScreens.idle();
            next[0] = eraser.getTicketDigits();
        }
        assertNotEquals(digits, next[0]);
        assertEquals(fragment.getViewModel().ticketNumber.getValue(), next[0]);
        assertFalse("the new ticket is covered again", eraser.revealNotified);

        shadowOf(activity).clickMenuItem(R.id.menu_hint);
        ModeScreens.idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.dialog_how_to_use_lucky_ticket_msg), message.getText().toString());
    }

    /** Both outcomes as the user meets them: new tickets until one is (not) lucky, then scratched. */
    @Test
    public void luckyAndUnluckyTicketsEachShowTheirStatus() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_TICKET);
        EvtaTecFragment fragment = ModeScreens.fragment(activity, EvtaTecFragment.class);
        EraserTicketView eraser = fragment.binding.ticketEraser;
        for (boolean lucky : new boolean[]{true, false}) {
            // Regenerates up to 300 times until the ticket's luckiness matches the wanted outcome.
            // halvesSumEqual then confirms the result independently before the ticket is
            // scratched.
            for (int i = 0; i < 300 && TicketCheckKt.isLuckyNumber(eraser.getTicketDigits()) != lucky; i++) {
                fragment.binding.buttonGenerate.performClick();
                ModeScreens.idle();
            }
            assertEquals(lucky, halvesSumEqual(eraser.getTicketDigits()));
            scratch(eraser);
            assertEquals(activity.getString(lucky ? R.string.ticket_lucky_ticket : R.string.ticket_unlucky_ticket),
                    fragment.binding.textTicketStatus.getText().toString());
            assertEquals(Color.parseColor(lucky ? "#50ACCB" : "#9FC7CB"), fragment.binding.textTicketStatus.getCurrentTextColor());
        }
    }

    @Test
    public void luckyRule() {
        // "0900018000" gives 0+9+0+0+0 = 9 and 1+8+0+0+0 = 9, so it is lucky. Raising the last
        // digit of "1234554321" to 2 breaks the balance. An empty string and a string containing a
        // letter are rejected.
        assertTrue(TicketCheckKt.isLuckyNumber("1234554321"));
        assertTrue(TicketCheckKt.isLuckyNumber("0900018000"));
        assertFalse(TicketCheckKt.isLuckyNumber("1234554322"));
        assertFalse(TicketCheckKt.isLuckyNumber(""));
        assertFalse(TicketCheckKt.isLuckyNumber("12a321"));

        // The generator makes about one ticket in ten lucky on purpose, on top of ~5.5 % by chance.
        EvtaTecViewModel model = new EvtaTecViewModel(((MyApplication) RuntimeEnvironment.getApplication())
                .getDatabase().evtaTecHistoryDao(), new ColorRandomizer(RuntimeEnvironment.getApplication()));
        int lucky = 0;
        for (int i = 0; i < 2000; i++) {
            model.generate();
            String ticket = model.ticketNumber.getValue();
            assertTrue(ticket, ticket.matches("\\d{10}"));
            lucky += TicketCheckKt.isLuckyNumber(ticket) ? 1 : 0;
        }
        // Of 2000 generated tickets, more than 200 (10 %) must be lucky, and every ticket must be
        // exactly ten digits.
        assertTrue("lucky tickets: " + lucky, lucky > 200);
    }
}
