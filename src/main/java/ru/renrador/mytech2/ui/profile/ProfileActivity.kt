package ru.renrador.mytech2.ui.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.helpers.PinLock
import app.mask.ObservedEvent
import pincode.PinCodeMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.ActivityProfileBinding
import ru.renrador.mytech2.ui.code.PinCodeActivity

class ProfileActivity : AppCompatActivity() {

    private lateinit var viewModel: ProfileViewModel
    private var _binding: ActivityProfileBinding? = null
    /**
     * Throws if used before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Initializes the profile screen: inflates ActivityProfileBinding, creates and binds ProfileViewModel,
     * sets up a logout click listener, observes view model events, and configures the toolbar with back navigation.
     *
     * @param savedInstanceState If non-null, the activity's previously saved instance state, used to restore UI state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.tvProfile.setOnClickListener { onLogoutClicked(it) }
        viewModel.events.observe(this) { onViewEvent(it) }
        binding.viewModel = viewModel

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        toolbar.setNavigationOnClickListener { onBackClicked(it) }
    }

    /**
     * Reapplies biometric and PIN-lock listeners and syncs the two switches to saved PIN/biometric settings when the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        // The listener is detached before isChecked is synced from saved state. Otherwise the sync
        // would fire the toggle handlers and open PinCodeActivity.
        binding.switchCode.setOnCheckedChangeListener(null)
        binding.switchCode.isChecked = PinLock.hasPinCode()
        binding.switchCode.setOnCheckedChangeListener(codeListener)

        binding.switchBiometric.setOnCheckedChangeListener(null)
        binding.switchBiometric.isChecked = PinLock.isBiometricEnabled()
        binding.switchBiometric.setOnCheckedChangeListener(biometricListener)
    }

    /**
     * Kept as fields so the same instances are reattached on every resume.
     */
    private val codeListener = CompoundButton.OnCheckedChangeListener { compoundButton, enabled ->
        onCodeToggled(compoundButton, enabled)
    }

    private val biometricListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, enabled ->
            onBiometricToggled(compoundButton, enabled)
        }

    /**
     * Handles user interaction with the biometric toggle and opens the PIN code activity when necessary.
     *
     * If the compound button was pressed by the user, waits 300 ms, then: if no PIN is set, starts
     * PinCodeActivity in SET mode with PIN_ENABLE_BIOMETRIC true. If a PIN exists and the toggle is
     * enabled, enables biometric in PinLock; if disabled, starts PinCodeActivity in CLEAR_BIOMETRIC mode.
     *
     * @param compoundButton The biometric switch (CompoundButton) that was toggled.
     * @param isChecked `true` if the biometric switch is now checked, `false` if it is now unchecked.
     */
    private fun onBiometricToggled(compoundButton: CompoundButton, isChecked: Boolean) {
        // isPressed filters out programmatic changes, so only a user tap acts.
        if (compoundButton.isPressed) {
            GlobalScope.launch {
                // The action runs 300 ms after the tap, inside a coroutine.
                delay(300)
                // Without a PIN, biometric is not enabled directly. PinCodeActivity opens in SET
                // mode with PIN_ENABLE_BIOMETRIC.
                if (PinLock.hasPinCode().not()) {
                    startActivity(
                        Intent(baseContext, PinCodeActivity::class.java).putExtra(
                            "PIN_FRAGMENT_TYPE",
                            PinCodeMode.SET
                        ).putExtra("PIN_ENABLE_BIOMETRIC", true)
                    )
                } else {
                    if (isChecked) {
                        PinLock.setBiometricEnabled(isChecked)
                    } else {
                        // Turning biometric off goes through PinCodeActivity in CLEAR_BIOMETRIC
                        // mode instead of changing PinLock here.
                        startActivity(
                            Intent(baseContext, PinCodeActivity::class.java).putExtra(
                                "PIN_FRAGMENT_TYPE",
                                PinCodeMode.CLEAR_BIOMETRIC
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Launches the PinCodeActivity to set a new PIN when the PIN toggle is turned on, or to clear the existing PIN when turned off.
     *
     * @param isChecked `true` if the PIN toggle is enabled; `false` if it is disabled.
     */
    private fun onCodeToggled(compoundButton: CompoundButton, isChecked: Boolean) {
        // The switch is not reverted here. onResume re-syncs it with PinLock when the user
        // returns.
        val mode = if (isChecked) PinCodeMode.SET else PinCodeMode.CLEAR
        startActivity(
            Intent(
                baseContext,
                PinCodeActivity::class.java
            ).putExtra(
                "PIN_FRAGMENT_TYPE",
                mode
            )
        )
    }

    /**
     * Shows a confirmation dialog asking whether the user wants to log out.
     *
     * On confirm calls `viewModel.logout()` to perform the logout; on cancel takes no action.
     *
     * @param view The view that triggered the logout action.
     */
    private fun onLogoutClicked(view: View?) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.logout_title)
            .setMessage(R.string.logout_confirm_text)
            .setPositiveButton(R.string.logout_btn, this::onLogoutConfirmed)
            .setNegativeButton(R.string.cancel, this::onLogoutCancelled)
            .show()
    }

    private fun onLogoutConfirmed(dialog: DialogInterface, v: Int) {
        viewModel.logout()
    }

    private fun onLogoutCancelled(dialog: DialogInterface, v: Int) {

    }

    /**
     * Reacts to profile view events and performs the required action.
     *
     * When the event is `ProfileEvent.Logout`, finishes this activity and opens the app splash screen.
     */
    private fun onViewEvent(event: ObservedEvent<ProfileViewModel.ProfileEvent>) {
        // Reading contentIfNotHandled consumes the event, so each logout event is acted on at most
        // once.
        when (event.getContentIfNotHandled()) {
            ProfileViewModel.ProfileEvent.Logout -> {
                // The activity finishes before the splash opens, so the profile is not left in the
                // back stack.
                finish()
                App.instance.openSplashScreen()
            }
            else -> {}
        }
    }

    /**
     * Navigate back to the previous screen when the toolbar up/back button is pressed.
     *
     * @param view The view that was clicked (the toolbar navigation/up button).
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
