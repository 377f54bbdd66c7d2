/*
 * Shows a list of contact addresses with swipe-to-delete rows, loaded and deleted through
 * ContactAddrPresenter, which reports back via onContacts and onDelSuccess. initView wires the
 * presenter, a vertical RecyclerView with a divider, and the inner CotAdapter. The adapter holds
 * the activity's datas list by reference, so both callbacks change that list and then notify the
 * adapter. Row taps and delete clicks come back through ContactOnItemClickListener, and a delete
 * needs a confirming dialog before the presenter is asked. The add and detail screens open through
 * one launcher, and a RESULT_OK from either reloads the list.
 */
package com.sysafen.line.kotlin_

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.sysafen.line.R
import com.sysafen.line.contracts.ContactAddrContract
import com.sysafen.line.databinding.ActivityContactAddrBinding
import com.sysafen.line.dialogs.AlertIOSDialog
import com.sysafen.line.entitys.ContactAddrEntity
import com.sysafen.line.listeners.ContactOnItemClickListener
import com.sysafen.line.mvp.BaseActKt
import com.sysafen.line.presents.ContactAddrPresenter
import com.sysafen.line.ui.activitys.AddContactAddrActivity
import com.sysafen.line.ui.activitys.ContactAddrDetActivity
import com.sysafen.line.utils.GsonUtil
import com.sysafen.line.views.SwipeRevealLayout
import com.sysafen.line.views.ViewBinderHelper

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ContactAddrActKt: BaseActKt(), ContactAddrContract.View, View.OnClickListener, OnRefreshListener,ContactOnItemClickListener {


    private var binding: ActivityContactAddrBinding? = null
    private var presenter: ContactAddrPresenter? = null
    private var adapter: CotAdapter? = null
    /**
     * Stays -1 when the TYPE extra is absent; only the value 1002 changes what a row tap does.
     */
    private var type: Int = -1
    /**
     * Shared with CotAdapter, so every change to it must be followed by an adapter notify call.
     */
    private var datas:MutableList<ContactAddrEntity> = java.util.ArrayList()
    /**
     * Must be assigned in initView before any launch, since registerForActivityResult has to be
     * called before the activity reaches STARTED.
     */
    private lateinit var registerForActivity :ActivityResultLauncher<Intent>


    override fun initView() {
        // Any screen opened through this launcher that finishes with RESULT_OK triggers a full
        // reload, whatever it changed.
        registerForActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode == Activity.RESULT_OK) presenter!!.requestContacts()
        }
        type = intent.getIntExtra("TYPE", -1)
        presenter= ContactAddrPresenter()
        presenter!!.linkContext(this)
        presenter!!.linkView(this)
        // The adapter is only created inside this block, so adapter!! below needs setContentView
        // to have set binding first.
        binding?.run {
            viewTopBar.titleBarValue.text = getString(R.string.contact_addr_str)
            viewTopBar.backImageValue.setOnClickListener(this@ContactAddrActKt)
            headRel.setOnClickListener(this@ContactAddrActKt)
            swiperefresh.setOnRefreshListener(this@ContactAddrActKt)
            var mLayoutManager = LinearLayoutManager(this@ContactAddrActKt)
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recycleView.layoutManager = mLayoutManager
            var dividerItemDecoration = DividerItemDecoration(
                this@ContactAddrActKt,
                DividerItemDecoration.VERTICAL
            );
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            var shape: Drawable? =
                ContextCompat.getDrawable(this@ContactAddrActKt, R.drawable.shape_recycle_view_divier)
            if (shape != null) {
                dividerItemDecoration.setDrawable(shape)
            }
            recycleView.addItemDecoration(dividerItemDecoration)
            adapter = CotAdapter(datas)
            recycleView.adapter = adapter
        }
        adapter!!.setListener(this@ContactAddrActKt)
        presenter!!.requestContacts()
    }


    override fun setContentView(): View {
        binding = ActivityContactAddrBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_image_value -> finish()
            // Opens the add screen through the launcher, so a successful add refreshes the list on
            // return.
            R.id.head_rel -> registerForActivity.launch(
                Intent(
                    this@ContactAddrActKt,
                    AddContactAddrActivity::class.java
                )
            )
        }
    }

    /**
     * Clearing first means a null or empty result also empties the visible rows, and finishRefresh
     * ends the pull-to-refresh spinner in all three cases.
     */
    override fun onContacts(list: List<ContactAddrEntity>?) {
        datas.clear()
        binding?.run {
            swiperefresh.finishRefresh(true)
            // Null and empty both show the no-data layout, but only the empty case sets its text.
            // For example, a list of 3 shows the list and gives the adapter 3 rows.
            if (list == null) {
                swiperefresh.setVisibility(View.GONE)
                noDataLayout.setVisibility(View.VISIBLE)
            } else if (list.size == 0) {
                swiperefresh.setVisibility(View.GONE)
                noDataLayout.setVisibility(View.VISIBLE)
                noDataText.text = "暂无联系人数据"
            } else {
                swiperefresh.setVisibility(View.VISIBLE)
                noDataLayout.setVisibility(View.GONE)
                datas.addAll(list)
            }
            // Called in every branch so cleared rows disappear.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * i is the position passed to requestDelContact from the dialog. For example, with one row and
     * i = 0, removeAt(0) leaves itemCount 0, and the reload then lets onContacts show the empty
     * state.
     */
    override fun onDelSuccess(i: Int) {
        adapter?.run {
            datas.removeAt(i)
            notifyItemRemoved(i)
            if(itemCount == 0) presenter!!.requestContacts()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.unLinkView()
    }

    override fun onItemClickListener(entity: ContactAddrEntity?) {
        // TYPE 1002: opened to pick a contact, hand it back to the caller
        if (type == 1002) {
            var intent = Intent().putExtra("Json", GsonUtil.objectToString(entity))
            if (intent != null) {
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        } else {
            // Other callers get the detail screen, opened through the launcher so a RESULT_OK
            // return reloads the list.
            var intent =
                Intent(this@ContactAddrActKt, ContactAddrDetActivity::class.java).putExtra(
                    "Json",
                    GsonUtil.objectToString(entity)
                )
            if (intent != null) {
                registerForActivity.launch(intent)
            }
        }
    }

    /**
     * Only the positive button contacts the presenter, sending the entity id as a string plus
     * position i, which returns in onDelSuccess.
     */
    override fun onItemDelListener(contactAddrEntity: ContactAddrEntity, i: Int) {
        AlertIOSDialog(this@ContactAddrActKt)
            .builder()
            .setTitle(getString(R.string.delete_str))
            .setMsg(getString(R.string.delete_or_not_str))
            .setPoBtn(getString(R.string.delete_str)) { presenter!!.requestDelContact(contactAddrEntity.id.toString(),i)}
            .setNeBtn(getString(R.string.cancle_str)) {}
            .show()
    }

    /**
     * The reload's onContacts call is what stops the refresh animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout?) {
        presenter!!.requestContacts()
    }


    /**
     * Hands the saved bundle to the adapter's ViewBinderHelper to restore swipe states.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        adapter!!.restoreStates(savedInstanceState)
    }

    /**
     * Writes the adapter's swipe states into outState alongside the framework state.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        adapter!!.saveStates(outState)
    }


    /**
     * Picks a view type per entity from its type field and reads the same list the activity
     * mutates.
     */
    inner class CotAdapter(contactAddrEntitys:List<ContactAddrEntity>):RecyclerView.Adapter<ViewHolder>(){

        private val viewBinderHelper = ViewBinderHelper()
        private val typeTitle = 1
        private val typeContent = 2
        private var listener: ContactOnItemClickListener? = null
        private var contactAddrEntitys: List<ContactAddrEntity>? = contactAddrEntitys

        init {
            viewBinderHelper.setOpenOnlyOne(true)
        }

        override fun getItemCount(): Int {
            // A null or empty list gives 0 rows.
            return if (contactAddrEntitys?.isEmpty() != false) 0 else contactAddrEntitys!!.size
        }

        /**
         * An entity whose type equals 1 becomes a title row; any other value, for example 0 or 2,
         * becomes a content row.
         */
        override fun getItemViewType(position: Int): Int {
            return if(contactAddrEntitys!![position].type != typeTitle) typeContent
            else typeTitle
        }


        /**
         * Each row's swipe layout is passed to viewBinderHelper.bind under the entity id as a
         * string key.
         */
        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            var entity = contactAddrEntitys!![i]
            if (holder is CotHolderContent) {
                viewBinderHelper.bind(holder.swipeLayout, String.format("%s", entity.id))
                holder.bindData(entity)
            }
        }

        /**
         * Both branches build CotHolderContent, so view_head_title must also contain every id
         * CotHolderContent looks up, or the casts in its fields throw.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == typeTitle) {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.view_head_title, parent, false)
                CotHolderContent(v)
            } else {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_addr, parent, false)
                CotHolderContent(v)
            }
        }

        fun restoreStates(bundle: Bundle?) {
            viewBinderHelper.restoreStates(bundle)
        }

        inner class CotHolderContent(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout) as SwipeRevealLayout
            var frontLayout = itemView.findViewById(R.id.front_layout) as View
            var deleteLayout = itemView.findViewById(R.id.delete_layout) as View
            var name: TextView = itemView.findViewById(R.id.name_value) as TextView
            var numberValue: TextView = itemView.findViewById(R.id.number_value) as TextView
            var addrValue: TextView = itemView.findViewById(R.id.addr_value) as TextView

            /**
             * Runs on every bind, replacing the click listeners so each one captures the entity
             * currently shown.
             */
            fun bindData(contactAddrEntity: ContactAddrEntity) {
                name.text = contactAddrEntity.contactName
                numberValue.text = contactAddrEntity.contactPhone
                addrValue.text = contactAddrEntity.address

                // The swipe closes before the delete is reported. absoluteAdapterPosition is read
                // at click time, so it matches datas even after earlier rows were removed.
                deleteLayout.setOnClickListener {
                    swipeLayout.close(true)
                    listener?.onItemDelListener(contactAddrEntity,absoluteAdapterPosition)
                }

                frontLayout.setOnClickListener{
                    listener?.onItemClickListener(contactAddrEntity)
                }
            }
        }

        inner class CotHolderTitle (itemView: View) : ViewHolder(itemView)


        fun saveStates(bundle: Bundle?) {
            viewBinderHelper.saveStates(bundle)
        }

        /**
         * The activity sets itself here after construction; until then clicks are dropped by the
         * safe calls.
         */
        fun setListener(listener: ContactOnItemClickListener?) {
            this.listener = listener
        }

    }
}
