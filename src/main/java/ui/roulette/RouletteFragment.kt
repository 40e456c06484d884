/*
 * Restores the wheel's last items and its repeat-mode items from JSON stored in a private
 * preferences file, rebuilds their icon bitmaps, and feeds the items into the view model's
 * observable list. The wheel's behaviour (direction, duration, font size, repeats) comes from the
 * default shared preferences at view creation, and the settings dialog both updates it and writes
 * it back. List edits (drag reorder, tap to remove, long press to edit) always go through new or
 * swapped view-model lists rather than the adapter directly. The sound player is created in
 * onViewCreated, after onCreateView, and released in onDestroyView, which also serialises the
 * current items for the next session.
 */
package ui.roulette

import app.adapter.RouletteItemAdapter
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.activity.RandomModeActivity
import com.zenreza.android.randomgenerator.view.CircularView
import com.zenreza.android.randomgenerator.view.TextDirection
import com.zenreza.android.randomgenerator.viewmodel.roulette.RouletteViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.roulette.coroutines.onSelect
import app.databinding.DialogAddRouletteItemBinding
import app.databinding.FragmentRouletteBinding
import app.databinding.TypedHolder
import app.dialog.InputDialogListener
import app.dialogs.CreateRouletteItemDialog
import app.dialogs.RouletteSettingsDialog
import app.dispatch.DispatchWrapper
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import kotlinx.coroutines.launch
import app.roulette.RouletteItem
import app.sound.SoundPlayer
import com.google.gson.Gson

/**
 * Fragment that handles interactions with the [RouletteViewModel].
 *
 * @see [RouletteViewModel]
 */
class RouletteFragment : ContextAwareFragment(), CircularView.OnRotationUpdateListener,
    ColorPickerDialogListener, RouletteItemAdapter.RouletteItemListener {
    /**
     * Default shared preferences holding the wheel settings; items are kept in a separate private
     * file. Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var sPrefs: SharedPreferences

    val viewModel: RouletteViewModel by viewModels()
    lateinit var binding: FragmentRouletteBinding
    /**
     * Inflated once per view and never attached to a parent; onColorSelected writes the chosen
     * colour into its preview views.
     */
    private lateinit var dialogBinding: DialogAddRouletteItemBinding

    /**
     * Compared with != (so equals decides) to play the spin tick only when the item under the
     * cursor changes.
     */
    private var lastSelectedItem: RouletteItem? = null

    private lateinit var soundPool: SoundPlayer
    /**
     * Stays -1 until onViewCreated loads the sound and returns a real id.
     */
    private var spinSoundId: Int = -1
    private var winSoundId: Int = -1

    /**
     * Saved items of the roulette that was spun in repeats mode.
     */
    var repeatedItems: Array<RouletteItem>? = null

    /**
     * Allows dragging in all four directions and no swiping (swipe flags are 0). Long-press drag
     * is disabled, so a drag only begins through onDragStart.
     */
    private val itemTouchHelper =
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0
        ) {
            override fun isLongPressDragEnabled() = false
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The move is made as a chain of adjacent swaps: dragging from 2 to 5 swaps (2,3),
                // (3,4), (4,5), and dragging from 5 to 2 swaps (5,4), (4,3), (3,2). The other
                // items each shift one place, and true is always returned to accept the move.
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition)
                        viewModel.swapItems(i, i + 1)
                } else {
                    for (i in fromPosition downTo toPosition + 1)
                        viewModel.swapItems(i, i - 1)
                }
                return true
            }

            // Never called for a real swipe, since the swipe direction flags are 0.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
        })

    /**
     * Exposed as a plain public field to Java callers; the fragment itself is the adapter's item
     * listener.
     */
    @JvmField
    val adapter: RouletteItemAdapter = RouletteItemAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRouletteBinding.bind(inflater.inflate(R.layout.fragment_roulette, container, false))

        // Uses the fragment's own inflater with no container, so this binding lives independently
        // of any dialog.
        dialogBinding = DialogAddRouletteItemBinding.inflate(layoutInflater)
        sPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Restore previous items.
        val sharedPref = requireContext().getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE
        )

        // Create converter object to translate saved items from json.
        val jsonConverter = Gson()
        // Get last saved roulette items.
        val previousItems: Array<RouletteItem>? =
            jsonConverter.fromJson(
                sharedPref.getString(getString(R.string.prefs_prev_roulette), ""),
                Array<RouletteItem>::class.java
            )
        // Generate bitmaps for items icons.
        previousItems?.forEach {
            // Saved items have their bitmaps nulled before serialising, so each icon is rebuilt
            // from iconRes; a null or unloadable iconRes leaves the bitmap null.
            it.bitmap = iconBitmap(requireContext(), it.iconRes)
        }
        // Get last saved items of the roulette that was spun in repeats mode.
        val savedRepeatedItems: Array<RouletteItem>? = jsonConverter.fromJson(
            sharedPref.getString(getString(R.string.prefs_repeated_prev_roulette), ""),
            Array<RouletteItem>::class.java
        )
        // Repeat-mode items get the same bitmap rebuild; if fromJson yields null, the ?. skips
        // this step and repeatedItems becomes null.
        savedRepeatedItems?.forEach {
            it.bitmap = iconBitmap(requireContext(), it.iconRes)
        }
        // Only kept on the fragment here; it is not passed to rouletteView in this method.
        this@RouletteFragment.repeatedItems = savedRepeatedItems
        // If some items were saved, we get them.
        previousItems?.let {
            // An empty saved array leaves the view model's existing items untouched instead of
            // clearing them.
            if (it.isNotEmpty())
                viewModel.items.value = ArrayList(it.toList())
        }

        // Posted so the height is read after layout; read directly during onCreateView it would
        // still be 0.
        binding.textElements.post { ViewHeightRunnable(this, binding.textElements.height.toFloat()).run() }
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewRouletteItems)

        // Setup adapter and put it in recycler view.
        binding.recyclerViewRouletteItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RouletteFragment.adapter
        }

        // Cursor listener.
        binding.rouletteView.setCursorListener(RouletteButtonClickListener(this, 0))

        // Add button click listener.
        binding.imageAddItem.setOnClickListener(RouletteButtonClickListener(this, 1))

        // Color theme button click listener.
        binding.imageRouletteColorTheme.setOnClickListener(RouletteButtonClickListener(this, 2))

        // Read FragmentRoulette settings preferences.
        val directionKey = getString(R.string.prefs_roulette_text_direction)
        val durationKey = getString(R.string.prefs_roulette_rotating_duration)
        val repeatKey = getString(R.string.prefs_roulette_repeat_items)
        val fontSizeKey = getString(R.string.prefs_roulette_font_size)

        // This is an index into RouletteSettingsDialog.rotatingDurations, not a duration itself;
        // the settings dialog stores the same index under this key.
        val durationListIndex = sPrefs.getInt(
            durationKey,
            resources.getInteger(R.integer.default_roulette_rotating_duration_index)
        )
        val duration = RouletteSettingsDialog.rotatingDurations[durationListIndex].toInt()
        // Only the exact "without icon" string maps to LINE; any other stored value, including the
        // "with icon" string, gives ARC.
        val direction = when (sPrefs.getString(directionKey, getString(R.string.prefs_roulette_text_direction_without_icon))) {
            getString(R.string.prefs_roulette_text_direction_without_icon) -> TextDirection.LINE
            else -> TextDirection.ARC
        }
        val fontSize = sPrefs.getInt(
            fontSizeKey,
            resources.getInteger(R.integer.default_roulette_font_size)
        )
        val repeat = sPrefs.getBoolean(
            repeatKey,
            resources.getBoolean(R.bool.default_roulette_repeat_items)
        )

        // Set RouletteView properties depending on the saved preferences.
        binding.rouletteView.apply {
            setRepeatItems(repeat)
            setRotationDuration(duration)
            setTextFontSize(fontSize)
            setTextDirection(direction)
            setUpdateRotationListener(this@RouletteFragment)
        }

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed, not
        // when the fragment is.
        viewModel.items.observe(viewLifecycleOwner, DispatchWrapper(this))

        return binding.root
    }

    /**
     * Builds a bitmap of the given drawable resource, or returns null if it can't be loaded.
     */
    private fun iconBitmap(context: Context, iconRes: Int?): Bitmap? {
        // A missing resource id or any exception while loading gives null. A BitmapDrawable's own
        // bitmap is returned as is. Any other drawable is drawn at its intrinsic size onto a new
        // ARGB_8888 bitmap.
        if (iconRes == null) return null
        val drawable = try {
            ResourcesCompat.getDrawable(context.resources, iconRes, null)
        } catch (e: Exception) {
            null
        } ?: return null
        if (drawable is BitmapDrawable) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        soundPool.soundPool.release()
        // Stops a running spin animation so it does not keep driving the wheel after its view is
        // gone.
        if (binding.rouletteView.isSpinning)
            binding.rouletteView.binding.circularView.animate().cancel()
        // Each item is copied and its bitmap nulled before Gson serialises it, so the live items
        // keep their bitmaps. onCreateView reads these two keys back and rebuilds the bitmaps.
        requireContext().getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE
        ).edit {
            putString(
                getString(R.string.prefs_prev_roulette), Gson().toJson(
                    adapter.rouletteItems.map {
                        it.copy().apply { bitmap = null }
                    }
                )
            )
            putString(
                getString(R.string.prefs_repeated_prev_roulette), Gson().toJson(
                    binding.rouletteView.getRepeatedItems().map {
                        it.copy().apply { bitmap = null }
                    }
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the sound ids exist before the user can spin the wheel and
        // trigger onRotationChanged.
        soundPool = SoundPlayer(0)
        // The third argument is the load priority; the returned ids are what play() is given
        // later.
        spinSoundId = soundPool.soundPool.load(requireContext(), R.raw.spin, 0)
        winSoundId = soundPool.soundPool.load(requireContext(), R.raw.roulette_win, 1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_roulette, menu)
    }

    /**
     * The when block runs with false as receiver and apply returns false, so every selection is
     * reported as not consumed, even the handled ones.
     */
    override fun onOptionsItemSelected(item: MenuItem) = false.apply {
        when (item.itemId) {
            R.id.menu_roulette_parameters -> {
                val settingsDialog = RouletteSettingsDialog()
                // Reads each value by its bundle key and casts it; a missing key or wrong type
                // throws here. The values are applied to the wheel at once, and the duration is
                // persisted as its list index, matching what onCreateView reads.
                settingsDialog.onApply = {
                    val textDirection = it["BUNDLE_KEY_TEXT_DIRECTION"] as TextDirection
                    val duration = it["BUNDLE_KEY_DURATION"] as Int
                    val listIndex = it["BUNDLE_KEY_DURATION_INDEX"] as Int
                    val repeatItems = it["BUNDLE_KEY_REPEAT_ITEMS"] as Boolean
                    val fontSize = it["BUNDLE_KEY_FONT_SIZE"] as Int

                    binding.rouletteView.apply {
                        setTextDirection(textDirection)
                        setRotationDuration(duration)
                        setRepeatItems(repeatItems)
                        setTextFontSize(fontSize)
                    }
                    sPrefs.edit {
                        // Stores the same strings that onCreateView maps back to LINE or ARC.
                        putString(
                            getString(R.string.prefs_roulette_text_direction),
                            when (textDirection) {
                                TextDirection.LINE -> getString(R.string.prefs_roulette_text_direction_without_icon)
                                else -> getString(R.string.prefs_roulette_text_direction_with_icon)
                            }
                        )
                        putInt(getString(R.string.prefs_roulette_rotating_duration), listIndex)
                        putBoolean(getString(R.string.prefs_roulette_repeat_items), repeatItems)
                        putInt(getString(R.string.prefs_roulette_font_size), fontSize)
                    }
                }
                settingsDialog.show(parentFragmentManager, null)
            }
            R.id.menu_save_roulette -> {
                // The holder's second view is cast to EditText to set its hint; the typed name is
                // handled by InputDialogListener on the save button.
                val dialogHolder = TypedHolder.inflate(layoutInflater)

                (dialogHolder.second as android.widget.EditText).hint = getString(R.string.dialog_save_roulette_name_text)

                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.dialog_save_roulette_save_element_text))
                    .setView(dialogHolder.root)
                    .setPositiveButton(R.string.dialog_button_save, InputDialogListener(dialogHolder, this@RouletteFragment))
                    .setNegativeButton(R.string.dialog_button_cancel, null)
                    .show()
            }
            R.id.menu_switch_volume -> {
                // Flips the mute flag, then picks the icon from the new state: muted shows
                // ic_volume_on, unmuted shows ic_volume_off.
                soundPool.muted = !soundPool.muted
                item.setIcon(
                    when {
                        soundPool.muted -> R.drawable.ic_volume_on
                        else -> R.drawable.ic_volume_off
                    }
                )
            }
        }
    }

    /**
     * Called for every rotation step; the tick sound plays only when the selected item differs
     * from the last one, while the title label is updated every time.
     */
    override fun onRotationChanged(rotation: Float, currentSelectedItem: RouletteItem) {
        if (currentSelectedItem != lastSelectedItem) {
            soundPool.play(spinSoundId)
            lastSelectedItem = currentSelectedItem
        }
        binding.textRouletteItemInfo.text = currentSelectedItem.title
    }

    override fun onItemClick(
        view: View,
        position: Int,
        item: RouletteItem
    ) {
        // Removing items is refused while the wheel spins.
        if (binding.rouletteView.isSpinning)
            Toast.makeText(
                requireContext(),
                getString(R.string.toast_not_allowed_while_roulette_is_running),
                Toast.LENGTH_SHORT
            ).show()
        else {
            // Builds a new list of copies and assigns it, so observers get a new value; editing
            // the existing list in place would not notify them. The adapter position is used
            // directly as the view-model index.
            val items = ArrayList(viewModel.items.value!!.map { it.copy() })
            items.removeAt(position)
            viewModel.items.value = items
        }
    }

    override fun onItemLongClick(view: View, position: Int, item: RouletteItem) {
        // The edited item gets viewModel.position as its index, which is then incremented, so
        // successive edits receive increasing indexes. It replaces the item at the same position
        // in a fresh copied list.
        CreateRouletteItemDialog(item).apply {
            onItemSelected = {
                val items = ArrayList(viewModel.items.value!!.map { existing -> existing.copy() })
                // Give the edited item a new unique index.
                it.index = viewModel.position
                viewModel.position += 1
                items[position] = it
                viewModel.items.value = items
            }
        }.show(parentFragmentManager, CreateRouletteItemDialog.TAG)
    }

    /**
     * Logs the generation event, plays the win sound, tints the result text with colorAccent, then
     * hands the result to the view model.
     */
    override fun onItemSelected(items: ArrayList<RouletteItem>, selectedItem: RouletteItem) {
        requireContext().apply {
            FirebaseAnalytics.getInstance(requireContext()).apply {
                logEvent(
                    getString(R.string.firebase_log_event_generating_value),
                    bundleOf(
                        getString(R.string.firebase_log_generating_value) to RandomModeActivity.RandomMode.RANDOM_ROULETTE.toString()
                    )
                )
            }
            soundPool.play(winSoundId)
        }

        val theme = requireActivity().theme
        val typedValue = TypedValue()
        // With resolveRefs true, typedValue.data holds the resolved colour value passed to
        // setTextColor.
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
        binding.textRouletteItemInfo.setTextColor(typedValue.data)

        // Launched in viewModelScope rather than a view scope, so onSelect keeps running if the
        // view is destroyed before it finishes.
        viewModel.viewModelScope.launch { viewModel.onSelect(items, selectedItem) }
    }

    /**
     * The only way a drag begins, because long-press dragging is disabled in the touch helper.
     */
    override fun onDragStart(
        view: View,
        position: Int,
        item: RouletteItem,
        dialHolder: RecyclerView.ViewHolder
    ) = itemTouchHelper.startDrag(dialHolder)

    /**
     * Required by the implemented listener interface; dismissal needs no handling here.
     */
    override fun onDialogDismissed(side: Int) {
    }

    /**
     * The colour is shown on the preview tint, and its hex text drops the alpha channel:
     * 0xFF3366CC masked with 0xFFFFFF prints as #3366CC.
     */
    override fun onColorSelected(hue: Int, color: Int) {
        dialogBinding.viewIconPreview.backgroundTintList = ColorStateList.valueOf(color)
        dialogBinding.textColor.text = String.format("#%06X", 0xFFFFFF and color)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
