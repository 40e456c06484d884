package constraint;

import java.util.ArrayList;

import constraint.e_2;

/**
 * Widget that owns a list of child widgets.
 */
public class WidgetGroup extends e_2 {
    public ArrayList<e_2> children = new ArrayList();

    @Override
    public void G() {
        // Children are dropped before the base reset runs.
        this.children.clear();
        super.G();
    }

    @Override
    public void I(e2.g_2 cache) {
        // The cache is applied to this widget first and then to every child.
        super.I(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).I(cache);
        }
    }

    public void updateGroups() {
        // Recurses only into nested WidgetGroup children. Leaf widgets are left untouched.
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            e_2 widget = this.children.get(i);
            if (widget instanceof WidgetGroup) {
                ((WidgetGroup) widget).updateGroups();
            }
        }
    }
}
