/*
 * Robolectric tests for the magic-ball mode, one for each generation mode. The button test saves
 * the button preference and asks a question. It then checks the shown prediction, the 500 ms
 * vibration, the sound, the saved history row, the single dialog after recreation and the how-to
 * dialog. The shake test sends synthetic accelerometer readings on a controlled clock and checks
 * that only the third well-spaced strong peak produces a prediction.
 */
package app.bridarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.VibratorManager;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.zenreza.android.randomgenerator.DateModesTest;
import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;
import com.zenreza.android.randomgenerator.viewmodel.magic_ball.BridaRexViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.List;

import app.history4.BridaRexHistory;
import app.shake.ShakeDetector;

@RunWith(RobolectricTestRunner.class)
public class MagicBallTest {
    /** The prediction shown in the latest dialog, or null. */
    private static String shownPrediction() {
        // Reads the latest dialog Robolectric recorded; one that is no longer showing counts as
        // none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Returns the first text in the dialog that is one of the twenty predictions, so titles or
        // button labels are skipped.
        for (String text : ModeScreens.texts(dialog.getWindow().getDecorView())) {
            if (BridaRexViewModel.PREDICTIONS.contains(text)) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void buttonModeAnswersTheQuestionVibratesAndSaves() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The preference is written before the mode opens, so the fragment starts in button
        // generation and shows the generate button.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                context.getString(R.string.prefs_key_magic_ball_generation_type), context.getString(R.string.button_generating)).apply();
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.MAGIC_BALL);
        BridaRexFragment fragment = ModeScreens.fragment(activity, BridaRexFragment.class);
        assertEquals(View.VISIBLE, fragment.binding.buttonGenerate.getVisibility());

        fragment.binding.editTextQuestion.setText("Will it rain?");
        fragment.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        String prediction = shownPrediction();
        // The failure message is the prediction as text, so a missing prediction reports "null".
        assertTrue(String.valueOf(prediction), BridaRexViewModel.PREDICTIONS.contains(prediction));
        assertEquals(500, shadowOf(activity.getSystemService(VibratorManager.class).getDefaultVibrator()).getMilliseconds());
        assertTrue(shadowOf(fragment.getSoundHolder().soundPool).wasResourcePlayed(R.raw.magic_ball));

        List<BridaRexHistory> saved = DateModesTest.rows(
                ((MyApplication) context).getDatabase().bridaRexHistoryDao().getAll(), 1);
        assertEquals("Will it rain?", saved.get(0).question);
        assertEquals(prediction, saved.get(0).prediction);

        activity = ModeScreens.recreate(); // a rotation shows the same prediction once more, in one dialog
        List<List<String>> showing = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> ModeScreens.texts(d.getWindow().getDecorView())).collect(java.util.stream.Collectors.toList());
        // Comparing lists of lists requires exactly one showing dialog whose only text is the same
        // prediction. Recreation may neither drop the dialog nor show a second copy.
        assertEquals(List.of(List.of(prediction)), showing);

        shadowOf(activity).clickMenuItem(R.id.menu_hint);
        ModeScreens.idle();
        // android.R.id.message is the framework's id for a standard dialog's message view.
        TextView howTo = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.dialog_magic_ball_how_to_use_msg), howTo.getText().toString());
    }

    private static void accelerate(SensorManager sensors, float x) {
        // Each call sends one reading with x as the only nonzero axis, so the magnitude equals x.
        // The pairs 9 and 11 stay close together, while 0 followed by 30 is a sharp jump.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{x, 0, 0}).build());
    }

    @Test
    @Config(instrumentedPackages = "app.shake") // its System.currentTimeMillis then reads the test clock
    public void shakeModeAnswersOnTheThirdStrongShakeOnly() throws Exception {
        // The accelerometer is added before the mode opens, so getDefaultSensor finds it when the
        // fragment registers its ShakeDetector.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.MAGIC_BALL);
        BridaRexFragment fragment = ModeScreens.fragment(activity, BridaRexFragment.class);
        assertEquals("shake is the default", View.GONE, fragment.binding.buttonGenerate.getVisibility());
        SensorManager sensors = activity.getSystemService(SensorManager.class);
        assertTrue(shadowOf(sensors).getListeners().stream().anyMatch(l -> l instanceof ShakeDetector
                && shadowOf(sensors).hasListener(l, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))));

        for (int i = 0; i < 5; i++) {          // gentle movement: no peak
            accelerate(sensors, 9f);
            accelerate(sensors, 11f);
            // Idling also moves the clock that ShakeDetector reads, because @Config instruments
            // app.shake.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        for (int i = 0; i < 5; i++) {          // strong jerks less than 500 ms apart count once
            accelerate(sensors, 0f);
            accelerate(sensors, 30f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After the gentle rounds and one burst of close jumps, no dialog is shown yet.
        assertNull(shownPrediction());
        // Waiting 600 ms puts more than 500 ms between this jump and the previous one, so it
        // counts as a new peak.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        accelerate(sensors, 0f);
        accelerate(sensors, 30f);            // second peak
        assertNull(shownPrediction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        accelerate(sensors, 0f);
        accelerate(sensors, 30f);            // third peak: the ball answers
        // Runs pending main-looper work, so the prediction's dialog is in place before it is read.
        ModeScreens.idle();
        assertTrue(BridaRexViewModel.PREDICTIONS.contains(shownPrediction()));
    }
}
