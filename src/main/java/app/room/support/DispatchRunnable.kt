package app.room.support

import android.app.Dialog
import android.app.job.JobParameters
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextSwitcher
import androidx.room.c_2
import app.dialogs.TextResultDialog
import app.dispatch.DispatchEvent
import app.dispatch.DispatchListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.ArrayList

/**
 * One Runnable for four unrelated tasks. The constructor picks the tag, and run casts left and
 * right back by that tag.
 */
class DispatchRunnable : Runnable {
    private companion object {
        const val INSERT_QUERIES = 0

        const val AUTO_HIDE_HELPER = 1

        const val JOB_SCHEDULER_ON_STOP_JOB = 2

        const val PUBLISHING_DISPATCHER = 3
    }

    /**
     * Each constructor sets the tag and both fields together. The casts in run depend on that
     * pairing.
     */
    private var _tag = INSERT_QUERIES
    private var _left: Any
    private var _right: Any

    constructor(left: Map.Entry<*, *>, right: DispatchEvent) {
        _tag = PUBLISHING_DISPATCHER
        _left = left
        _right = right
    }

    constructor(dialog: Dialog, textResultDialog: TextResultDialog) {
        _tag = AUTO_HIDE_HELPER
        _left = dialog
        _right = textResultDialog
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

            AUTO_HIDE_HELPER -> {
                val dialog = _left as Dialog
                val textResultDialog = _right as TextResultDialog

                val indexTopMargin = TextResultDialog.DEFAULT_INDEX
                val rect = Rect()

                textResultDialog.run {
                    // Throws if the dialog has no window, for example before it is shown.
                    dialog.window!!
                        .decorView.getWindowVisibleDisplayFrame(rect)

                    val topOffset = rect.top

                    // Centre the switcher vertically on the stored index, relative to the visible frame
                    ((binding.second as TextSwitcher).layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Example: index 800, height 100, topOffset 50 gives topMargin 800 - 50 -
                        // 50 = 700.
                        topMargin =
                            index - ((binding.second as TextSwitcher).height / 2) - topOffset
                    }.also {
                        (binding.second as TextSwitcher).layoutParams = it
                    }
                }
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
