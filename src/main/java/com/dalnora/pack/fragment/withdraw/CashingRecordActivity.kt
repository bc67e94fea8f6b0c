/*
 * Shows a screen of withdrawal records fetched from the server. onCreate reads the extract_type
 * extra set by startActivity, binds the layout and calls loadData. loadData posts that filter as a
 * business_data parameter, AES-encrypted when AppConfig.encryptEnabled is set. When the response
 * code is 1, the records array is parsed into recordEntityList and initRecordList attaches it to
 * the RecyclerView. Every other outcome, such as no network, another code, a parse failure or a
 * request error, only makes the empty-state view visible.
 */
package com.dalnora.pack.fragment.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.appbox.baseutils.AesUtils
import com.appbox.retrofithttp.RetrofitHttpManager
import com.appbox.retrofithttp.callback.SimpleCallBack
import com.appbox.retrofithttp.exception.ApiException
import com.ixvidex.kdjc.databinding.ActivityCashingRecordBinding
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.fragment.withdraw.adapter.RecordAdapter
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.json.JSONObject
import config.AppConfig

import common.NetworkUtils

class CashingRecordActivity : AppBaseActivity() {
    private lateinit var binding: ActivityCashingRecordBinding

    companion object {
        /**
         * The extra key written here must match the one onCreate reads with getStringExtra.
         */
        fun startActivity(mContext: Context, extract_type: String) {
            val intent = Intent(mContext, CashingRecordActivity::class.java)
            intent.putExtra("extract_type", extract_type)
            mContext.startActivity(intent)
        }
    }

    /**
     * Null when the activity was started without the extra; loadData then sends an empty JSON
     * object.
     */
    private var extract_type: String? = ""

    private fun initRecordList() {
        val recordAdapter = RecordAdapter(this, recordEntityList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.reviewingCashingList.layoutManager = linearLayoutManager
        binding.reviewingCashingList.adapter = recordAdapter
        // Even with a success code, an empty records array still shows the empty-state view.
        if (recordEntityList.isNotEmpty()) {
            binding.noCashingRecord.visibility = View.GONE
        } else {
            binding.noCashingRecord.visibility = View.VISIBLE
        }
    }

    /**
     * Assigned only in onSuccess, just before initRecordList reads it, so the list is never read
     * before it is set.
     */
    private lateinit var recordEntityList: List<RecordEntity>

    private fun loadData() {
        // Offline, no request is made and the empty-state view stays visible.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            binding.noCashingRecord.visibility = View.VISIBLE
            return
        }
        val map = HashMap<String, String?>()
        if (extract_type != null) {
            map["extract_type"] = extract_type
        }
        // The same JSON string, for example {"extract_type":"x"}, is sent either encrypted or as
        // plain text depending on the flag.
        val business_data: String?
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(Gson().toJson(map))
        } else {
            business_data = Gson().toJson(map)
        }
        val post = RetrofitHttpManager.post("https://api.example/behaviors/extract_cash_record")
        post.params("business_data", business_data)
        post.execute(object : SimpleCallBack<String>() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                try {
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.optInt("code")
                    if (code == 1) {
                        binding.noCashingRecord.visibility = View.GONE
                        // If data or its records array is absent, the resulting exception is
                        // handled by the catch block, which shows the empty-state view.
                        val data = jsonObject.optJSONObject("data")
                        // 带有泛型的类型信息
                        val cashType: Type = object :
                            TypeToken<List<RecordEntity?>?>() {
                        }.type
                        // 参数类型为 Type
                        recordEntityList = Gson().fromJson(
                            data.optJSONArray("records")
                                .toString(), cashType
                        )
                        // optString returns an empty string when the key is absent, so the
                        // layout's default text is kept.
                        val catch_desc = data.optString("catch_desc")
                        if (!TextUtils.isEmpty(catch_desc)) {
                            binding.noCashingRecordTv.text = catch_desc
                        }
                        initRecordList()
                    } else {
                        binding.noCashingRecord.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    binding.noCashingRecord.visibility = View.VISIBLE
                }
            }

            override fun onError(e: ApiException?) {
                binding.noCashingRecord.visibility = View.VISIBLE
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashingRecordBinding.inflate(layoutInflater)
        // Must be read before loadData runs, because loadData builds its request from this value.
        extract_type = intent.getStringExtra("extract_type")
        setContentView(binding.root)
        binding.cashingRecordInclude.backIv.setOnClickListener { finish() }
        binding.cashingRecordInclude.backTv.text = "提现记录"
        loadData()
    }

    override fun getPageId(): String {
        return "p_cashing_record"
    }
}
