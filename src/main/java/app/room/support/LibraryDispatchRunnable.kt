package app.room.support

import android.app.job.JobParameters
import androidx.room.c_2
import app.dispatch.DispatchEvent
import app.dispatch.DispatchListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.ArrayList

/**
 * The library runnables (Room's query-callback logging, datatransport's JobScheduler stop, Firebase
 * components' event publishing) that shared one class with the app's [DispatchRunnable]; moved here,
 * out of the build, because their targets are internal or package-private in their libraries, or in
 * libraries the app does not use (tools/excluded-sources.txt).
 */
class LibraryDispatchRunnable : Runnable {
    private companion object {
        const val INSERT_QUERIES = 0

        const val JOB_SCHEDULER_ON_STOP_JOB = 2

        const val PUBLISHING_DISPATCHER = 3
    }

    private var _tag = INSERT_QUERIES
    private var _left: Any
    private var _right: Any

    constructor(left: Map.Entry<*, *>, right: DispatchEvent) {
        _tag = PUBLISHING_DISPATCHER
        _left = left
        _right = right
    }

    constructor(jobInfoSchedulerService: JobInfoSchedulerService, jobParameters: JobParameters) {
        _tag = JOB_SCHEDULER_ON_STOP_JOB
        _left = jobInfoSchedulerService
        _right = jobParameters
    }

    constructor(l: c_2, str: String) {
        _tag = INSERT_QUERIES
        _left = l
        _right = str
    }

    override fun run() {
        when (_tag) {
            INSERT_QUERIES -> {
                val l = _left as c_2
                val str = _right as String

                // Runs the statement with an empty argument list.
                l.q.a(str, ArrayList<Any?>(0))
            }

            JOB_SCHEDULER_ON_STOP_JOB -> {
                val jobInfoSchedulerService = _left as JobInfoSchedulerService
                val jobParameters = _right as JobParameters

                // false tells the scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            else -> {
                val left = _left as Map.Entry<*, *>
                val right = _right as DispatchEvent

                (left.key as DispatchListener).handle(right)
            }
        }
    }
}
