package constraint;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/**
 * Guideline widget with a single anchor: mTop when orientation is 0 and mLeft when it is 1. Its
 * position comes from a pending fixed value, a begin offset, an end offset or a percent, in that
 * order of priority.
 */
public class Guideline2 extends ConstraintWidget {
    /**
     * Set by setGuidePosition. addToSolver consumes it once and clears it, and isResolvedHorizontally
     * and isResolvedVertically report it until then.
     */
    public boolean positionPending = false;
    public ConstraintAnchor anchor = this.mTop;
    /**
     * The value -1 means unset for percent, begin and end. addToSolver only tries percent when begin and end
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
    public void updateFromSolver(LinearSystem system, boolean xy) {
        if (this.mParent == null) {
            return;
        }
        int value = system.getObjectVariableValue(this.anchor);
        if (this.orientation == 1) {
            this.mX = value;
            this.mY = 0;
            setHeight(this.mParent.getHeight());
            setWidth(0);
            return;
        }
        this.mX = 0;
        this.mY = value;
        setWidth(this.mParent.getWidth());
        setHeight(0);
    }

    public void setOrientation(int type) {
        // Setting the same orientation again returns early, so mAnchors and mListAnchors are not rebuilt.
        if (this.orientation == type) {
            return;
        }
        this.orientation = type;
        this.mAnchors.clear();
        // mAnchors ends up holding only the new anchor, and every mListAnchors slot points at it, so no slot can
        // keep the old one.
        this.anchor = this.orientation == 1 ? this.mLeft : this.mTop;
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public boolean isResolvedHorizontally() {
        return this.positionPending;
    }

    @Override
    public boolean isResolvedVertically() {
        return this.positionPending;
    }

    /**
     * The value stays in the anchor, but addToSolver applies it only on the next pass.
     */
    public void setGuidePosition(int p) {
        this.anchor.setFinalValue(p);
        this.positionPending = true;
    }

    @Override
    public void addToSolver(LinearSystem system, boolean xy) {
        SolverVariable solverVariable;
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.mParent;
        if (parent == null) {
            return;
        }
        ConstraintAnchor left = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        // The extra relations that keep both parent edges around the guide are added only when the
        // parent wraps its content on the guide's axis. That is index 0 for orientation 1 and
        // index 1 otherwise.
        boolean ltr = this.mParent != null && this.mParent.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.Type.TOP);
            right = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ltr = this.mParent != null && this.mParent.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        if (this.positionPending && this.anchor.hasFinalValue()) {
            SolverVariable solverVariable2 = system.createObjectVariable(this.anchor);
            system.addEquality(solverVariable2, this.anchor.getFinalValue());
            if (this.begin != -1) {
                if (ltr) {
                    system.addGreaterThan(system.createObjectVariable(right), solverVariable2, 0, 5);
                }
            } else if (this.end != -1 && ltr) {
                SolverVariable solverVariable3 = system.createObjectVariable(right);
                system.addGreaterThan(solverVariable2, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(solverVariable3, solverVariable2, 0, 5);
            }
            // Cleared so that later passes fall back to begin, end or percent.
            this.positionPending = false;
            return;
        } else if (this.begin != -1) {
            solverVariable = system.createObjectVariable(this.anchor);
            system.addEquality(solverVariable, system.createObjectVariable(left), this.begin, 8);
            if (!ltr) {
                return;
            }
            system.addGreaterThan(system.createObjectVariable(right), solverVariable, 0, 5);
            return;
        } else if (this.end != -1) {
            solverVariable = system.createObjectVariable(this.anchor);
            SolverVariable solverVariable4 = system.createObjectVariable(right);
            // Negated so the guide sits inside the far edge. For example, end 20 puts it 20 before
            // the right or bottom edge.
            system.addEquality(solverVariable, solverVariable4, -this.end, 8);
            if (!ltr) {
                return;
            }
            system.addGreaterThan(solverVariable, system.createObjectVariable(left), 0, 5);
            system.addGreaterThan(solverVariable4, solverVariable, 0, 5);
        } else if (this.percent == -1.0f) {
            return;
        } else {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            SolverVariable rightVariable = system.createObjectVariable(right);
            float f = this.percent;
            // The row holds the guide with coefficient -1 and the far edge with coefficient
            // percent. For example, percent 0.25 pairs the guide at -1 with the edge at 0.25.
            ArrayRow row = system.createRow();
            row.variables.put(guideVariable, -1.0f);
            row.variables.put(rightVariable, f);
            system.addConstraint(row);
            return;
        }
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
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
        // Starts on orientation 0, with mAnchors and every mListAnchors slot sharing mTop.
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }
}
