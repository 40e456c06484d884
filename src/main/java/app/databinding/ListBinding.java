/*
 * Holds a RelativeLayout root, a Button and a RecyclerView from one layout, together with an
 * integer variant. Both branches of the constructor's switch store the same three views, so the
 * variant affects only its own field. getRootLayout returns rootLayout for every value.
 */
package app.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final Button generateButton;

    public final RecyclerView recyclerView;

    public final int variant;

    public final RelativeLayout rootLayout;

    public ListBinding(RelativeLayout relativeLayout, Button button, RecyclerView recyclerView2, int i) {
        switch (i) {
            case 1:
                this.rootLayout = relativeLayout;
                this.generateButton = button;
                this.recyclerView = recyclerView2;
                break;
            default:
                this.rootLayout = relativeLayout;
                this.generateButton = button;
                this.recyclerView = recyclerView2;
                break;
        }
        // Assigned after the switch so getRootLayout can read it. Any int is accepted, and values
        // other than 1 take the default branch.
        this.variant = i;
    }

    public RelativeLayout getRootLayout() {
        switch (this.variant) {
            case 0:
            default:
                return this.rootLayout;
        }
    }
}
