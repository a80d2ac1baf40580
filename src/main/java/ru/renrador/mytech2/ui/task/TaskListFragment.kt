/*
 * Lists the tasks of the TaskViewModel held by TaskActivity as inflated rows and passes a tapped
 * task to the view model's openTask. Observers on listState, tasks and listError drive the
 * swipe-refresh indicator, the task rows or the empty-list text, and error toasts. Tasks are
 * fetched in onResume and the fetch is cancelled in onPause, so the list reloads each time the
 * screen comes back. Other actions open a Telegram channel, the profile screen, or a link inside
 * the instruction text. A scroll listener shows a shadow once the content scrolls past a
 * threshold.
 */
package ru.renrador.mytech2.ui.task

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import app.mask.ObservedEvent

import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentTaskListBinding
import ru.renrador.mytech2.network.response.Task
import ru.renrador.mytech2.ui.BaseFragment
import ru.renrador.mytech2.ui.profile.ProfileActivity

class TaskListFragment : BaseFragment() {

    private lateinit var viewModel: TaskViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentTaskListBinding? = null
    private val binding get() = _binding!!

    private fun onRefreshingChanged(state: ObservedEvent<Boolean>) {
        state.getContentIfNotHandled()?.let {
            // The refresh indicator changes only for a value that getContentIfNotHandled still
            // returns; a null result leaves it unchanged.
            binding.swiperefresh.isRefreshing = it
        }
    }

    private fun showTasks(inflater: LayoutInflater, tasks: List<Task>) {
        binding.llTasks.removeAllViews()
        // With an empty list only tvEmptyList is shown; otherwise it is hidden and every row is
        // rebuilt from scratch.
        if (tasks.size > 0) {
            binding.tvEmptyList.visibility = View.GONE
            tasks.forEachIndexed { index, element ->
                val view = inflater.inflate(R.layout.task_item, null)
                if (index == 0)
                    // Only the first row gets this fixed tag, so that row can be looked up by tag.
                    view.tag = "item_test_tag"
                val tvTaskName = view.findViewById<TextView>(R.id.tv_task_name)
                tvTaskName.text = element.obj.name
                view.setOnClickListener {
                    onTaskClicked(element, it)
                }
                binding.llTasks.addView(view)

                // Passing llTasks as root attaches the divider at once, so no addView is needed,
                // unlike the task row, which is inflated with a null root.
                inflater.inflate(R.layout.divider_item, binding.llTasks)
            }
        } else
            binding.tvEmptyList.visibility = View.VISIBLE
    }

    private fun onTaskClicked(task: Task, view: View) {
        viewModel.openTask(task)
    }

    private fun showToastMessage(errorMessage: ObservedEvent<String>) {
        errorMessage.getContentIfNotHandled()?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openTelegramChannel(view: View) {
        var intent: Intent
        val telegram = "example_channel"
        // getPackageInfo throws when a package is not installed, so exists is true if either of
        // the two Telegram client packages is present.
        var exists: Boolean = try {
            requireContext().packageManager.getPackageInfo("org.telegram.messenger", 0)
            true
        } catch (e: java.lang.Exception) {
            try {
                // If we're here - tg not found
                requireContext().packageManager.getPackageInfo("org.thunderdog.challegram", 0)
                true
            } catch (e: java.lang.Exception) {
                // can't open telegram
                false
            }
        }
        // An installed client gets the tg resolve URI for the channel; without one, the
        // telegram.me web address opens in a browser.
        intent = if (exists) {
            try {
                // opens in telegram
                Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$telegram"))
            } catch (e: Exception) {
                // fallback to default behavior
                Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/$telegram"))
            }
        } else {
            // opens in browser
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/$telegram"))
        }
        startActivity(intent)
    }

    private fun onScrollChanged(v: NestedScrollView?, scrollX: Int, scrollY: Int,
                                oldScrollX: Int, oldScrollY: Int
    ) {
        // The shadow shows once the view has scrolled past 30 px.
        if (scrollY > 30) {
            if (binding.shadow.visibility != View.VISIBLE)
                binding.shadow.visibility = View.VISIBLE
        } else {
            binding.shadow.visibility = View.GONE
        }
    }

    private fun openProfile(view: View) {
        val intent = Intent(requireContext(), ProfileActivity::class.java)
        startActivity(intent)
    }

    private fun setupInstructionText() {
        val str = getString(R.string.instruction_desc)
        val startLink = str.indexOf("[link]")
        // Subtract 6, the length of [link], because removing that marker moves the end back; for
        // example, "See [link]here[/link]." gives start 4 and end 14 - 6 = 8, which spans "here"
        // in "See here.".
        val endLink = str.indexOf("[/link]")-6
        val text = str.replace("[link]", "").replace("[/link]", "")
        val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(text)
        val linkSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(getString(R.string.instruction_link))
                startActivity(browserIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the app's blue with no underline.
                ds.color = resources.getColor(R.color.blue)
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(linkSpan, startLink, endLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvInstructions.text = spannable
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvInstructions.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskListBinding.inflate(inflater, container, false)

        // Scoped to TaskActivity, so TaskFragment receives the same TaskViewModel instance and
        // shares its state.
        viewModel = ViewModelProvider(requireActivity() as TaskActivity).get(TaskViewModel::class.java)

        viewModel.listState.observe(viewLifecycleOwner) {
            onRefreshingChanged(it)
        }
        viewModel.tasks.observe(viewLifecycleOwner) {
            showTasks(inflater, it)
        }
        viewModel.listError.observe(viewLifecycleOwner) { event ->
            showToastMessage(event)
        }
        binding.clTelegramInstruction.setOnClickListener { v -> openTelegramChannel(v) }

        // Exposes the view model to the layout's binding expressions.
        binding.setViewModel(viewModel)

        // Runs only after _binding is set, because it writes into tvInstructions.
        setupInstructionText()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cancels the fetch started in onResume, so no load keeps running while the screen is
        // paused.
        viewModel.cancelFetchTasks()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchTasks(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        binding.flProfile.setOnClickListener { v -> openProfile(v) }
        // Called at the end of view setup, after the scroll and profile listeners are attached.
        App.IdlingResources.release()
    }
}
