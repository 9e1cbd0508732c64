/*
 * Shows a paged organisation chart for the user whose id arrives in the "user_id" intent extra.
 * onCreate sets up the toolbar. A missing or blank id shows an error state; otherwise onCreate
 * wires up a paged adapter whose rows open that person's profile. initPagedList builds the
 * PagedList LiveData from OrgChartDataSourceFactory, with a listener that switches the multi-state
 * view, and observePagedList feeds each new list to the adapter. initPagedList must run first,
 * because observePagedList reads the lateinit LiveData it assigns.
 */
package com.weldatra.advodroid.userprofile.orgChart

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.deeplinkdispatch.DeepLink
import com.weldatra.advodroid.assistantredux.BindingInterceptor
import com.weldatra.advodroid.databinding.ActivityOrgChartBinding
import com.weldatra.advodroid.userprofile.UserProfileActivity
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartDataModel
import com.weldatra.cjgc.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@DeepLink
class OrgChartActivity : Hilt_OrgChartActivity() {

    var binding: ActivityOrgChartBinding? = null
    lateinit var mPagedListLiveData: LiveData<PagedList<OrgChartDataModel>>
    lateinit var mDataSource: OrgChartPageListDataSource
    lateinit var mPagedAdapter: OrgChartPagedListAdapter
    private var userId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_chart)
        setSupportActionBar(binding?.orgChartToolbar?.toolbar)

        supportActionBar?.title = getString(R.string.organization_chart_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        userId = intent.getStringExtra("user_id")

        // A null or blank id shows state 1, the same state a failed first load sets, and skips all
        // list setup.
        if (userId.isNullOrBlank()) {
            binding?.multiState?.viewState = 1
            return
        } else {
            mPagedAdapter = OrgChartPagedListAdapter()
            mPagedAdapter.interceptor = (object : BindingInterceptor<OrgChartDataModel> {
                override fun bindItem(binding: ViewDataBinding, position: Int, item: OrgChartDataModel) {
                    // Each row opens the profile of the person it shows; the intent is built from
                    // the row view's context and started with FLAG_ACTIVITY_NEW_TASK.
                    binding.root.setOnClickListener { view ->
                        val intent = UserProfileActivity.createIntent(view.context, item.id)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            })
            binding?.ogrChartList?.layoutManager = LinearLayoutManager(this)
            binding?.ogrChartList?.adapter = mPagedAdapter
            initPagedList()
            observePagedList()
        }

    }

    override fun onDestroy() {
        // The guard avoids an UninitializedPropertyAccessException when no data source was ever
        // assigned, as on the blank-id path.
        if (::mDataSource.isInitialized) {
            mDataSource.mCompositeDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observePagedList() {
        // Removing earlier observers first keeps only one observer for this activity, so the
        // adapter is not handed the same list twice.
        mPagedListLiveData.removeObservers(this)
        mPagedListLiveData.observe(this, Observer { result ->
            handlePagedList(result)
        })
    }

    private fun handlePagedList(result: PagedList<OrgChartDataModel>?) {
        mPagedAdapter.submitList(result)
    }

    private fun initPagedList() {
        // Maps load outcomes to the multi-state view: 0 when the first page has rows, 2 when it is
        // empty, 1 when it fails.
        val dataListener = object : OrgChatDataListener {
            override fun onLoadFailed() {
                binding?.multiState?.viewState = 1
            }

            override fun onDataStateChanged(hasData: Boolean) {
                if (hasData) {
                    binding?.multiState?.viewState = 0
                } else {
                    binding?.multiState?.viewState = 2
                }
            }
        }

        // Page size and initial hint match the data source's pageSize of 10; with a prefetch
        // distance of 5, the next page is requested once the visible rows come within 5 items of
        // the loaded end.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .setPrefetchDistance(5)
                .build()
        // Runs only with a set userId, which onCreate has already checked, so mPagedListLiveData
        // is assigned before observePagedList reads it.
        userId?.let {
            mPagedListLiveData = LivePagedListBuilder<Int, OrgChartDataModel>(OrgChartDataSourceFactory(it, dataListener), config).build()
        }
    }

    interface OrgChatDataListener {
        fun onDataStateChanged(hasData: Boolean)
        fun onLoadFailed()
    }
}
