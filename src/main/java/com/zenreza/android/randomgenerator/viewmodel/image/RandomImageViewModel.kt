package com.zenreza.android.randomgenerator.viewmodel.image

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history3.ImageHistoryDao
import app.history4.ImageHistory
import image.SaveImageContinuation
import image.ShareImageContinuation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the image mode. [generateImage] asks the random-image source ([sourceUrl], which the
 * fragment reads from a string resource) for the address of a new image, shows it and saves it to
 * image history. When the source cannot be reached the status becomes [STATUS_NO_INTERNET].
 */
class RandomImageViewModel(val dao: ImageHistoryDao) : ViewModel() {

    /** Address of the image shown; the download and share buttons read it. */
    @JvmField
    val imageUrl = MutableLiveData<String>()

    /** Address of the image to set as wallpaper; set by the wallpaper button. */
    @JvmField
    val wallpaperImageUrl = MutableLiveData<String>()

    @JvmField
    val status = MutableLiveData<Int>()

    /** The random-image source; without one every request ends in [STATUS_NO_INTERNET]. */
    @JvmField
    var sourceUrl: String? = null

    fun getImageUrlToGet(): LiveData<String> = imageUrl

    fun getImageResult(): LiveData<Int> = status

    /** The fragment observes this with its wallpaper observer; sharing reads [imageUrl] itself. */
    fun getImageUrlToShare(): LiveData<String> = wallpaperImageUrl

    fun generateImage() {
        viewModelScope.launch {
            val address = withContext(Dispatchers.IO) { fetchImageAddress(sourceUrl) }
            if (address == null) {
                status.value = STATUS_NO_INTERNET
                return@launch
            }
            status.value = STATUS_OK
            imageUrl.value = address
            dao.insert(ImageHistory(address, LOADED_FROM_SOURCE, Calendar.getInstance().time))
        }
    }

    /** Downloads the shown image into Downloads (body in SaveImageContinuation). */
    suspend fun saveImage(downloadManager: DownloadManager) {
        SaveImageContinuation(downloadManager, this, null).invokeSuspend(Unit)
    }

    /** Shares the shown image (body in ShareImageContinuation). */
    suspend fun shareImage(context: Context) {
        ShareImageContinuation(context, this, null).invokeSuspend(Unit)
    }

    companion object {
        const val STATUS_OK = 0
        const val STATUS_NO_INTERNET = 4

        /** Value of ImageHistory.loadedFrom for images from the random-image source. */
        const val LOADED_FROM_SOURCE = 0

        /**
         * Asks [source] for a random image and returns that image's address, or null if the source
         * is unset, unreachable or answers with an error. A redirect gives the address in its
         * Location header; an image answer is its own address; any other answer carries the
         * address as its text.
         */
        @JvmStatic
        fun fetchImageAddress(source: String?): String? {
            if (source.isNullOrEmpty()) return null
            return try {
                val url = URL(source)
                val connection = url.openConnection() as HttpURLConnection
                connection.instanceFollowRedirects = false
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                try {
                    val code = connection.responseCode
                    when {
                        code in 300..399 -> connection.getHeaderField("Location")?.let { URL(url, it).toString() }
                        code !in 200..299 -> null
                        connection.contentType?.startsWith("image/") == true -> url.toString()
                        else -> connection.inputStream.bufferedReader().use { it.readText() }.trim()
                            .takeIf { it.isNotEmpty() }?.let { URL(url, it).toString() }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                null
            }
        }
    }
}
