package app.dispatch

import app.dialogs.ColorPickerDialog
import app.dialogs.PredictionDialog
import a9.ReportUploader
import a9.SessionReport
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.database.Cursor
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.w_2
import androidx.preference.Preference
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o_2
import app.diff.ItemDiffCallback
import app.fragments.HistoryFragment
import app.fragments.SettingsFragment
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.fragment.ModesFragment
import com.zenreza.android.randomgenerator.view.RouletteView
import com.jaredrummler.android.colorpicker.ColorPickerView
import e.Logging
import e1.DataSource
import ui.CopyResultFragment
import app.roulette.RouletteItem
import e8.Functions
import h5.CctTransportBackend
import i5.ResponseParser
import i5.ServerResponse
import j0.EmptyViewHelper
import ui.dayofweek.DayOfWeekFragment
import app.ui.fragment.CopyTextFragment
import k7.Continuation
import k7.Task
import l9.EncodingException
import app.randomgenerator.fragment.ResultHistoryFragment
import n9.JsonDataEncoder
import o.Mapper
import app.bridarex.PredictionFragment
import app.ui.month.MonthFragment
import p5.ContextRescheduler
import app.adapter.CategoryAdapter
import q5.EventStore
import q5.StoreJob
import q5.StoreTask
import r5.SyncGuard
import r9.Deferred
import r9.Provider
import app.ui.password.CopyOutputFragment
import app.fragment2.CopyValueFragment
import ui.roulette.RouletteFragment
import x8.Logger
import x8.NativeComponent
import x8.NativeComponentHolder
import z3.SoundPlayer
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/** One callback object whose behaviour is picked by [kind], set by the constructor used. */
class DispatchWrapper private constructor(val kind: Int, val target: Any) :
	Functions.Transform, Mapper, ColorPickerView.c_2, w_2, Preference.e_2, SyncGuard.CriticalSection,
	EventStore.Function, Deferred.Handler, Continuation {
	
	/**
	 * Each constructor fixes the kind for its target type. The methods below cast the target
	 * according to kind, so a kind paired with another type throws ClassCastException.
	 */
	constructor(target: ColorPickerDialog) : this(2, target)
	
	constructor(target: ReportUploader) : this(23, target)
	
	constructor(target: HistoryFragment) : this(3, target)
	
	constructor(target: SettingsFragment) : this(5, target)
	
	constructor(target: ModesFragment) : this(4, target)
	
	constructor(target: DataSource) : this(0, target)
	
	constructor(target: CopyResultFragment) : this(6, target)
	
	constructor(target: CctTransportBackend) : this(15, target)
	
	constructor(target: DayOfWeekFragment) : this(7, target)
	
	constructor(target: MutableMap<*, *>) : this(21, target)
	
	constructor(target: CountDownLatch) : this(24, target)
	
	constructor(target: CopyTextFragment) : this(8, target)
	
	constructor(target: ResultHistoryFragment) : this(9, target)
	
	constructor(target: PredictionFragment) : this(10, target)
	
	constructor(target: MonthFragment) : this(11, target)
	
	constructor(target: ContextRescheduler) : this(18, target)
	
	constructor(target: StoreTask) : this(17, target)
	
	constructor(target: StoreJob) : this(16, target)
	
	constructor(target: CopyOutputFragment) : this(12, target)
	
	constructor(target: CopyValueFragment) : this(13, target)
	
	constructor(target: RouletteFragment) : this(14, target)
	
	constructor(target: NativeComponentHolder) : this(22, target)
	
	/**
	 * Kind 15 sends an HTTP request and returns its response. Every other kind treats the target
	 * as a map filled from a cursor.
	 */
	override fun apply(input: Any?): Any? {
		when (kind) {
			15     -> {
				val backend = target as CctTransportBackend
				val request = input as CctTransportBackend.HttpRequest
				
				Logging.debug("CctTransportBackend", "Making request to: %s", request.url)
				
				val connection = request.url.openConnection() as HttpURLConnection
				
				// Configure the connection to the endpoint.
				connection.connectTimeout = 30000
				// The connect timeout is fixed at 30 seconds; the read timeout comes from the
				// backend.
				connection.readTimeout = backend.readTimeout
				connection.doOutput = true
				// Redirects are not followed here; the 301, 302 and 307 branch below hands the
				// Location back to the caller instead.
				connection.instanceFollowRedirects = false
				connection.requestMethod = "POST"
				connection.setRequestProperty(
					"User-Agent", String.format("datatransport/%s android/", "3.1.0")
				)
				connection.setRequestProperty("Content-Encoding", "gzip")
				connection.setRequestProperty("Content-Type", "application/json")
				connection.setRequestProperty("Accept-Encoding", "gzip")
				val apiKey = request.apiKey
				// The key header is sent only when a key is present.
				if (apiKey != null) {
					connection.setRequestProperty("X-Goog-Api-Key", apiKey)
				}
				
				// Open connection, write payload, and send request.
				try {
					// Closing the gzip stream before the connection stream writes the gzip
					// trailer, so the body is complete before the response code is read below.
					connection.outputStream.use { connectionStream ->
						GZIPOutputStream(connectionStream).use { gzipStream ->
							(backend.dataEncoder as JsonDataEncoder).encode(
								request.requestBody, BufferedWriter(OutputStreamWriter(gzipStream))
							)
						}
					}
				} catch (e: ConnectException) {
					// Connection failures are reported as 500 with no wait time, and encoding or
					// write failures as 400; no exception from this block reaches the caller.
					Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
					return CctTransportBackend.HttpResponse(500, null, 0L)
				} catch (e: UnknownHostException) {
					Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
					return CctTransportBackend.HttpResponse(500, null, 0L)
				} catch (e: EncodingException) {
					Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
					return CctTransportBackend.HttpResponse(400, null, 0L)
				} catch (e: IOException) {
					Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
					return CctTransportBackend.HttpResponse(400, null, 0L)
				}
				
				// Reading the code blocks until the server answers; exceptions from here on are
				// not caught and reach the caller.
				val responseCode = connection.responseCode
				Logging.info("CctTransportBackend", "Status Code: $responseCode")
				Logging.info("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
				Logging.info(
					"CctTransportBackend",
					"Content-Encoding: " + connection.getHeaderField("Content-Encoding")
				)
				
				// Only these three codes carry a redirect URL; any other non-200 code, such as
				// 308, returns with no URL and a zero wait.
				if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
					val location = connection.getHeaderField("Location")
					return CctTransportBackend.HttpResponse(responseCode, URL(location), 0L)
				}
				
				if (responseCode != 200) {
					return CctTransportBackend.HttpResponse(responseCode, null, 0L)
				}
				
				// Read the response and return the wait time it carries.
				connection.inputStream.use { inputStream ->
					val stream =
						if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
						else inputStream
					
					stream.use {
						val serverResponse = ResponseParser.parse(BufferedReader(InputStreamReader(it))) as ServerResponse
						// Returning from inside the use blocks still closes both streams.
						return CctTransportBackend.HttpResponse(responseCode, null, serverResponse.nextRequestWaitMillis)
					}
				}
			}
			
			else -> {
				// Groups the two string columns of each row under the row's id.
				@Suppress("UNCHECKED_CAST")
				val tagsWithPriority = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
				val cursor = input as Cursor
				
				// Column 0 is the row id, and columns 1 and 2 hold the pair's strings. Rows with
				// the same id are added to one set. An empty cursor leaves the map unchanged. The
				// cursor is not closed here.
				while (cursor.moveToNext()) {
					val tagId = cursor.getLong(0)
					tagsWithPriority.getOrPut(tagId) { HashSet() }.add(
						EventStore.Metadata(cursor.getString(1), cursor.getString(2))
					)
				}
				
				return null
			}
		}
	}
	
	/** Shows the "about" dialog. */
	override fun b(preference: Preference): Boolean {
		with(target as SettingsFragment) {
			val builder = androidx.appcompat.app.d_2.a_2(q0())
			builder.e(R.string.dialog_about_program_title)
			builder.a.c = R.drawable.ic_info
			val value = TypedValue()
			builder.a.a.theme.resolveAttribute(android.R.attr.alertDialogIcon, value, true)
			builder.a.c = value.resourceId
			builder.a.g = H(R.string.dialog_about_program_message, "1.0.4")
			builder.c(R.string.dialog_button_ok, null)
			builder.g()
		}
		
		// Returning true marks the preference click as handled.
		return true
	}
	
	/**
	 * Kinds 16 and 17 delegate to their target. Any other kind reschedules every active context
	 * and returns null.
	 */
	override fun execute(): Any? {
		when (kind) {
			16   -> return (target as StoreJob).runJob()
			17   -> return (target as StoreTask).runTask()
			
			else -> {
				with(target as ContextRescheduler) {
					for (context in eventStore.loadActiveContexts()) {
						scheduler.schedule(context, 1)
					}
				}
				return null
			}
		}
	}
	
	override fun handle(provider: Provider<*>) {
		// The message is logged only when debug logging is enabled for this tag.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
		}
		
		(target as NativeComponentHolder).component.set(provider.get() as NativeComponent)
	}
	
	/**
	 * For kind 23, this returns true after a successful enqueue even if the file could not be
	 * deleted, and false on failure. For any other kind, the latch is counted down whatever the
	 * task outcome, and the method returns null.
	 */
	override fun then(task: Task): Any? {
		when (kind) {
			23 -> {
				if (task.isSuccessful) {
					val report = task.result as SessionReport
					val logger = Logger.DEFAULT
					logger.debug("Crashlytics report successfully enqueued to DataTransport: ${report.sessionId}")
					
					val reportFile = report.reportFile
					if (reportFile.delete()) logger.debug("Deleted report file: ${reportFile.path}")
					else logger.warn("Crashlytics could not delete report file: ${reportFile.path}")
					
					return true
				} else Log.w(
					"FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception
				)
				
				return false
			}
			
			else -> (target as CountDownLatch).countDown()
		}
		
		return null
	}
	
	/**
	 * The kind selects the fragment that receives the value. Any kind not listed is treated as the
	 * roulette fragment.
	 */
	override fun f(input: Any?) {
		when (kind) {
			3    -> with(target as HistoryFragment) {
				val newList = input as List<*>
				// Only refresh once the fragment has reached the resumed state.
				if (q_3 >= 7) {
					// The new list is copied, so the adapter does not share the caller's list.
					adapter.submitItems(ArrayList(newList.map { it as Any }))
					
					EmptyViewHelper.toggleEmptyView(binding.recyclerViewHistory, binding.textEmptyHistoryRecyclerView)
				}
			}
			
			4    -> with(target as ModesFragment) {
				val categoryList = input as ArrayList<*>
				val recyclerView = binding.recyclerView as RecyclerView
				q0()
				// The layout manager is set before the adapter is attached.
				recyclerView.setLayoutManager(LinearLayoutManager(1, false))
				
				(binding.recyclerView as RecyclerView).setAdapter(CategoryAdapter(categoryList, this))
			}
			
			6    -> with(target as CopyResultFragment) {
				val result = input as String
				
				(q0().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText("Copied: ", result))
				
				Toast.makeText(q0(), G(R.string.toast_copied), Toast.LENGTH_SHORT).show()
			}
			
			7    -> with(target as DayOfWeekFragment) {
				val dayOfWeek = input as String
				// An empty string leaves the view unchanged and plays no sound.
				if (dayOfWeek.isNotEmpty()) {
					(binding.resultLayout.textSwitcher as TextSwitcher).setText(dayOfWeek)
					SoundPlayer.play(soundPool(), soundId, 0, 0, 0.0f, 14)
				}
			}
			
			8    -> with(target as CopyTextFragment) {
				val result = input as String
				
				(q0().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText("Copied: ", result))
				
				Toast.makeText(q0(), G(R.string.toast_copied), Toast.LENGTH_SHORT).show()
			}
			
			9    -> with(target as ResultHistoryFragment) {
				adapter.submitItems(ArrayList(input as List<*>))
				EmptyViewHelper.toggleEmptyView(binding.recyclerViewHistory, binding.textEmptyHistoryRecyclerView)
			}
			
			10   -> with(target as PredictionFragment) {
				val prediction = input as String
				
				// An empty prediction shows no dialog and plays no sound.
				if (prediction.isNotEmpty()) {
					SoundPlayer.play(soundPool(), soundId, 0, 0, 0.0f, 14)
					
					// Any earlier dialog is handled before its reference is replaced by the new
					// one.
					predictionDialog?.z0(false, false)
					
					// Place the dialog at the vertical centre of the prediction image.
					val location = IntArray(2)
					(binding.imagePrediction as ImageView).getLocationOnScreen(location)
					// For an image 400 px tall whose top is at y = 300 on screen, the centre is
					// 400 / 2 + 300 = 500.
					val centerY = (binding.imagePrediction as ImageView).height / 2 + location[1]
					PredictionDialog(prediction, centerY).also { predictionDialog = it }.C0(t(), null)
					
					(binding.textPrompt as TextView).visibility = View.INVISIBLE
				}
			}
			
			11   -> with(target as MonthFragment) {
				val month = input as String
				// An empty string leaves the view unchanged and plays no sound.
				if (month.isNotEmpty()) {
					(binding.resultLayout.textSwitcher as TextSwitcher).setText(month)
					SoundPlayer.play(soundPool(), soundId, 0, 0, 0.0f, 14)
				}
			}
			
			12   -> with(target as CopyOutputFragment) {
				val result = input as String
				
				(q0().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText("Copied: ", result))
				
				Toast.makeText(q0(), G(R.string.toast_copied), Toast.LENGTH_SHORT).show()
			}
			
			13   -> with(target as CopyValueFragment) {
				val result = input as String
				
				(q0().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText("Copied: ", result))
				
				Toast.makeText(q0(), G(R.string.toast_copied), Toast.LENGTH_SHORT).show()
			}
			
			else -> with(target as RouletteFragment) {
				@Suppress("UNCHECKED_CAST")
				val newItems = input as ArrayList<RouletteItem>
				
				(binding.rouletteView as RouletteView).setData(newItems)
				
				val itemAdapter = adapter
				// The diff is computed between the old items and the new list, so it must run
				// before the items field is replaced; the result is then applied to the adapter.
				val diffResult = o_2.a(ItemDiffCallback(itemAdapter.items, newItems, 1), true)
				itemAdapter.items = newItems
				diffResult.a(itemAdapter)
				
				// The repeated items are applied once, after the new data is set, and then cleared
				// so later list updates do not reapply them.
				if (repeatedItems != null) {
					(binding.rouletteView as RouletteView).setRepeatedItems(ArrayList(repeatedItems!!.toList()))
					repeatedItems = null
				}
			}
		}
	}
	
	/**
	 * The picked colour value is not used here.
	 */
	override fun m(color: Int) {
		(target as ColorPickerDialog).updateColor()
	}
}
