/*
 * Adapts a Kotlin no-argument function to a dialog button click, so a button press runs the stored
 * event. The button index passed to onClick is not consulted.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final Function0 event;
    public final int kind;

    public DialogButtonClickListener(Function0 event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0:
                Function0 positiveButtonEvent = this.event;
                positiveButtonEvent.invoke();
                break;
            default:
                Function0 event = this.event;
                event.invoke();
        }

    }
}
