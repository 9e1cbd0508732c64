/*
 * Shows a searchable list of channels the user can check, then returns the selection to the
 * caller. The optional "args" model and the required "content_type" come in through the intent.
 * The view model is initialized only when "args" is present. Typing in the search box schedules a
 * debounced search on the view model, and each list it publishes replaces the adapter's items.
 * Done sends the view model's model back under the same "args" key, while back just finishes. The
 * companion functions take the activity explicitly and read its lateinit fields, so they must run
 * only after onCreate has assigned them.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.View
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.weldatra.advodroid.databinding.ActivityChannelsSelectionBinding
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.text.TextWatcherAdapter
import com.weldatra.cjgc.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelsSelectionActivity : Hilt_ChannelsSelectionActivity() {

    lateinit var mContentType: SubmitContentType
    lateinit var viewModel: ChannelSelectionViewModel
    lateinit var binding: ActivityChannelsSelectionBinding
    lateinit var adapter: ChannelSelectionAdapter
    val handler = Handler()

    @Override
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_channels_selection)
        viewModel = ViewModelProvider(this).get(ChannelSelectionViewModel::class.java)

        val existingModel: SubmissionPublishChannelsModel? = intent.getParcelableExtra("args")
        // The non-null cast throws if the "content_type" extra is missing, so every caller must
        // supply it.
        mContentType = intent.getSerializableExtra("content_type") as SubmitContentType

        // Without an "args" extra, initialize is never called and the view model keeps its own
        // starting state.
        existingModel?.let{
            viewModel.initialize(it, mContentType)
        }
        binding.backButton.setOnClickListener { onBackClicked(this, it) }
        binding.doneButton.setOnClickListener { onDoneClicked(this, it) }
        adapter = ChannelSelectionAdapter(object : ChannelSelectionListener {
            // The checked state is flipped before it is passed on, so trySelect gets the state the
            // user asked for. Because && short-circuits, a click blocked by the event queue never
            // reaches trySelect, and the toast shows only when trySelect returns false.
            override fun onChannelClick(v: CheckedTextView, model: ChannelSelectionModel) {
                //only handle the click when the event queue lets it through.
                if ((EventQueue.getInstance().shouldFire(EventQueue.SELECTION)
                            && !getViewModel(this@ChannelsSelectionActivity).trySelect(model, !v.isChecked)
                            )
                    ) {
                    getViewModel(this@ChannelsSelectionActivity).showExcludedSectionToast()
                }
            }
        })

        binding.searchView.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(searchText: Editable) {
                super.afterTextChanged(searchText)
                postSearch(this@ChannelsSelectionActivity, searchText.toString())
            }
        })
        binding.channelsList.setAdapter(adapter)
        // The guard returns false for positions outside the adapter, such as -1 for a detached
        // view, so isHeader only ever sees valid indices.
        binding.channelsList.addItemDecoration(
                HeaderItemDecoration(
                        binding.channelsList
                ) { adapterPosition ->
                    if (adapterPosition < 0 || adapterPosition >= getAdapter(this@ChannelsSelectionActivity).itemCount) {
                        return@HeaderItemDecoration false
                    }
                    getAdapter(this@ChannelsSelectionActivity).isHeader(adapterPosition)
                }
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // The !! makes a null emission from liveModels throw instead of clearing the list.
        viewModel.liveModels.observe(this, object : Observer<List<ChannelSelectionModel>?> {
            override fun onChanged(t: List<ChannelSelectionModel>?) {
                onChannelsChanged(this@ChannelsSelectionActivity, t!!)
            }
        })
    }

    /**
     * Each call first drops everything pending on the handler, so only text left unchanged for 300
     * ms is searched. Typing "a" then "ab" within that time searches only "ab".
     */
    fun scheduleSearch(searchText: String){
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            performSearch(this, searchText)
        }, 300)
    }

    companion object{
        fun postSearch(activity: ChannelsSelectionActivity, searchText: String ){
            activity.scheduleSearch(searchText)
        }
        fun getAdapter(activity: ChannelsSelectionActivity):ChannelSelectionAdapter{
            return activity.adapter
        }
        fun getViewModel(activity: ChannelsSelectionActivity):ChannelSelectionViewModel{
            return activity.viewModel;
        }
        fun performSearch(activity: ChannelsSelectionActivity, searchText: String ){
            activity.viewModel.search(searchText)
        }
        /**
         * No result is set here, so the caller receives RESULT_CANCELED and no "args" extra.
         */
        fun onBackClicked(activity: ChannelsSelectionActivity, view: View ){
            activity.finish()
        }
        fun onDoneClicked(activity: ChannelsSelectionActivity, view: View ){
            val i = Intent()
            activity.setResult(RESULT_OK, i.putExtra("args", activity.viewModel.mSubmissionPublishChannelsModel))
            activity.finish()
        }
        fun onChannelsChanged(activity: ChannelsSelectionActivity, models: List<ChannelSelectionModel>){
            activity.adapter.replaceAll(models)
            // The list scrolls back to the top only when there is something to show.
            if (models.isNotEmpty()){
                activity.binding.channelsList.scrollToPosition(0)
            }
        }
    }
}
