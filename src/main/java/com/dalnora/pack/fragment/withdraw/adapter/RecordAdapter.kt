/*
 * Shows a list of withdrawal records in a RecyclerView, one row per RecordEntity. getItemViewType
 * turns each record's status into a view type, and onCreateViewHolder inflates a row that holds
 * its binding. onBindViewHolder then routes by that type, and both routes end in
 * handleNormalRecord, which fills the title and its color, the time, the amount and the optional
 * tip. Records are read by index from the list passed in, so that list must stay in step with any
 * notify calls.
 */
package com.dalnora.pack.fragment.withdraw.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvidex.kdjc.databinding.WithdrawRecordItem1Binding
import com.ixvidex.kdjc.databinding.WithdrawRecordItem2Binding
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity

class RecordAdapter constructor(private val mContext: Context, private val recordEntityList: List<RecordEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 0:正常Item: 已结算和审核失败
     * 1:审核中Item
     */
    override fun getItemViewType(position: Int): Int {
        // Status 0 gives type 1; every other status, including 1 (failed) and any unlisted value,
        // gives type 0.
        val status = recordEntityList[position].status
        return if (status == 0) {  //正在审核中
            1
        } else {
            0
        }
    }

    /** 设置正常Item  已结算和审核失败   */
    private fun handleNormalRecord(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder returns a NormalItemHolder for either view
        // type.
        val itemHolder = holder as NormalItemHolder
        val recordEntity = recordEntityList[position]
        // Every branch below overwrites this text, so the title on screen comes from the status
        // alone.
        itemHolder.binding.tvWithdrawTitle.text = recordEntity.title
        if (recordEntity.status == 1) {  //提现失败
            itemHolder.binding.tvWithdrawTitle.text = "提现失败"
            itemHolder.binding.tvWithdrawTitle.setTextColor(Color.parseColor("#F34D38"))
        } else if (recordEntity.status == 0) { //正在审核中
            itemHolder.binding.tvWithdrawTitle.text = "提现审核中..."
            itemHolder.binding.tvWithdrawTitle.setTextColor(Color.parseColor("#86C74D"))
        } else {
            itemHolder.binding.tvWithdrawTitle.text = "提现已到账"
            itemHolder.binding.tvWithdrawTitle.setTextColor(Color.parseColor("#0D1F25"))
        }
        itemHolder.binding.tvWithdrawTime.text = recordEntity.withdraw_time
        // The Double is appended in its string form, so 12.5 shows as "￥12.5" and 10.0 as "￥10.0".
        itemHolder.binding.tvWithdrawCount.text = "￥".plus(recordEntity.withdraw_num)
        // Rows are recycled, so visibility is set on both branches; otherwise a previous row's tip
        // could carry over. TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(recordEntity.tip)) {
            itemHolder.binding.layoutTips.visibility = View.GONE
        } else {
            itemHolder.binding.layoutTips.visibility = View.VISIBLE
            itemHolder.binding.tvWithdrawTip.text = recordEntity.tip
        }
    }

    /** 设置审核中Item  审核中Item   */
    private fun handleCheckingRecord(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows under review use the same fill logic, so any change to handleNormalRecord applies
        // to both view types.
        handleNormalRecord(holder, position)
    }

    override fun getItemCount(): Int {
        return recordEntityList.size
    }

    /**
     * Both view types build a NormalItemHolder over the same binding class, which the cast in
     * handleNormalRecord relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = WithdrawRecordItem2Binding.inflate(LayoutInflater.from(mContext))
            val layoutView = binding.root
            NormalItemHolder(layoutView, binding)
        } else {
            val binding = WithdrawRecordItem2Binding.inflate(LayoutInflater.from(mContext))
            val layoutView = binding.root
            NormalItemHolder(layoutView, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the record rather than read from the holder; both come
        // from getItemViewType, so they agree while the list is unchanged.
        val viewType = getItemViewType(position)
        if (viewType == 0) {
            handleNormalRecord(holder, position)
        } else {
            handleCheckingRecord(holder, position)
        }
    }

    /** 正常Item  已结算和审核失败   */
    class NormalItemHolder(itemView: View, var binding:WithdrawRecordItem2Binding) : RecyclerView.ViewHolder(itemView) {

    }

    /** 审核中Item  审核中Item   */
    class CheckingItemHolder(itemView: View, var binding: WithdrawRecordItem1Binding) : RecyclerView.ViewHolder(itemView) {

    }
}
