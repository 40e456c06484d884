package constraint;

import constraint.d_2;
import constraint.e_2;
import constraint.f_2;

/**
 * Guideline widget with a single anchor: this.K when orientation is 0 and this.J when it is 1. Its
 * position comes from a pending fixed value, a begin offset, an end offset or a percent, in that
 * order of priority.
 */
public class Guideline2 extends e_2 {
    /**
     * Set by setGuidePosition. d consumes it once and clears it, and E and F report it until then.
     */
    public boolean positionPending = false;
    public d_2 anchor = this.K;
    /**
     * The value -1 means unset for percent, begin and end. d only tries percent when begin and end
     * are both -1.
     */
    public float percent = -1.0f;
    public int begin = -1;
    public int end = -1;
    /**
     * Only 0 and 1 are handled. Any other value keeps the anchor from before the change.
     */
    public int orientation = 0;

    @Override
    public void V(u.d_2 system, boolean xy) {
        if (this.V == null) {
            return;
        }
        int value = system.o(this.anchor);
        if (this.orientation == 1) {
            this.a0 = value;
            this.b0 = 0;
            O(this.V.l());
            T(0);
            return;
        }
        this.a0 = 0;
        this.b0 = value;
        T(this.V.u());
        O(0);
    }

    public void setOrientation(int type) {
        // Setting the same orientation again returns early, so S and R are not rebuilt.
        if (this.orientation == type) {
            return;
        }
        this.orientation = type;
        this.S.clear();
        // S ends up holding only the new anchor, and every R slot points at it, so no slot can
        // keep the old one.
        this.anchor = this.orientation == 1 ? this.J : this.K;
        this.S.add(this.anchor);
        int length = this.R.length;
        for (int i = 0; i < length; i++) {
            this.R[i] = this.anchor;
        }
    }

    @Override
    public boolean E() {
        return this.positionPending;
    }

    @Override
    public boolean F() {
        return this.positionPending;
    }

    /**
     * The value stays in the anchor, but d applies it only on the next pass.
     */
    public void setGuidePosition(int p) {
        this.anchor.b = p;
        this.anchor.c = true;
        this.positionPending = true;
    }

    @Override
    public void d(u.d_2 system, boolean xy) {
        u.h_2 solverVariable;
        f_2 parent = (f_2) this.V;
        if (parent == null) {
            return;
        }
        d_2 left = parent.i(d_2.b_2.LEFT);
        d_2 right = parent.i(d_2.b_2.RIGHT);
        // The extra relations that keep both parent edges around the guide are added only when the
        // parent wraps its content on the guide's axis. That is index 0 for orientation 1 and
        // index 1 otherwise.
        boolean ltr = this.V != null && this.V.U[0] == e_2.b_2.WRAP_CONTENT;
        if (this.orientation == 0) {
            left = parent.i(d_2.b_2.TOP);
            right = parent.i(d_2.b_2.BOTTOM);
            ltr = this.V != null && this.V.U[1] == e_2.b_2.WRAP_CONTENT;
        }
        if (this.positionPending && this.anchor.c) {
            u.h_2 solverVariable2 = system.l(this.anchor);
            system.e(solverVariable2, this.anchor.c());
            if (this.begin != -1) {
                if (ltr) {
                    system.f(system.l(right), solverVariable2, 0, 5);
                }
            } else if (this.end != -1 && ltr) {
                u.h_2 solverVariable3 = system.l(right);
                system.f(solverVariable2, system.l(left), 0, 5);
                system.f(solverVariable3, solverVariable2, 0, 5);
            }
            // Cleared so that later passes fall back to begin, end or percent.
            this.positionPending = false;
            return;
        } else if (this.begin != -1) {
            solverVariable = system.l(this.anchor);
            system.d(solverVariable, system.l(left), this.begin, 8);
            if (!ltr) {
                return;
            }
            system.f(system.l(right), solverVariable, 0, 5);
            return;
        } else if (this.end != -1) {
            solverVariable = system.l(this.anchor);
            u.h_2 solverVariable4 = system.l(right);
            // Negated so the guide sits inside the far edge. For example, end 20 puts it 20 before
            // the right or bottom edge.
            system.d(solverVariable, solverVariable4, -this.end, 8);
            if (!ltr) {
                return;
            }
            system.f(solverVariable, system.l(left), 0, 5);
            system.f(solverVariable4, solverVariable, 0, 5);
        } else if (this.percent == -1.0f) {
            return;
        } else {
            u.h_2 guideVariable = system.l(this.anchor);
            u.h_2 rightVariable = system.l(right);
            float f = this.percent;
            // The row holds the guide with coefficient -1 and the far edge with coefficient
            // percent. For example, percent 0.25 pairs the guide at -1 with the edge at 0.25.
            u.c_2 row = system.m();
            row.d.h(guideVariable, -1.0f);
            row.d.h(rightVariable, f);
            system.c(row);
            return;
        }
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public d_2 i(d_2.b_2 type) {
        switch (type) {
            case LEFT:
            case RIGHT:
                return this.orientation == 1 ? this.anchor : null;
            case TOP:
            case BOTTOM:
                return this.orientation == 0 ? this.anchor : null;
            default:
                return null;
        }
    }

    public Guideline2() {
        // Starts on orientation 0, with S and every R slot sharing this.K.
        this.S.clear();
        this.S.add(this.anchor);
        int length = this.R.length;
        for (int i = 0; i < length; i++) {
            this.R[i] = this.anchor;
        }
    }
}
