/*
 * applyMatchParent fixes a widget's solver variables on each axis where the widget's U entry is
 * MATCH_PARENT and the container's is not WRAP_CONTENT. It computes both edges from the container
 * and the anchor offsets, and records the start position and a size clamped to a minimum. o and p
 * are reset to -1 and become 2 only for an axis handled here.
 */
package constraint;

import constraint.e_2;
import constraint.f_2;

public class MatchParentSolver {
    public static boolean[] flags = new boolean[3];

    public static final boolean hasFlag(int value, int mask) {
        // True only when every bit of mask is set: value 6 with mask 2 is true, with mask 3 false.
        return (value & mask) == mask;
    }

    public static void applyMatchParent(f_2 widgetContainer, u.d_2 system, e_2 widget) {
        widget.o = -1;
        widget.p = -1;
        if (!(widgetContainer.U[0] == e_2.b_2.WRAP_CONTENT || widget.U[0] != e_2.b_2.MATCH_PARENT)) {
            int left = widget.J.g;
            // For example, u() 500 with J.g 10 and L.g 20 gives left 10, right 480 and W 470,
            // which is then raised to d0 if smaller.
            int right = widgetContainer.u() - widget.L.g;
            widget.J.i = system.l(widget.J);
            widget.L.i = system.l(widget.L);
            system.e(widget.J.i, left);
            system.e(widget.L.i, right);
            widget.o = 2;
            widget.a0 = left;
            widget.W = right - left;
            widget.W = widget.W < widget.d0 ? widget.d0 : widget.W;
        }
        if (!(widgetContainer.U[1] == e_2.b_2.WRAP_CONTENT || widget.U[1] != e_2.b_2.MATCH_PARENT)) {
            int top = widget.K.g;
            int bottom = widgetContainer.l() - widget.M.g;
            widget.K.i = system.l(widget.K);
            widget.M.i = system.l(widget.M);
            system.e(widget.K.i, top);
            system.e(widget.M.i, bottom);
            // When c0 is positive or i0 is 8, the N anchor is also fixed, at top plus c0.
            if (widget.c0 > 0 || widget.i0 == 8) {
                widget.N.i = system.l(widget.N);
                system.e(widget.N.i, top + widget.c0);
            }
            widget.p = 2;
            widget.b0 = top;
            widget.X = bottom - top;
            widget.X = widget.X < widget.e0 ? widget.e0 : widget.X;
        }
    }
}
