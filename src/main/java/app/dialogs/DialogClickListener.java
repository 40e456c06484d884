/*
 * Routes a dialog button press to one of five owners, chosen by the constructor used: each
 * constructor fixes kind, and onClick casts target back to that owner's type and reads its current
 * state. For the dice, color-theme and roulette-settings dialogs it gathers the chosen values and
 * passes them to the owner's optional callback, skipping the call when that callback is null. The
 * other two kinds ask for permissions, either through the contact fragment or directly through an
 * Activity.
 */
package app.dialogs;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenreza.android.randomgenerator.view.TextDirection;

import app.databinding.AppComponentBuilder;
import app.databinding.RequestQueue;
import app.dice.model.DiceItem;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import ui.contact.RandomContactFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 dice, 1 color theme, 2 roulette settings, 3 contact fragment, 4 activity; it is set only
     * by the matching constructor, so the cast in onClick always matches target.
     */
    public final int kind;
    public final Object target;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DiceAddDialogFragment owner = (DiceAddDialogFragment) target;
                int currentEdge = owner.numberOfEdges;
                AppComponentBuilder b = owner.binding;
                int selectedColor = b.tag.getColor();
                DiceItem selectedDice = new DiceItem(currentEdge, currentEdge, selectedColor);
                Function1 listener = owner.onDiceChanged;
                if (listener != null) {
                    listener.invoke(selectedDice);
                }
                return;
            case 1:
                ColorThemeDialog owner2 = (ColorThemeDialog) target;
                Function1 listener2 = owner2.onColorsSelected;
                if (listener2 != null) {
                    listener2.invoke(owner2.selectedColors);
                }
                return;
            case 2:
                RouletteSettingsDialog owner3 = (RouletteSettingsDialog) target;
                RequestQueue b2 = owner3.binding;
                int checkedId = ((RadioGroup) b2.network).getCheckedRadioButtonId();
                // Any other checked button, or none at all (id -1), falls back to LINE.
                TextDirection direction = checkedId == ((RadioButton)b2.networkQueue).getId() ? TextDirection.ARC : TextDirection.LINE;
                int durationIndex = ((AppCompatSeekBar) b2.cacheDispatcher).getProgress();
                // The seek bar position is used as an index into rotatingDurations, so its range
                // must stay within that list's size.
                int duration = ((Number)RouletteSettingsDialog.rotatingDurations.get(durationIndex)).intValue();
                // Offsets the seek bar position by 8: progress 4 gives size 12.
                int fontSize = ((AppCompatSeekBar) b2.networkDispatchers).getProgress() + 8;
                Function1 listener3 = owner3.onApply;
                if (listener3 != null) {
                    // Both the index and the looked-up duration go into the bundle, along with
                    // direction, repeat flag and font size, under fixed keys the callback must
                    // read back.
                    listener3.invoke(BundleKt.bundleOf(
                            new Pair("BUNDLE_KEY_DURATION_INDEX", Integer.valueOf(durationIndex)),
                            new Pair("BUNDLE_KEY_TEXT_DIRECTION", direction),
                            new Pair("BUNDLE_KEY_REPEAT_ITEMS", ((MaterialCheckBox) b2.cacheQueue).isChecked()),
                            new Pair("BUNDLE_KEY_DURATION", Integer.valueOf(duration)),
                            new Pair("BUNDLE_KEY_FONT_SIZE", Integer.valueOf(fontSize))
                    ));
                }
                return;
            case 3:
                ((RandomContactFragment) target).requestContactPermission();
                return;
            case 4:
                Activity activity = (Activity) target;
                // Below M no runtime request is made, since storage write permission is granted at
                // install there; the dialog is dismissed either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 1 comes back in the activity's permission result callback.
                    activity.requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1
                    );
                }
                dialog.dismiss();
                return;
        }
    }

    public DialogClickListener(DiceAddDialogFragment owner){
        this.kind = 0;
        this.target = owner;
    }

    public DialogClickListener(ColorThemeDialog owner){
        this.kind = 1;
        this.target = owner;
    }

    public DialogClickListener(RouletteSettingsDialog owner) {
        this.kind = 2;
        this.target = owner;
    }

    public DialogClickListener(Activity owner) {
        this.kind = 4;
        this.target = owner;
    }

    public DialogClickListener(RandomContactFragment owner) {
        this.kind = 3;
        this.target = owner;
    }
}
