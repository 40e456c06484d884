package j0

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Shows a history list's "empty" text instead of the list while the list has no rows. */
object EmptyViewHelper {
    @JvmStatic
    fun toggleEmptyView(recyclerView: RecyclerView, emptyView: View) {
        val empty = (recyclerView.adapter?.itemCount ?: 0) == 0
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
