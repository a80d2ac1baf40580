/*
 * Full-screen configurator page inside TaskActivity. onCreateView inflates the layout and takes
 * the activity's TaskViewModel. onViewCreated installs this fragment's toolbar as the activity's
 * action bar with a back arrow, then loads configuratorUrl. onDestroyView detaches that toolbar.
 * Every step casts the host to TaskActivity, so the fragment cannot run in another activity.
 */
package ru.renrador.mytech2.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentEngineerPanelBinding

/**
 * Shows the device's configurator page (TaskViewModel.configuratorUrl) in a WebView.
 */
class EngineerPanelFragment : Fragment() {

    /**
     * This is the same TaskViewModel instance that TaskDeviceFragment gets, because both take it
     * from TaskActivity.
     */
    private lateinit var viewModel: TaskViewModel

    private var binding: FragmentEngineerPanelBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Up in the toolbar behaves like the system back key.
     */
    private fun onNavigateUpClick(view: View) {
        (requireActivity() as TaskActivity).onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_engineer_panel, container, false
        )
        viewModel = ViewModelProvider(requireActivity() as TaskActivity)[TaskViewModel::class.java]

        requireBinding.viewModel = viewModel
        return requireBinding.root
    }

    override fun onDestroyView() {
        // The toolbar belongs to this view. The activity's action bar is therefore unset here, so
        // it does not keep pointing at a toolbar whose view is gone.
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

        // The configurator is a web app: it needs JavaScript, and its links stay in this WebView.
        requireBinding.webView.settings.javaScriptEnabled = true
        requireBinding.webView.webViewClient = WebViewClient()
        // configuratorUrl is read only once, when the view is created. A later change does not
        // reload the page, and a null leaves the WebView blank.
        viewModel.configuratorUrl?.let { requireBinding.webView.loadUrl(it) }
    }
}
