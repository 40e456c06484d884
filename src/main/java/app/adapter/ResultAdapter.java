/*
 * Shows generated result strings in a RecyclerView, each on a randomly coloured tile.
 * onCreateViewHolder inflates item_result and checks for the layoutResult container and the
 * textResult text. On every bind, onBindViewHolder picks a new random RGB background and chooses
 * white or black text from its luminance. Taps on the inner layout go to a
 * MultiActionClickListener built from this adapter and the row's string, and taps on the holder's
 * f() view call onDismiss if it is set.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.binding.ColorThemeItemBinding;
import app.contacts.RandomNumbers;

public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {

    /**
     * Inner (non-static) holder, so each instance keeps a reference to its enclosing adapter.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final ColorThemeItemBinding binding;

        public static final int DEFAULT_TYPE = 0;

        public ResultViewHolder(ColorThemeItemBinding binding) {
            super(binding.f());
            this.binding = binding;
        }
    }

    /**
     * Optional; onDismiss is checked for null at tap time, not at bind time, so it may be set or
     * cleared after rows are bound.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onItemClick;
    public final ArrayList<String> results;

    public ResultAdapter(ArrayList<String> results) {
        this.results = results;
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false);
        // Same lookup order as the mode adapter: the exception names whichever required child was
        // missing first.
        int missingId = R.id.layoutResult;
        ConstraintLayout layout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutResult);
        if (layout != null) {
            missingId = R.id.textResult;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textResult);
            if (text != null) {
                ColorThemeItemBinding binding = new ColorThemeItemBinding((ConstraintLayout) view, layout, text);
                return new ResultViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        // Listeners are set again on each bind, replacing the ones this recycled row had for its
        // previous string.
        String result = results.get(position);
        ((ConstraintLayout) holder.binding.contentView).setOnClickListener(new MultiActionClickListener(this, result));
        holder.binding.f().setOnClickListener(v -> { if (onDismiss != null) onDismiss.invoke(); });
        // Each channel comes from a separate RandomNumbers call with bounds 0 and 255, so a row
        // gets a new colour whenever it is rebound, including when it scrolls back into view.
        int rColor = Color.rgb((int) RandomNumbers.Companion.generate(0L, 255L),
                (int) RandomNumbers.Companion.generate(0L, 255L),
                (int) RandomNumbers.Companion.generate(0L, 255L));
        ((ConstraintLayout) holder.binding.contentView).setBackgroundColor(rColor);
        ((TextView) holder.binding.textView).setText(result);
        // Keep the text readable on the random background
        if (androidx.core.graphics.ColorUtils.calculateLuminance(rColor) < 0.5) {
            ((TextView) holder.binding.textView).setTextColor(Color.WHITE);
        } else {
            ((TextView) holder.binding.textView).setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
