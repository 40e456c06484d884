package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenreza.android.randomgenerator.R;

/**
 * A typed class that can hold two objects of different types.
 * */
public class TypedHolder {
    /**
     * The types held in first and second depend on kind: kind 0 a dialog_edit_text root and its
     * EditText, kind 1 a dialog_text_switcher_result root and its TextSwitcher, kind 2 a root and
     * its ImageView. (The Google Mobile Ads kinds R8 merged into this class are in
     * TypedHolderAds.java.)
     */
    public Object first;
    public Object second;

    // Selects which of the roles below this instance plays.
    public final int kind;

    public TypedHolder(ConstraintLayout root, EditText editText)
    {
        this.kind = 0;
        this.first = root;
        this.second = editText;
    }
    public TypedHolder(ConstraintLayout root, TextSwitcher textSwitcher)
    {
        this.kind = 1;
        this.first = root;
        this.second = textSwitcher;
    }
    public TypedHolder(ConstraintLayout root, ImageView imageView)
    {
        this.kind = 2;
        this.first = root;
        this.second = imageView;
    }

    /**
     * Every branch returns first. Only kinds 0 to 2 keep a ConstraintLayout there.
     */
    public ConstraintLayout getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.first;
            case 1:
                return (ConstraintLayout) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

    /**
     * Inflates without a parent. If the layout lacks the edit text, it throws a
     * NullPointerException naming the resource.
     */
    public static TypedHolder inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_edit_text, null, false);
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editText);
        if (editText == null) {
            String resourceName = view.getResources().getResourceName(R.id.editText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TypedHolder((ConstraintLayout) view, editText);
    }
}
