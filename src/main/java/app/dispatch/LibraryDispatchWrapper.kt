/*
 * Holds one target and uses a kind code, set by the constructor chosen for that target's type, to
 * decide what each callback method does with it. The apply, execute and then methods switch on
 * kind, and each branch casts the target to the type its kind came with. In apply, kind 15 POSTs a
 * gzip-compressed JSON body and turns the outcome into a status, redirect and wait time; other
 * kinds fill a map from a cursor. In then, kind 23 reports and cleans up a finished upload task,
 * and other kinds count down a latch. The handle method ignores kind altogether.
 */
package app.dispatch

import a9.ReportUploader
import a9.SessionReport
import android.database.Cursor
import android.util.Log
import e.Logging
import e1.DataSource
import e8.Functions
import h5.CctTransportBackend
import i5.ResponseParser
import i5.ServerResponse
import k7.Continuation
import k7.Task
import l9.EncodingException
import n9.JsonDataEncoder
import o.Mapper
import p5.ContextRescheduler
import q5.EventStore
import q5.StoreJob
import q5.StoreTask
import r5.SyncGuard
import r9.Deferred
import r9.Provider
import x8.Logger
import x8.NativeComponent
import x8.NativeComponentHolder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The library callbacks (datatransport upload and event store, Firebase components, Crashlytics) that
 * shared one class with the app's [DispatchWrapper]; moved here, out of the build, because they need
 * classes no registry serves or that their libraries keep package-private (tools/excluded-sources.txt).
 */
class LibraryDispatchWrapper private constructor(val kind: Int, val target: Any) :
	Functions.Transform, Mapper, SyncGuard.CriticalSection,
	EventStore.Function, Deferred.Handler, Continuation {
	
	/**
	 * Kind 23 selects the report branch of then().
	 */
	constructor(target: ReportUploader) : this(23, target)
	
	constructor(target: DataSource) : this(0, target)
	
	/**
	 * Kind 15 selects the HTTP upload branch of apply().
	 */
	constructor(target: CctTransportBackend) : this(15, target)
	
	/**
	 * The map that the cursor branch of apply() fills.
	 */
	constructor(target: MutableMap<*, *>) : this(21, target)
	
	/**
	 * The latch that then() counts down for any task, whether it succeeded or failed.
	 */
	constructor(target: CountDownLatch) : this(24, target)
	
	constructor(target: ContextRescheduler) : this(18, target)
	
	constructor(target: StoreTask) : this(17, target)
	
	constructor(target: StoreJob) : this(16, target)
	
	/**
	 * Used only by handle(), which never reads kind.
	 */
	constructor(target: NativeComponentHolder) : this(22, target)
	
	override fun apply(input: Any?): Any? {
		when (kind) {
			15     -> {
				val backend = target as CctTransportBackend
				val request = input as CctTransportBackend.HttpRequest
				
				Logging.debug("CctTransportBackend", "Making request to: %s", request.url)
				
				val connection = request.url.openConnection() as HttpURLConnection
				
				// Configure the connection to the endpoint.
				connection.connectTimeout = 30000
				// The read timeout comes from the backend, while the connect timeout is fixed at
				// 30 seconds.
				connection.readTimeout = backend.readTimeout
				connection.doOutput = true
				// Redirects are not followed, so a 301, 302 or 307 reaches the check below and is
				// handed back with its Location.
				connection.instanceFollowRedirects = false
				connection.requestMethod = "POST"
				connection.setRequestProperty(
					"User-Agent", String.format("datatransport/%s android/", "3.1.0")
				)
				// This must match the GZIPOutputStream wrapped around the body below.
				connection.setRequestProperty("Content-Encoding", "gzip")
				connection.setRequestProperty("Content-Type", "application/json")
				connection.setRequestProperty("Accept-Encoding", "gzip")
				val apiKey = request.apiKey
				if (apiKey != null) {
					connection.setRequestProperty("X-Goog-Api-Key", apiKey)
				}
				
				// Open connection, write payload, and send request.
				try {
					// Closing the GZIPOutputStream in the inner use writes the gzip trailer before
					// the outer use closes the connection stream.
					connection.outputStream.use { connectionStream ->
						GZIPOutputStream(connectionStream).use { gzipStream ->
							(backend.dataEncoder as JsonDataEncoder).encode(
								request.requestBody, BufferedWriter(OutputStreamWriter(gzipStream))
							)
						}
					}
				} catch (e: ConnectException) {
					// A host that can't be reached becomes status 500 with no redirect and zero
					// wait instead of an exception.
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
				
				// IOExceptions from here on are not caught and leave apply().
				val responseCode = connection.responseCode
				Logging.info("CctTransportBackend", "Status Code: $responseCode")
				Logging.info("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
				Logging.info(
					"CctTransportBackend",
					"Content-Encoding: " + connection.getHeaderField("Content-Encoding")
				)
				
				// For example, a 307 returns (307, the Location URL, 0) and no body is read.
				if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
					val location = connection.getHeaderField("Location")
					return CctTransportBackend.HttpResponse(responseCode, URL(location), 0L)
				}
				
				// Any other status, including other 2xx codes, returns only the code, with a wait
				// of 0.
				if (responseCode != 200) {
					return CctTransportBackend.HttpResponse(responseCode, null, 0L)
				}
				
				// Read the response and return the wait time it carries.
				connection.inputStream.use { inputStream ->
					val stream =
						if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
						else inputStream
					
					stream.use {
						// Returning inside both use blocks closes the decoded stream and the
						// connection stream; the parsed nextRequestWaitMillis becomes the wait.
						val serverResponse = ResponseParser.parse(BufferedReader(InputStreamReader(it))) as ServerResponse
						return CctTransportBackend.HttpResponse(responseCode, null, serverResponse.nextRequestWaitMillis)
					}
				}
			}
			
			else -> {
				// Groups the two string columns of each row under the row's id.
				@Suppress("UNCHECKED_CAST")
				val tagsWithPriority = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
				// Column 0 is the id, and columns 1 and 2 are the strings. For example, rows
				// (7,a,x) and (7,b,y) put two Metadata into the set under key 7. Reading starts at
				// the cursor's current position, and the cursor is left open.
				val cursor = input as Cursor
				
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
	
	override fun execute(): Any? {
		when (kind) {
			// Kinds 16 and 17 return the target's own result unchanged.
			16   -> return (target as StoreJob).runJob()
			17   -> return (target as StoreTask).runTask()
			
			else -> {
				// Every context the event store reports as active is scheduled again, one call per
				// context.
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
		// The message is logged only when the tag is loggable at debug level (3).
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
		}
		
		(target as NativeComponentHolder).component.set(provider.get() as NativeComponent)
	}
	
	override fun then(task: Task): Any? {
		when (kind) {
			23 -> {
				// A successful task means the report was enqueued, so its file is deleted. A
				// failed delete only logs a warning and still returns true.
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
}
