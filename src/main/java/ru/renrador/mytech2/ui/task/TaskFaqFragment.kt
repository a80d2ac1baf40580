/*
 * Shows a static help screen and renders one paragraph of it from an HTML string resource. The
 * fragment installs its own toolbar as the activity's action bar, with a close icon that acts as
 * back. It clears the action bar again when its view is destroyed. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package ru.renrador.mytech2.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentTaskFaqBinding

class TaskFaqFragment : Fragment() {
    private var binding: FragmentTaskFaqBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_faq, container, false)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as TaskActivity).setSupportActionBar(null)
        // Releases the views so the fragment does not keep them after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // fromHtml in legacy mode parses the string's markup into a Spanned, so tags become
        // styling instead of literal text.
        getBinding().tvDesc5.text = HtmlCompat.fromHtml(getString(R.string.faq_complete_task_desc5), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun setupToolbar() {
        with(this) {
            // Cleared with the empty string resource so the toolbar shows only the close icon.
            getBinding().toolbar.title = getString(R.string.empty)

            (requireActivity() as TaskActivity).setSupportActionBar(getBinding().toolbar)

            (requireActivity() as TaskActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            (requireActivity() as TaskActivity).supportActionBar?.setDisplayShowHomeEnabled(true)

            (requireActivity() as TaskActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

            // The close icon triggers the activity's back handling, the same as the system back
            // button.
            getBinding().toolbar.setNavigationOnClickListener(::onBackClicked)
        }
    }

    private fun onBackClicked(v: View) {
        (requireActivity() as TaskActivity).onBackPressed()
    }

    private fun getBinding(): FragmentTaskFaqBinding {
        // Throws NullPointerException if called outside the view's lifetime.
        return binding!!
    }
}
