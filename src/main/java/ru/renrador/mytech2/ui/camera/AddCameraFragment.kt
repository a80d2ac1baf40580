/*
 * Shows a full-screen back-camera preview and runs each frame through MLKitBarcodeAnalyzer on a
 * background thread, passing each scanned code to the CameraViewModel shared through
 * CameraActivity. The flow is onViewCreated, then a camera permission check or request, then
 * startCamera, then an async provider lookup, then bindCamera, which wires the preview, the
 * analyzer and the torch switch. The camera is bound to the fragment's lifecycle. The executor,
 * action bar and binding are released in onDestroyView. A hit may make the device vibrate, and
 * onResume makes the status bar translucent with light icons above the preview.
 */
package ru.renrador.mytech2.ui.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.helpers.Dimensions
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentAddCameraBinding
import ru.renrador.mytech2.ui.BaseFragment
import ru.renrador.mytech2.util.barcode.MLKitBarcodeAnalyzer
import scanner.BarcodeListener

/**
 * The binding is non-null only between onCreateView and onDestroyView, and the binding getter
 * throws outside that window.
 */
class AddCameraFragment : BaseFragment() {

    private var _binding: FragmentAddCameraBinding? = null
    private val binding: FragmentAddCameraBinding get() = _binding!!
    private lateinit var viewModel: CameraViewModel
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Created in startCamera and shut down in onDestroyView, so the analyzer never runs on the
     * main thread.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * Set once the use cases are bound, and read by the torch switch, which is enabled only after
     * this is assigned.
     */
    private var camera: Camera? = null
    private var vibrator: Vibrator? = null

    /**
     * Must be registered while the fragment is being created, which is why it is a property
     * initializer rather than a call in onViewCreated.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> onPermissionResult(granted) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_camera, container, false)
        // Scoped to the activity, so every fragment of CameraActivity gets the same
        // CameraViewModel; the cast throws if the fragment is hosted by another activity.
        viewModel = ViewModelProvider(requireActivity() as CameraActivity)[CameraViewModel::class.java]
        binding.viewModel = viewModel
        vibrator = App.instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor?.shutdown()
        (requireActivity() as CameraActivity).setSupportActionBar(null)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Unchecking fires the switch listener when one is set, so the torch is switched off
        // whenever the screen is paused.
        binding.switchLight.isChecked = false
    }

    override fun onResume() {
        super.onResume()

        // Bitwise AND with the inverted flag clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps
        // every other visibility bit, so status bar icons draw light over the dark preview.
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        enableLayoutTransitionDelayed(binding.clMain)

        // Looks up the platform status bar height resource so the spacer view matches the
        // translucent bar; if it is not found (id 0), a 24dp fallback is used.
        val res = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (res > 0) {
            binding.statusBar.layoutParams.height = resources.getDimensionPixelSize(res)
        } else {
            binding.statusBar.layoutParams.height = Dimensions.dpToPx(24)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Without permission, the camera starts only from onPermissionResult; if the user denies
        // it, the preview stays empty and nothing is bound.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            startCamera()
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            startCamera()
        }
    }

    private fun startCamera() {
        // A new single-thread executor is made on every start, so frames are analysed one at a
        // time, in order.
        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread because binding use cases and touching views must
        // happen there.
        cameraProviderFuture.addListener(
            { onCameraProviderReady() },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun onCameraProviderReady() {
        // The listener runs only after the future has completed, so get() returns at once here
        // instead of blocking.
        val cameraProvider = cameraProviderFuture.get()
        bindCamera(cameraProvider)
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider?) {
        // Не подключаем камеру, если фрагмент удалён
        if (_binding == null) return

        // Clears any use cases bound earlier, so calling bindCamera again does not bind the same
        // camera twice.
        cameraProvider?.unbindAll()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so scanning always
        // works on the newest image instead of a growing queue.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(
                Size(
                    binding.previewView.width,
                    binding.previewView.height
                )
            )
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        imageAnalysis.setAnalyzer(
            cameraExecutor!!,
            MLKitBarcodeAnalyzer(object : BarcodeListener {
                override fun onCodeScanned(code: String) {
                    // The view model receives the code and the vibration block; whenever that
                    // block is invoked, it cancels any vibration already running before starting a
                    // new one.
                    viewModel.onCodeScanned(code) {
                        vibrator?.cancel()

                        // From API 26 (O) a 300 ms one-shot effect at default strength is used;
                        // older devices get the legacy 100 ms call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // API 26
                            vibrator?.vibrate(
                                VibrationEffect.createOneShot(
                                    300,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            vibrator?.vibrate(100)
                        }
                    }
                }
            })
        )

        // Bound with the fragment as lifecycle owner, so CameraX starts and stops the camera as
        // the fragment starts and stops; the result stays null if the provider is null.
        camera = cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            imageAnalysis,
            preview
        )

        // The switch is only enabled and given a listener here; on a camera without a flash unit
        // it keeps whatever state the layout gives it.
        val hasFlash = camera?.cameraInfo?.hasFlashUnit() == true
        if (hasFlash) {
            binding.switchLight.isEnabled = true
            binding.switchLight.setOnCheckedChangeListener { toggle, checked ->
                toggleTorch(toggle, checked)
            }
        }
    }

    private fun setupToolbar() {
        // An empty title leaves only the close icon on the transparent toolbar.
        binding.toolbar.title = ""
        (requireActivity() as CameraActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as CameraActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as CameraActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as CameraActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_shadow)
        binding.toolbar.setNavigationOnClickListener { onNavigateBack() }
    }

    private fun onNavigateBack() {
        (requireActivity() as CameraActivity).onBackPressed()
    }

    private fun toggleTorch(view: CompoundButton, enable: Boolean) {
        // The switch gets this listener only after camera has been assigned in bindCamera.
        camera!!.cameraControl.enableTorch(enable)
    }

}
