/*
 * Dialog button listener that closes the dialog whatever button was pressed; since it holds no
 * state, the single shared INSTANCE can serve every dialog.
 */
package app.bridarex;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
        public static final DismissDialogListener INSTANCE = new DismissDialogListener();

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            int unused = BridaRexFragment.DEFAULT_ZERO;
            dialog.dismiss();
        }
    }
