/*
 * Shows device setup instructions inside the task activity and lets the user copy the configurator
 * link. It shares the activity-scoped TaskViewModel with the other task fragments and shows that
 * model's error events as toasts. It turns a marked part of two description strings into tappable
 * links: one opens an external instruction page, the other asks the view model to go to the task
 * device. While its view exists it installs its own toolbar as the activity's action bar, and it
 * removes it again when the view is destroyed.
 */
package ru.renrador.mytech2.ui.task

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.mask.ObservedEvent
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentDeviceSettingsBinding

class DeviceSettingsFragment : Fragment() {

    private lateinit var viewModel: TaskViewModel

    private var binding: FragmentDeviceSettingsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!

    private var vibrator: Vibrator? = null

    private fun showToast(message: ObservedEvent<String>) {
        // An event that was already consumed yields null, so each message is toasted at most once,
        // even after the observer is attached again.
        val messageStr = message.getContentIfNotHandled() ?: return
        Toast.makeText(requireContext(), messageStr, Toast.LENGTH_SHORT).show()
    }

    private fun onCopyLinkClick(view: View) {
        // Stops a vibration still running from an earlier tap before starting a new one.
        vibrator?.cancel()
        // VibrationEffect exists from API 26 on; older devices use the deprecated overload that
        // takes milliseconds, here 100 ms instead of 300.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibe =
                VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator?.vibrate(vibe)
        } else {
            @Suppress("DEPRECATION") vibrator?.vibrate(100)
        }
        val clipboard =
            App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(
            ClipData.newPlainText(
                "engineer_panel_link",
                viewModel.configuratorUrl
            )
        )

        // Reveals the copied mark; nothing in this fragment hides it again while the view lives.
        requireBinding.ivCopied.isVisible = true
    }

    private fun onNavigateUpClick(view: View) {
        (requireActivity() as TaskActivity).onBackPressed()
    }

    /**
     * Colours the link blue without an underline and runs the given action on tap; it reads the
     * colour through the fragment's resources.
     */
    private class LinkSpan(private val action: () -> Unit, private val fragment: DeviceSettingsFragment) : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            ds.color = fragment.resources.getColor(R.color.blue)
            ds.isUnderlineText = false
        }
    }

    private fun setClickableLink(str: String, textView: TextView, action: () -> Unit) {
        // The string holds a "[link]...[/link]" pair. For example, "See [link]here[/link]." gives
        // start 4 and finds "[/link]" at 14, so end is 8 and the span covers "here" in "See
        // here.".
        val startIndex = str.indexOf("[link]")
        // shifted back by the length of the removed "[link]" marker
        val endIndex = str.indexOf("[/link]") - 6
        val newStr = str.replace("[link]", "").replace("[/link]", "")
        val text = Spannable.Factory.getInstance().newSpannable(newStr)
        text.setSpan(LinkSpan(action, this), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_device_settings, container, false
        )
        // Scoped to the activity, so data set by other task fragments is visible here.
        viewModel = ViewModelProvider(requireActivity() as TaskActivity)[TaskViewModel::class.java]
        viewModel.errorMessage.observe(viewLifecycleOwner) { showToast(it) }

        requireBinding.tvDeviceSettingsDesc2.text =
            HtmlCompat.fromHtml(getString(R.string.device_settings_desc2), HtmlCompat.FROM_HTML_MODE_LEGACY)

        vibrator = App.instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        requireBinding.clCopyLink.setOnClickListener(this::onCopyLinkClick)

        val desc1Str = getString(R.string.device_settings_desc1)
        setClickableLink(desc1Str, requireBinding.tvDeviceSettingsDesc1) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.instruction_link))
            startActivity(intent)
        }

        val desc5Str = getString(R.string.device_settings_desc5)
        setClickableLink(desc5Str, requireBinding.tvDeviceSettingsDesc5) {
            viewModel.navigateToTaskDevice()
        }

        requireBinding.viewModel = viewModel
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as TaskActivity).setSupportActionBar(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = (requireActivity() as TaskActivity)
        activity.setSupportActionBar(requireBinding.toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        requireBinding.toolbar.setNavigationOnClickListener(this::onNavigateUpClick)
        requireBinding.toolbar.title = viewModel.deviceName.get()
    }
}
