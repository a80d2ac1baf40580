package ru.renrador.mytech2.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.mask.ObservedEvent
import ru.renrador.mytech2.R
import ru.renrador.mytech2.ui.login.LoginViewModel.LoginStep
import ru.renrador.mytech2.ui.task.TaskActivity

/**
 * Hosts the phone, code and backend screens and turns LoginViewModel navigation steps into
 * fragment changes or the task screen.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Scoped to this activity; the fragments fetch the same instance.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel.navigation.observe(this) { handleNavigation(it) }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LoginPhoneFragment())
                .commit()
        }
    }

    private fun handleNavigation(event: ObservedEvent<LoginStep>) {
        when (event.getContentIfNotHandled()) {
            LoginStep.Code -> showScreen(LoginCodeFragment())
            LoginStep.Backend -> showScreen(BackendSelectorFragment())
            // The backend screen was pushed over the phone screen, so going back shows it again.
            LoginStep.Phone -> supportFragmentManager.popBackStack()
            LoginStep.TaskList -> {
                startActivity(Intent(this, TaskActivity::class.java))
                finish()
            }
            null -> {}
        }
    }

    /**
     * Back returns to the phone screen.
     */
    private fun showScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
