/*
 * Sets up the random-image screen when its view is created. It inflates the binding, copies the
 * image source setting into the view model, and fetches the wallpaper and download system
 * services. It then attaches a RandomImageClickListener to each of four controls and a
 * RandomImageObserver to each of three view-model LiveData streams, telling them apart by an
 * integer index. Finally it records the display size in pixels.
 */
package app.randomgenerator.fragment

import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel
import app.databinding.FragmentRandomImageBinding
import com.zenreza.android.randomgenerator.R

class RandomImageFragment : BaseHiltFragment() {
    /**
     * Like the two managers below, this is assigned only in onCreateView, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRandomImageBinding
    val viewModel: RandomImageViewModel by viewModels()
    lateinit var wallpaperManager: WallpaperManager
    lateinit var downloadManager: DownloadManager

    /**
     * Both dimensions stay 0 until onCreateView reaches its final steps.
     */
    @JvmField var screenWidth = 0
    @JvmField var screenHeight = 0

    companion object {
        private val TAG = RandomImageFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRandomImageBinding.inflate(inflater, container, false)
        // The random-image source is a setting (the string resource is its default), so runs and
        // tests can point it at their own server.
        viewModel.sourceUrl = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("random_image_source_url", getString(R.string.random_image_source_url))

        wallpaperManager = WallpaperManager.getInstance(requireContext())
        // The result is cast to DownloadManager, so a null or different service fails here.
        downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        binding.apply {
            buttonGenerate.setOnClickListener(RandomImageClickListener(this@RandomImageFragment, 0))
            imageDownload.setOnClickListener(RandomImageClickListener(this@RandomImageFragment, 2))
            imageSetWallpaper.setOnClickListener(RandomImageClickListener(this@RandomImageFragment, 1))
            imageShare.setOnClickListener(RandomImageClickListener(this@RandomImageFragment, 3))
        }
        // The observers are tied to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed, even though the fragment itself may live on.
        viewModel.getImageUrlToGet().observe(viewLifecycleOwner, RandomImageObserver(this, 1))
        viewModel.getImageResult().observe(viewLifecycleOwner, RandomImageObserver(this, 0))
        viewModel.getImageUrlToShare().observe(viewLifecycleOwner, RandomImageObserver(this, 2))
        val displayMetrics = DisplayMetrics()
        // On API 30 and above the activity's display may be null. In that case getRealMetrics is
        // skipped and the new DisplayMetrics keeps width and height at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        return binding.root
    }
}
