/*
 * Groups ConstraintWidget children under one widget. reset clears the list before the base reset,
 * resetSolverVariables resets this widget and then each child with the same cache, and
 * updateGroups walks nested WidgetGroup children recursively.
 */
package constraint;

import java.util.ArrayList;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class WidgetGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList();

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override
    public void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(cache);
        }
    }

    public void updateGroups() {
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = this.children.get(i);
            if (widget instanceof WidgetGroup) {
                ((WidgetGroup) widget).updateGroups();
            }
        }
    }
}
