/*
 * Holds up to widgets.length e_2 children, of which the first widgetCount are used. resolveWidgets
 * first passes every child to callback.a and only then calls j_2.a on each child with the
 * dimension and listener. a(f_2) does nothing.
 */
package constraint;

import java.util.ArrayList;

import constraint.e_2;
import constraint.f_2;
import constraint.h_2;
import x.j_2;
import x.p_2;

public class Barrier2 extends e_2 implements h_2 {
    public e_2[] widgets = new e_2[4];
    public int widgetCount = 0;

    public void resolveWidgets(ArrayList<p_2> listener, int dimension, p_2 callback) {
        // widgetCount must not exceed the array length of 4, or this loop throws.
        for (int i = 0; i < this.widgetCount; i++) {
            callback.a(this.widgets[i]);
        }
        for (int i = 0; i < this.widgetCount; i++) {
            j_2.a(this.widgets[i], dimension, listener, callback);
        }
    }

    @Override
    public void a(f_2 container) {
    }
}
