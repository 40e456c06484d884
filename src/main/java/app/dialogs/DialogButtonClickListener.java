package app.dialogs;

import android.content.DialogInterface;

import fb.a_2;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final a_2 event;
    public final int kind;

    public DialogButtonClickListener(a_2 event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Both kinds call the same event, so kind does not change what a click does.
        switch (this.kind) {
            case 0:
                a_2 positiveButtonEvent = this.event;
                positiveButtonEvent.b();
                break;
            default:
                a_2 event = this.event;
                event.b();
        }

    }
}
