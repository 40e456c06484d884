/*
 * Hosts the magic-ball screen: it inflates the layout, wires the generate button, question field
 * and prediction observer, and picks the input mode from shared preferences. In shake mode the
 * button is hidden and a ShakeDetector is registered for accelerometer events; its callback logs a
 * Firebase event, asks the view model to generate and vibrates. onPause and onResume unregister
 * and re-register that listener, and onViewCreated loads the sound into the holder's SoundPool.
 */
package app.bridarex

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import android.media.SoundPool
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.activity.RandomModeActivity
import com.zenreza.android.randomgenerator.viewmodel.magic_ball.BridaRexViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.adapter.AnalyticsStringLoader
import app.adapter.ClickHandler
import app.adapter.ModeTextFormatter
import app.databinding.FragmentMagicBallBinding
import app.dispatch.DispatchWrapper
import app.shake.ShakeDetector

class BridaRexFragment : HiltFragment() {
    
    companion object {
        
        /**
         * Passed as the priority argument of SoundPool.load in onViewCreated.
         */
        const val DEFAULT_ZERO = 0
    }
    
    var predictionDialog: DialogFragment? = null
    lateinit var binding: FragmentMagicBallBinding
    private var vibrator: Vibrator? = null
    val viewModel: BridaRexViewModel by viewModels()
    /**
     * Non-null only when the saved generation type is shake mode; the pause and resume handlers
     * skip listener work while it is null.
     */
    private var shakeDetector: ShakeDetector? = null
    /**
     * Stays -1 until onViewCreated stores the id returned by SoundPool.load.
     */
    var soundId = -1
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_magic_ball, container, false)
        binding = FragmentMagicBallBinding.bind(view)
        binding.buttonGenerate.setOnClickListener(ClickHandler(this))
        binding.editTextQuestion.addTextChangedListener(BridaRexTextWatcher(this))
        viewModel.prediction.observe(viewLifecycleOwner, DispatchWrapper(this))
        
        // API 31 and up get the default vibrator through VibratorManager, while older releases
        // read the vibrator service directly; vibrate does nothing while this is null.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION") // Less than Android 12 don't need to use VIBRATOR_MANAGER_SERVICE
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // If no value has been stored, the default equals shake_generating, so a fresh install
        // takes the shake branch below.
        val generationType = sharedPreferences.getString(
            getString(R.string.prefs_key_magic_ball_generation_type),
            getString(R.string.shake_generating)
        )
        if (generationType == getString(R.string.shake_generating)) {
            // In shake mode the generate button is removed from the layout, leaving the detector
            // callback as the trigger.
            binding.buttonGenerate.visibility = View.GONE
            val detector = ShakeDetector(requireContext())
            // Runs on each callback from the detector: builds a bundle keyed by the
            // firebase_log_generating_value string holding the formatted mode text, logs it under
            // the loaded event name, then asks the view model for a new prediction and vibrates.
            // requireContext throws if the fragment is detached when this fires.
            detector.onShakeListener = {
                val context = requireContext()
                val analyticsContext = requireContext()
                val modeText = ModeTextFormatter.format(
                    RandomModeActivity.RandomMode.MAGIC_BALL, analyticsContext, "context",
                    "mode", context, "context"
                )
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val eventName = AnalyticsStringLoader.load(
                    firebaseAnalytics, "getInstance(context)", analyticsContext,
                    R.string.firebase_log_event_generating_value,
                    "context.getString(R.string.firebase_log_event_generating_value)"
                )
                val bundle = Bundle()
                bundle.putString(analyticsContext.getString(R.string.firebase_log_generating_value), modeText)
                firebaseAnalytics.logEvent(eventName, bundle)
                viewModel.generate()
                vibrate()
            }
            val sensorManager = detector.sensorManager
            // sensorManager is nullable; without one the detector is still stored but never
            // registered.
            if (sensorManager != null) {
                sensorManager.registerListener(
                    detector,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
            shakeDetector = detector
        }
        return binding.root
    }
    
    /**
     * Only the hint item is handled here: it shows an alert explaining usage, whose button uses
     * DismissDialogListener.INSTANCE. The method returns false in every case after calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_hint) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.dialog_magic_ball_how_to_use_title))
            builder.setMessage(getString(R.string.dialog_magic_ball_how_to_use_msg))
            builder.setPositiveButton(getString(R.string.dialog_magic_ball_how_to_use_positive_button), DismissDialogListener.INSTANCE)
            builder.show()
        }
        super.onOptionsItemSelected(item)
        return false
    }
    
    override fun onPause() {
        // Unregistering while paused stops accelerometer callbacks when the screen is not in
        // front; onResume registers the same detector again.
        shakeDetector?.let { detector ->
            detector.sensorManager?.unregisterListener(detector)
        }
        super.onPause()
    }
    
    override fun onResume() {
        super.onResume()
        shakeDetector?.let { detector ->
            detector.sensorManager?.let {
                it.registerListener(detector, it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder's soundPool is cast to SoundPool, so the cast throws ClassCastException if it
        // holds another type.
        soundId = (getSoundHolder().soundPool as SoundPool).load(requireContext(), R.raw.magic_ball, DEFAULT_ZERO)
    }
    
    override fun isAdEnabled(): Boolean = true
    
    /**
     * Vibrates for 500 ms: a one-shot VibrationEffect at default amplitude on API 26 and up, and
     * the deprecated duration overload below that.
     */
    fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION") // The 'else' clause (for version 0..25) is below Android version 26, need to support
            vibrator?.vibrate(500)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)
    }
    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_magic_ball, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    
}
