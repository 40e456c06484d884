/*
 * Handles the positive click of two dialogs, picked by the constructor that set kind and stored
 * the two arguments in weak1 and weak2. Kind 0 saves the list page's items as a custom list under
 * the typed title or a default one, using the view model's coroutine scope. Kind 1 loads a
 * CustomRoulette preset into the roulette page of the tabbed screen. It resolves each item's icon
 * resource to a bitmap, copies and renumbers the items, publishes them to the view model and then
 * shows that page.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import app.adapter.ModePagerAdapter
import app.databinding.TypedHolder
import app.history4.CustomRoulette
import app.viewmodel.coroutines.saveCustomList
import com.zenreza.android.randomgenerator.R
import kotlinx.coroutines.launch
import ui.roulette.RoulettePresetsFragment
import ui.roulette.RouletteFragment
import roulette.RouletteTabbedFragment

class SaveDialogListener:DialogInterface.OnClickListener {
    private val kind:Int
    private val weak1:Any
    private val weak2:Any

    constructor(holder:TypedHolder, f:RandomListFragment) {
        kind = 0
        weak1 = holder
        weak2 = f
    }

    constructor(frag2:RoulettePresetsFragment, f:CustomRoulette) {
        kind = 1
        weak1 = frag2
        weak2 = f
    }

    override fun onClick(di:DialogInterface, which:Int) {
        when(kind) {
            0 ->{
                val holder = weak1 as TypedHolder
                val f = weak2 as RandomListFragment

                val text = (holder.second as android.widget.EditText).text.toString()

                val viewModel = f.getViewModel()
                val str = f.getString(R.string.default_custom_list_title)
                val list = viewModel.items.value
                // Nothing is saved when the items are null or empty. An empty title falls back to
                // the default custom list title.
                if(list?.isNotEmpty()==true) {
                    viewModel.viewModelScope.launch {
                        viewModel.saveCustomList(text.ifEmpty { str })
                    }
                }
            }
            else ->{
                val frag2 = weak1 as RoulettePresetsFragment
                val f = weak2 as CustomRoulette

                // The container belongs to the activity, so it is looked up in the activity's fragment manager.
                val tabbedFragment = frag2.requireActivity().supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as RouletteTabbedFragment
                val adapter = tabbedFragment.binding.viewPager.adapter!! as ModePagerAdapter
                // Uses a cast with as?, so if the first page isn't a RouletteFragment nothing is
                // loaded. The pager still moves to page 0 below.
                val rouletteMode = adapter.fragments[0] as? RouletteFragment
                if(rouletteMode!=null) {
                    // Loading is refused with a toast while the wheel is spinning, which leaves
                    // the current items untouched.
                    if(rouletteMode.binding.rouletteView.isSpinning) {
                        Toast.makeText(rouletteMode.requireContext(),rouletteMode.getString(R.string.toast_not_allowed_while_roulette_is_running),Toast.LENGTH_SHORT).show()
                    }else {
                        // Bitmaps are written onto the preset's own items before those items are
                        // copied below.
                        for(i in f.rouletteItems) {
                            // Load the item's image resource as a bitmap, or null if it can't be loaded
                            val context = rouletteMode.requireContext()
                            val resId = i.iconRes
                            var bitmap:Bitmap? = null
                            // Items without an icon resource get a null bitmap. A resource that
                            // fails to load is treated the same way, through the catch.
                            if(resId!=null) {
                                val drawable:Drawable? = try {
                                    ResourcesCompat.getDrawable(context.resources, resId, null)
                                } catch(e:Exception) {
                                    null
                                }
                                // A BitmapDrawable's bitmap is used directly. Any other drawable,
                                // such as a vector, is drawn onto a new ARGB_8888 bitmap of its
                                // intrinsic size, with bounds covering the whole canvas.
                                if(drawable is BitmapDrawable) {
                                    bitmap = drawable.bitmap
                                }else if(drawable!=null) {
                                    val created = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                                    val canvas = Canvas(created)
                                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                                    drawable.draw(canvas)
                                    bitmap = created
                                }
                            }
                            i.bitmap = bitmap
                        }

                        val viewModel = rouletteMode.viewModel
                        val list = ArrayList(f.rouletteItems.map { it.copy() })
                        // Renumbers the copies from zero so that position ends at the item count.
                        // For example, four items get indices 0 to 3 and position becomes 4.
                        viewModel.position = 0
                        for(i in list) {
                            i.index = viewModel.position
                            viewModel.position = i.index+1
                        }

                        viewModel.items.value = list

                        // Clears the item info text so nothing from the previous roulette stays on
                        // screen.
                        rouletteMode.binding.textRouletteItemInfo.setText("")
                    }
                }
                // Runs whether or not the items were loaded, so the pager always returns to the
                // first page.
                tabbedFragment.binding.viewPager.setCurrentItem(0, true)
            }
        }
    }
}
