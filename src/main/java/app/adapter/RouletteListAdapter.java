package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of a roulette list. ClickHandler type 3 hands a row click to the row's listener with the row
 * itself and its position.
 */
public final class RouletteListAdapter {
    public interface ItemClickListener {
        void onItemClick(View view, RouletteFragment row, int position);
    }

    public static final class RouletteFragment extends RecyclerView.ViewHolder {
        public ItemClickListener listener;

        public RouletteFragment(View itemView) {
            super(itemView);
        }

        public final int f() {
            return getAdapterPosition();
        }
    }
}
