/*
 * Lets the user turn personalized recommendations on or off with one checkbox. The tap handler
 * flips UserManager.recoSwitch, updates the icon and posts the new value to the server. onResume
 * redraws the icon from UserManager each time the screen shows, so a change made on another screen
 * is picked up.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.appbox.baseutils.AesUtils
import com.appbox.retrofithttp.RetrofitHttpManager
import com.appbox.retrofithttp.callback.SimpleCallBack
import com.appbox.retrofithttp.exception.ApiException
import com.ixvidex.kdjc.R
import com.ixvidex.kdjc.databinding.ActivityPersonalizedBinding
import com.dalnora.pack.base.AppBaseActivity
import com.google.gson.Gson
import account.UserManager
import config.AppConfig
import java.util.HashMap

class PersonalizedActivity: AppBaseActivity() {


    companion object {

        /**
         * 启动PersonalizedActivity
         * @param mContext Context
         */
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext,PersonalizedActivity::class.java))
        }
    }

    /**
     * Public and lateinit. It is inflated in onCreate before addListener reads it.
     */
    lateinit var binding: ActivityPersonalizedBinding

    override fun getPageId(): String {
        return "p_personalized"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addListener()
    }
    private fun addListener() {
        binding.aboutUsInclude.backIv.setOnClickListener(View.OnClickListener { finish() })
        binding.aboutUsInclude.backTv.setText("个性化推荐")
        binding.checkboxIcon.setOnClickListener {
            // Only 1 means on. A tap turns 1 into 0 and any other value into 1, and the drawable
            // changes to match.
            val recoSwitch = UserManager.getInstance().recoSwitch
            if (recoSwitch == 1) {
                binding.checkboxIcon.setBackgroundResource(R.drawable.checkbox_icon_nor)
                UserManager.getInstance().recoSwitch = 0

            } else {
                binding.checkboxIcon.setBackgroundResource(R.drawable.checkbox_icon_selected_01)
                UserManager.getInstance().recoSwitch = 1
            }
            val map: MutableMap<String, String> = HashMap()
            map["reco_switch"] = UserManager.getInstance().recoSwitch.toString()
            // Sent as business_data, e.g. the JSON {"reco_switch":"1"} after turning it on. It is
            // AES-encrypted by AesUtils when AppConfig.encryptEnabled is set.
            var param = ""
            if (AppConfig.encryptEnabled) {
                param = AesUtils.encrypt(Gson().toJson(map))
            } else {
                param = Gson().toJson(map)
            }

            RetrofitHttpManager.post("http://service.example/behaviors/reco_switch")
                .params("business_data",param)
                .execute(object : SimpleCallBack<String?>() {

                    override fun onError(api: ApiException) {}
                })
        }
    }

    /**
     * The icon is set here rather than in onCreate, so it is right both on first show and after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        val recoSwitch = UserManager.getInstance().recoSwitch
        if (recoSwitch == 1) {
            binding.checkboxIcon.setBackgroundResource(R.drawable.checkbox_icon_selected_01)

        } else {
            binding.checkboxIcon.setBackgroundResource(R.drawable.checkbox_icon_nor)

        }

    }
}
