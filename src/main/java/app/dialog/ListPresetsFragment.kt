package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CustomListAdapter
import app.databinding.TypedHolder
import app.history4.CustomList
import app.ui.DialogOnClickListener
import app.viewmodel.coroutines.deleteById
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel
import kotlinx.coroutines.launch

/**
 * The presets tab of the random list mode: the built-in presets (R.array.list_presets) followed by
 * the lists the user saved. A tap asks whether to load the preset into the list tab; a long press
 * on a saved list offers delete and rename.
 */
class ListPresetsFragment : ListPresetsHiltFragment(), CustomListAdapter.ItemActionListener {

    val viewModel: CustomListViewModel by viewModels()

    val adapter = CustomListAdapter()

    private var builtInLists: List<CustomList> = emptyList()
    private var userLists: List<CustomList> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.listener = this
        recyclerView.adapter = adapter
        viewModel.lists.observe(viewLifecycleOwner) { lists ->
            builtInLists = lists ?: emptyList()
            submit()
        }
        viewModel.customListDao.all.observe(viewLifecycleOwner) { lists ->
            userLists = lists ?: emptyList()
            submit()
        }
        return recyclerView
    }

    private fun submit() {
        adapter.replaceItems(ArrayList(builtInLists + userLists))
    }

    /** A tap on a preset asks before its entries replace the current list. */
    override fun onItemAction(view: View, customList: CustomList, position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(customList.listTitle)
            .setPositiveButton(R.string.dialog_button_ok, InputDialogListener(this, customList))
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .show()
    }

    /** Context menu of a saved list (DeleteContextMenuListener): group 1 deletes, group 2 renames; the item id is the list's uid. */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Only the visible page answers, so the other tabs' context menus are left alone.
        if (!isResumed) return false
        when (item.groupId) {
            1 -> {
                viewModel.viewModelScope.launch { viewModel.deleteById(item.itemId.toLong()) }
                return true
            }
            2 -> {
                val holder = TypedHolder.inflate(layoutInflater)
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.context_menu_change_title)
                    .setView(holder.first as View)
                    .setPositiveButton(R.string.dialog_button_ok, DialogOnClickListener(holder, this, item))
                    .setNegativeButton(R.string.dialog_button_cancel, null)
                    .show()
                return true
            }
        }
        return super.onContextItemSelected(item)
    }
}
