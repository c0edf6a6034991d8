/*
 * Shows a driver's upcoming rides in a pull-to-refresh list and passes refresh requests and item
 * taps on to its host activity. The list arrives through newInstance in the arguments bundle and
 * is read back in onCreate. Before the view is built, onCreate removes the ride stored as the
 * current ride. The host must implement MyRidesFragmentInterface, because onAttach casts the
 * context to it.
 */
package com.peltefen.drivers.framework.ui.dashboard.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.databinding.FragmentMyRidesBinding
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.dashboard.adapters.MyRidesAdapter
import javax.inject.Inject

class MyRidesFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, MyRidesAdapter.OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. dataBinding asserts non-null, so it may
     * only be read between those two calls.
     */
    private var _dataBinding: FragmentMyRidesBinding? = null
    private val dataBinding: FragmentMyRidesBinding
        get() = _dataBinding!!
    private lateinit var callback: MyRidesFragmentInterface

    /**
     * Null when no arguments were given, and the recycler view then gets no adapter.
     */
    private var myRidesList: List<RideUpComingResponse>? = null
    private var mAdapter: MyRidesAdapter? = null

    @Inject lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            myRidesList = it.getParcelableArrayList(MY_RIDES_LIST)
        }
        // Injection must come before the filter below, because preferenceManager is lateinit and
        // reading it earlier throws.
        context?.let { AffiliatesApplication.getApp(it).dashboardComponent.inject(this) }

        // Hide the ride that is currently in progress
        if (myRidesList?.isNotEmpty() == true && preferenceManager.currentRide.isNotEmpty()) {
            // Compares each ride id with the stored id as an integer. For ids 5, 7 and 9 with
            // currentRide "7", the list becomes 5 and 9.
            myRidesList = myRidesList?.filter { it.id != preferenceManager.currentRide.toInt() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _dataBinding = FragmentMyRidesBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureMyRidesListRecycle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host does not implement MyRidesFragmentInterface.
        callback = context as MyRidesFragmentInterface
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _dataBinding = null
    }

    private fun configureMyRidesListRecycle() {
        val mLayoutManager = LinearLayoutManager(context)
        dataBinding.recyclerviewMyRides.layoutManager = mLayoutManager
        if (myRidesList != null) {
            dataBinding.recyclerviewMyRides.visibility = View.VISIBLE
            // No adapter is created if no activity is attached at this point.
            mAdapter = activity?.let { MyRidesAdapter(myRidesList!!, this, it) }
            dataBinding.recyclerviewMyRides.adapter = mAdapter
            dataBinding.recyclerviewMyRides.isNestedScrollingEnabled = false
            mAdapter?.notifyDataSetChanged()
        }

        // Set even when there is no list, so a pull can still ask the host to reload.
        dataBinding.swipeRefreshMyRide.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Only turns the spinner on; nothing in this fragment turns it off.
        dataBinding.swipeRefreshMyRide.isRefreshing = true
        callback.onRefresh(false)
    }

    override fun onItemClick(item: RideUpComingResponse) {
        callback.onClickMyRideItem(item)
    }

    interface MyRidesFragmentInterface {
        fun onRefresh(refresh: Boolean)
        fun onClickMyRideItem(item: RideUpComingResponse)
    }

    companion object {

        /**
         * Key written by newInstance and read by onCreate.
         */
        private const val MY_RIDES_LIST = "MY_RIDES_LIST"

        @JvmStatic
        fun newInstance(myRidesList: ArrayList<RideUpComingResponse>) = MyRidesFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(MY_RIDES_LIST, myRidesList)
            }
        }
    }
}
