/*
 * Shows the points exchange records as a list with pull-to-refresh and load-more. initView links
 * the presenter, wires the refresh layout and adapter, then requests the first page with offset 0.
 * Refresh and load-more both call requestIntegralRecords with the stored offset, and the presenter
 * replies through onSuccess. onSuccess replaces or extends the list, stores the offset it received
 * for the next request, and notifies the adapter, which reads that same list instance.
 */
package com.sysafen.line.kotlin_

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysafen.line.R
import com.sysafen.line.contracts.PointsDetailsContract
import com.sysafen.line.databinding.ActivityPointsDetailsBinding
import com.sysafen.line.entitys.IntegralRecordEntity
import com.sysafen.line.mvp.BaseActKt
import com.sysafen.line.presents.PointsDetailsPresenter
import com.sysafen.line.utils.IntegralUtils
import com.sysafen.line.utils.ToastUtil

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener

/**
 *
 *兑换明细
 */
class PointsDetailsActKt : BaseActKt(), PointsDetailsContract.View,View.OnClickListener,OnRefreshLoadmoreListener {
    private var binding:ActivityPointsDetailsBinding ?=null
    private var presenter: PointsDetailsPresenter?=null
    private var adapter:MyAdapter?=null
    /**
     * MyAdapter holds this exact list, so clear and addAll here are what it displays; assigning a
     * new list would leave the adapter on the old one.
     */
    private var datats:MutableList<IntegralRecordEntity.RecordsBean> = mutableListOf()
    /**
     * Offset sent with the next request; 0 marks a fresh load, and onSuccess overwrites it with
     * the offset passed back by the presenter.
     */
    private var offset = 0
    override fun setContentView(): View {
        binding = ActivityPointsDetailsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        presenter= PointsDetailsPresenter()
        presenter?.linkView(this)
        presenter?.linkContext(this)
        binding!!.viewTopBar.backImageValue.setOnClickListener(this)
        binding!!.noDataLayout.setOnClickListener(this)
        binding!!.viewTopBar.titleBarValue.text = getString(R.string.points_details_str)

        binding!!.swiperefresh.setOnRefreshLoadmoreListener(this)

        adapter= MyAdapter(R.layout.item_points_details,datats)
        binding!!.recycleView.layoutManager = LinearLayoutManager(this@PointsDetailsActKt)
        binding!!.recycleView.adapter = adapter
        presenter?.requestIntegralRecords(offset)
    }

    override fun onClick(view: View?) {
        when(view!!.id){
            R.id.back_image_value -> {
                finish()
            }
            // Tapping the empty-state layout retries as a full refresh.
            R.id.no_data_layout -> onRefresh(binding!!.swiperefresh)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.unLinkView()
    }

    override fun onLoadmore(refreshLayout: RefreshLayout?) {
        presenter!!.requestIntegralRecords(offset)
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        // Resetting to 0 makes onSuccess clear the list; load-more is re-enabled because an
        // earlier empty page may have turned it off with finishLoadmoreWithNoMoreData.
        offset = 0
        binding!!.swiperefresh.setEnableLoadmore(true)
        presenter!!.requestIntegralRecords(offset)
    }

    override fun onSuccess(offset: Int, data: MutableList<IntegralRecordEntity.RecordsBean>?) {
        try {
            binding!!.swiperefresh.finishRefresh()
            binding!!.swiperefresh.finishLoadmore()
            // Tests the offset stored before the reply, not the parameter: the first load sends 0
            // and its reply replaces the list, then the returned offset is stored below so later
            // load-more replies append.
            if(this.offset == 0){//刷新
                datats.clear()
                if(data==null || data.size ==0){//没有数据
                    binding!!.noDataText.text = String.format("暂无%s订单数据","兑换明细")
                    binding!!.swiperefresh.visibility = View.GONE
                    // An empty first page hides the list and shows the no-data layout, whose click
                    // calls onRefresh again.
                    binding!!.noDataLayout.visibility = View.VISIBLE
                }else{//有数据
                    binding!!.swiperefresh.visibility = View.VISIBLE
                    binding!!.noDataLayout.visibility = View.GONE
                    datats.addAll(data)
                }
            }else{//加载更多
                if(data==null || data.size ==0){//没有数据
                    ToastUtil.showShortToast("数据加载完了")
                    // An empty later page keeps the current list and stops further load-more until
                    // the next refresh.
                    binding!!.swiperefresh.finishLoadmoreWithNoMoreData()
                }else{//有数据
                    binding!!.swiperefresh.visibility = View.VISIBLE
                    binding!!.noDataLayout.visibility = View.GONE
                    datats.addAll(data)
                }
            }
            // Must come after the branch above, which has to see the previous value.
            this.offset = offset
            adapter!!.notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    inner class MyAdapter(layout:Int, records:MutableList<IntegralRecordEntity.RecordsBean>) : RecyclerView.Adapter<MyHolder>(){
        private var layout:Int? = layout
        private var records:MutableList<IntegralRecordEntity.RecordsBean>? = records

        override fun getItemCount(): Int {
            return if(null==records || records!!.isEmpty()) 0 else records!!.size
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val data = records!![position]

            holder.typeValue.text = IntegralUtils.getIntegralTypeValue(this@PointsDetailsActKt,data.bizType)
            holder.nameValue.text = data.summary
            holder.timeValue.text = data.recordTime
            // For example, an integral of 10 is shown as "10积分".
            holder.statusValue.text = String.format("%s积分",data.integral)

            // Positive amounts use color_4595e5; zero and negative ones take the else branch and
            // use fff54b47.
            if(data.integral >0){
                holder.statusValue.setTextColor(resources.getColor(R.color.color_4595e5))
            }else{
                holder.statusValue.setTextColor(resources.getColor(R.color.fff54b47))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val itemView: View = LayoutInflater.from(parent.context).inflate(
                layout!!,
                parent,
                false
            )
            return MyHolder(itemView)
        }
    }
    class MyHolder(view:View) : RecyclerView.ViewHolder(view) {
        var typeValue:TextView = view.findViewById(R.id.type_value)
        var nameValue:TextView = view.findViewById(R.id.name_value)
        var timeValue:TextView = view.findViewById(R.id.time_value)
        var statusValue:TextView = view.findViewById(R.id.status_value)

    }
}
