/*
 * Shows new ride offers in a pull-to-refresh list and forwards refresh requests and offer taps to
 * the host activity, which must implement NewRidesFragmentInterface. The offers travel from
 * newInstance through the arguments bundle and are read back in onCreate without filtering. The
 * view binding exists only between onCreateView and onDestroyView.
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
import com.peltefen.drivers.databinding.FragmentNewRidesBinding
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.framework.ui.dashboard.adapters.NewRidesAdapter

class NewRidesFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, NewRidesAdapter.OnItemClickListener {

    /**
     * Reading dataBinding outside the onCreateView to onDestroyView window throws through the
     * non-null assertion.
     */
    private var _dataBinding: FragmentNewRidesBinding? = null
    private val dataBinding: FragmentNewRidesBinding
        get() = _dataBinding!!
    private lateinit var callback: NewRidesFragmentInterface

    /**
     * Stays null when the fragment was created without arguments, which leaves the list without an
     * adapter.
     */
    private var newRidesList: List<NewRideOfferResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            newRidesList = it.getParcelableArrayList(NEW_RIDES_LIST)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _dataBinding = FragmentNewRidesBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNewRideOfferListRecycle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement NewRidesFragmentInterface makes this cast throw
        // ClassCastException.
        callback = context as NewRidesFragmentInterface
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _dataBinding = null
    }

    private fun configureNewRideOfferListRecycle() {
        val mLayoutManager = LinearLayoutManager(context)
        dataBinding.recyclerviewNewRides.layoutManager = mLayoutManager
        if (newRidesList != null) {
            dataBinding.recyclerviewNewRides.visibility = View.VISIBLE
            // Only the recycler view holds this adapter. It is null when no activity is attached.
            val mAdapter = activity?.let { NewRidesAdapter(newRidesList!!, this, it) }
            dataBinding.recyclerviewNewRides.adapter = mAdapter
            dataBinding.recyclerviewNewRides.isNestedScrollingEnabled = false
        }

        // Registered whether or not a list was supplied.
        dataBinding.swipeRefreshNewRide.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Shows the spinner; this fragment never clears it afterwards.
        dataBinding.swipeRefreshNewRide.isRefreshing = true
        callback.onRefresh(false)
    }

    override fun onItemClick(item: NewRideOfferResponse) {
        callback.onClickNewRideItem(item)
    }

    interface NewRidesFragmentInterface {
        fun onRefresh(refresh: Boolean)
        fun onClickNewRideItem(item: NewRideOfferResponse)
    }

    companion object {

        /**
         * Key shared by newInstance, which writes the list, and onCreate, which reads it.
         */
        private const val NEW_RIDES_LIST = "NEW_RIDES_LIST"

        @JvmStatic
        fun newInstance(newRidesList: ArrayList<NewRideOfferResponse>) = NewRidesFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(NEW_RIDES_LIST, newRidesList)
            }
        }
    }
}
