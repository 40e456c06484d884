/*
 * Shows image history entries in a three-column grid and lets the user clear the history, flag an
 * entry from a context menu, or open one entry in a dialog with its picture, time and three action
 * buttons. onCreateView binds the layout by hand, points the adapter's click listener back to this
 * fragment, records the screen size and observes the view model's image list through
 * DispatchWrapper. A tap reaches onImageClick through the adapter, and onImageClick builds the
 * dialog and passes the entry to three click listener objects. Clearing and flagging run as
 * coroutines in the view model's scope, so they are not tied to the dialog or menu that started
 * them.
 */
package app.randomgenerator.fragment

import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.ActionClickListener
import app.adapter.RouterClickListener
import app.adapter.TaggedClickListener
import app.databinding.DiceRollerItemViews
import app.dispatch.DispatchWrapper
import app.history2.ImageHistoryAdapter
import app.history4.ImageHistory
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageHistoryViewModel
import com.zenreza.android.randomgenerator.viewmodel.image.clearHistory
import com.zenreza.android.randomgenerator.viewmodel.image.flagImage
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Implements the adapter's image click callback so the adapter can report taps to this fragment.
 */
class ImageHistoryFragment : BaseHiltHistoryFragment(), ImageHistoryAdapter.OnImageClickListener {

    /**
     * Assigned in onCreateView once all required views are found, and reading it earlier throws
     * because it is lateinit.
     */
    lateinit var binding: DiceRollerItemViews

    /**
     * Both managers are fetched in onCreateView from the fragment's context, so they can be used
     * only after the view has been created.
     */
    lateinit var downloadManager: DownloadManager
    lateinit var wallpaperManager: WallpaperManager
    /**
     * Display size in pixels, filled in onCreateView. Both stay 0 before that call, and also on
     * newer API levels if the activity has no display.
     */
    @JvmField var screenWidth = 0
    @JvmField var screenHeight = 0
    /**
     * The viewModels delegate scopes this to the fragment, so the same instance is kept when the
     * view is re-created.
     */
    val viewModel: RandomImageHistoryViewModel by viewModels()
    /**
     * Built once with the fragment and reused for each new view, and its listener is set in
     * onCreateView.
     */
    val adapter = ImageHistoryAdapter()

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewRoot =
            inflater.inflate(R.layout.fragment_image_history, container, false)
        // i holds the id being checked, so the exception below names the first view not found. For
        // example, if the frame is present but the list is not, i is R.id.recyclerViewHistory.
        var i = R.id.ad_view_container
        val view1 = ViewBindings.findChildViewById<FrameLayout>(viewRoot, R.id.ad_view_container)
        if (view1 != null) {
            i = R.id.recyclerViewHistory
            val view2 = ViewBindings.findChildViewById<RecyclerView>(viewRoot, R.id.recyclerViewHistory)
            if (view2 != null) {
                i = R.id.textEmptyHistoryRecyclerView
                val view3 = ViewBindings.findChildViewById<TextView>(viewRoot, R.id.textEmptyHistoryRecyclerView)
                if (view3 != null) {
                    // This is reached only when all three views exist. The root is cast to
                    // ConstraintLayout, so a root of any other type throws here.
                    binding =
                        DiceRollerItemViews(viewRoot as ConstraintLayout, view1, view2, view3, 1)

                    downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    wallpaperManager = WallpaperManager.getInstance(requireContext())
                    adapter.imageClickListener = this
                    // The grid has three columns per row. The listener is set before the adapter
                    // is attached, so taps on the first bound items already reach onImageClick.
                    binding.recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 3))
                    binding.recyclerView.setAdapter(adapter)
                    val displayMetrics = DisplayMetrics()

                    // On API 30 and above this reads the real metrics of the activity's display.
                    // Older levels use the default display's getMetrics, which can leave out
                    // system decoration such as the navigation bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        requireActivity().getDisplay()?.getRealMetrics(displayMetrics)
                    } else{
                        @Suppress("DEPRECATION")
                        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    }
                    //Compute screen height and width
                    screenWidth = displayMetrics.widthPixels
                    screenHeight = displayMetrics.heightPixels

                    // Observing with the view lifecycle owner stops delivery when the view is
                    // destroyed, so a re-created view does not pile up observers.
                    viewModel.images.observe(viewLifecycleOwner, DispatchWrapper(this))
                    return binding.root
                }
            }
        }
        // Thrown only when a required child view is missing, and i names that view.
        throw NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(i))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_clear_history) {
            onClearHistoryClicked()
        }
        // Returns false for every item, including the clear entry it handles, so the event is not
        // reported as consumed.
        return false
    }

    private fun onClearHistoryClicked() {
        // History is cleared only through the positive button, and the neutral button just closes
        // the dialog. The launch runs in the view model's scope, so clearing goes on even if the
        // dialog or view goes away.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_clear_history_title)
            .setMessage(R.string.dialog_clear_history_msg)
            .setPositiveButton(R.string.dialog_clear_history_positive_button_text) { _, _ ->
                viewModel.viewModelScope.launch { viewModel.clearHistory() }
            }
            .setNeutralButton(R.string.dialog_clear_history_neutral_button_text) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onImageClick(view: View?, data: ImageHistory?) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_view_image, null, false)
        var i = R.id.imageDownload
        val imageDownload: Button? = ViewBindings.findChildViewById<MaterialButton>(dialogView, R.id.imageDownload)
        if (imageDownload != null) {
            i = R.id.image_set_wallpaper
            val imageSetWallpaper: Button? =
                ViewBindings.findChildViewById<MaterialButton>(dialogView, R.id.image_set_wallpaper)
            if (imageSetWallpaper != null) {
                i = R.id.imageShare
                val imageShare: Button? = ViewBindings.findChildViewById<MaterialButton>(dialogView, R.id.imageShare)
                if (imageShare != null) {
                    i = R.id.image_view
                    val imageView = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.image_view)
                    if (imageView != null) {
                        i = R.id.text_generation_time
                        val textGenerationTime =
                            ViewBindings.findChildViewById<TextView>(dialogView, R.id.text_generation_time)
                        if (textGenerationTime != null) {
                            i = R.id.vertical_third_part
                            if (ViewBindings.findChildViewById<Guideline>(dialogView, R.id.vertical_third_part) != null) {
                                i = R.id.vertical_two_thirds_of_part
                                if (ViewBindings.findChildViewById<Guideline>(
                                        dialogView,
                                        R.id.vertical_two_thirds_of_part
                                    ) != null
                                ) {
                                    val layout = dialogView as ConstraintLayout
                                    // data is asserted non-null here, so a null entry throws
                                    // before the dialog is shown. fit and centerCrop scale the
                                    // image to the ImageView's measured size and crop any
                                    // overflow.
                                    Picasso.get()
                                        .load(data!!.imageUrl)
                                        .fit()
                                        .centerCrop()
                                        .into(imageView, null)
                                    val time = data.generationTime
                                    // Formats the time as day.month.year, then 24-hour time with
                                    // seconds, in the default locale. Each click builds its own
                                    // formatter.
                                    textGenerationTime.text =
                                        SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(time)
                                    // Each button gets its own listener object, built from this
                                    // fragment and the same entry.
                                    imageShare.setOnClickListener(RouterClickListener(this, data))
                                    imageDownload.setOnClickListener(TaggedClickListener(this, data))
                                    imageSetWallpaper.setOnClickListener(
                                        ActionClickListener(this, data)
                                    )
                                    // The return skips the throw below, which is reached only if a
                                    // dialog view is missing.
                                    AlertDialog.Builder(requireContext()).setView(layout).show()
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + dialogView.getResources().getResourceName(i))
    }
    /** Queues the download of a history image into Downloads (body in HistoryImageDownloadCoroutine). */
    suspend fun downloadImage(history: ImageHistory) {
        HistoryImageDownloadCoroutine(this, history, null).invokeSuspend(Unit)
    }

    companion object {
        const val NO_POSITION = 0
    }

    /**
     * Only items in group 1 are handled, and their item id is passed to flagImage in a coroutine
     * on the view model's scope. Items in other groups are ignored, and false is returned either
     * way.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.groupId) {
            1 -> {
                val contextViewModelScope = viewModel.viewModelScope
                val itemId = item.itemId
                contextViewModelScope.launch {
                    viewModel.flagImage(itemId)
                }
            }
        }
        return false
    }
}
