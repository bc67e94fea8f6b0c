/*
 * Shows the signed-in user's profile and a list of settings rows, and handles taps on them.
 * onCreate fills the profile views from UserManager, wires the two checkbox toggles and registers
 * for account changes; onDestroy unregisters. The recommendation toggle writes
 * UserManager.recoSwitch and posts it to the server, while the barrage toggle only writes the
 * BARRAGE_SWITCH preference. onResume redraws both checkboxes from that stored state, and onClick
 * sends row taps to web pages, other screens or logout.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.appbox.baseutils.AesUtils
import com.appbox.retrofithttp.RetrofitHttpManager
import com.appbox.retrofithttp.callback.SimpleCallBack
import com.appbox.retrofithttp.exception.ApiException
import com.ixvidex.kdjc.R
import com.ixvidex.kdjc.databinding.ActivityPersonalSettingsBinding
import com.dalnora.pack.WelcomeActivity
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.utils.AdIdConfig
import com.dalnora.pack.utils.AppNameConfig
import com.dalnora.pack.web.X5WebViewActivity
import com.google.gson.Gson
import report.EventReporter
import account.UserManager
import common.AvatarLoader
import common.ClickUtils
import common.SpHelper
import app.dialog.DialogHelper
import config.AppConfig
import java.util.HashMap

/**
 * Registered as an account-change listener for as long as it lives, so UserManager can ask it to
 * refresh the profile through updateAccountInfo.
 */
class PersonalSettingsActivity : AppBaseActivity(), UserManager.AccountChangeListener {
    companion object {

        /**
         * 启动PersonalSettingsActivity
         * @param mContext Context
         */
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext,PersonalSettingsActivity::class.java))
        }

    }
    /**
     * Inflated in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: ActivityPersonalSettingsBinding
    private lateinit var mContext: Context



    /**
     * Sets the title, subscribes to account changes and attaches the two toggle handlers. Each
     * handler flips the stored value and the checkbox background together, so after a tap the icon
     * matches what was saved.
     */
    private fun addListener() {
        binding.settingBackInclude.backTv.setText("设置")
        UserManager.getInstance().addAccountChangeListener(this)
        binding.checkboxIcon2.setOnClickListener {
            // Only 1 counts as on. A tap turns 1 into 0 and any other value into 1.
            val recoSwitch = UserManager.getInstance().recoSwitch
            if (recoSwitch == 1) {
                binding.checkboxIcon2.setBackgroundResource(R.drawable.checkbox_icon_nor)
                UserManager.getInstance().recoSwitch = 0

            } else {
                binding.checkboxIcon2.setBackgroundResource(R.drawable.checkbox_icon_selected_01)
                UserManager.getInstance().recoSwitch = 1
            }

            val map: MutableMap<String, String> = HashMap()
            map["type"] = UserManager.getInstance().recoSwitch.toString()
            EventReporter.report("b_click_customer_service", map)
            val mapParam: MutableMap<String, String> = HashMap()
            mapParam["reco_switch"] = UserManager.getInstance().recoSwitch.toString()
            // The setting goes out as one JSON object, e.g. {"reco_switch":"0"} after turning it
            // off. It is AES-encrypted by AesUtils when AppConfig.encryptEnabled is set and sent
            // as plain JSON otherwise.
            var param = ""
            if (AppConfig.encryptEnabled) {
                param = AesUtils.encrypt(Gson().toJson(mapParam))
            } else {
                param = Gson().toJson(mapParam)
            }

            RetrofitHttpManager.post("http://service.example/behaviors/reco_switch")
                .params("business_data",param)
                .execute(object : SimpleCallBack<String?>() {

                    override fun onError(api: ApiException) {}
                })
        }
        binding.checkboxIcon.setOnClickListener {
            // An unset preference reads as true, so the barrage switch starts on. This toggle
            // stays local and sends nothing to the server.
            val isCheck = SpHelper.getBoolean("BARRAGE_SWITCH", true)
            if (isCheck) {
                binding.checkboxIcon.setBackgroundResource(R.drawable.checkbox_icon_nor)
                SpHelper.putBoolean("BARRAGE_SWITCH",false)
            } else {
                binding.checkboxIcon.setBackgroundResource(R.drawable.checkbox_icon_selected_01)
                SpHelper.putBoolean("BARRAGE_SWITCH",true)
            }
        }
    }

    override fun getPageId(): String {
        return "p_personal_settings"
    }

    /**
     * Fills the profile views from UserManager. It runs at creation and again on every
     * updateAccountInfo call, so it must stay repeatable.
     */
    private fun initData() {
        val avatarUrl: String = UserManager.getInstance().avatarUrl
        AvatarLoader.load(binding.imgUserAvatar, avatarUrl, R.drawable.active_post_record_default_avatar)

        binding.txtUserNickName.text = UserManager.getInstance().nickname
        binding.txtUserLevel.text = "LV." + UserManager.userLevel()
        binding.txtUserId.text = "ID:  " + UserManager.getInstance().userId
        // The same isWxLogin flag decides what tvLogout does in onClick, so the label and the
        // action match.
        if (UserManager.getInstance().isWxLogin) {
            binding.tvLogout.text = "微信登录"
        } else {
            binding.tvLogout.text = "退出登录"
        }

    }

    /**
     * Dispatches taps by view id. A repeat tap on the same view that ClickUtils.isFastClick judges
     * too fast is dropped, so a double tap does not open a page twice.
     */
    fun onClick(view: View) {
        if (ClickUtils.isFastClick(view.id)) return
        when (view.id) {
            R.id.back_iv -> {
                finish()
            }
            R.id.lyt_help_center -> {
                // Type 1 opens customer service directly; any other value opens the help-center
                // web page instead.
                if (AppConfig.customerServiceType == 1) {
                    AppNameConfig.openCustomerService(AppNameConfig.customerServiceId)
                    EventReporter.report("b_click_customer_service", null)
                } else {
                    EventReporter.report("b_click_help_center", null)
                    X5WebViewActivity.startWebViewActivity(mContext, AppConfig.helpCenterUrl) { intent ->
                        intent.putExtra("from","p_user")
                        intent.putExtra("title","常见问题")
                        intent.putExtra("key_title_color_black", true) }
                }
            }
            R.id.lytAboutUs -> {
                AboutUsActivity.startActivity(mContext)
            }
            // Each web page opened here gets the same extras: from set to p_user, a page title,
            // and key_title_color_black set to true.
            R.id.lyt_private_rule -> {
                X5WebViewActivity.startWebViewActivity(mContext, AdIdConfig.getPrivacyUrl(false)) { intent ->
                    intent.putExtra("from","p_user")
                    intent.putExtra("title","隐私政策")
                    intent.putExtra("key_title_color_black", true) }
            }
            R.id.lyt_user_protocol -> {
                X5WebViewActivity.startWebViewActivity(mContext, AdIdConfig.getAgreementUrl(false)) { intent ->
                    intent.putExtra("from","p_user")
                    intent.putExtra("title","用户协议")
                    intent.putExtra("key_title_color_black", true) }
            }
            R.id.lyt_cancel -> {
                X5WebViewActivity.startWebViewActivity(mContext, AdIdConfig.getAccountCancelUrl()) { intent ->
                    intent.putExtra("from","p_user")
                    intent.putExtra("title","账号注销")
                    intent.putExtra("key_title_color_black", true) }
            }
            R.id.tvLogout -> {
                // Accounts with isWxLogin set get a dialog instead of being logged out here.
                if (UserManager.getInstance().isWxLogin) {
                    DialogHelper.showWxLoginDialog(mContext, true)
                } else {
                    EventReporter.report("b_click_login",null)
                    // Sets the logging-out flag before the stack is torn down. Then every activity
                    // that UserManager tracks is finished, and WelcomeActivity is started from
                    // this one.
                    UserManager.getInstance().setLoggingOut(true)
                    val activityList: List<Activity> = UserManager.getInstance().activityList()
                    val activityListSize = activityList.size
                    for (i in 0 until activityListSize) {
                        activityList[i].finish()
                    }
                    val intent = Intent(mContext, WelcomeActivity::class.java)
                    this.startActivity(intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData and addListener read it, and mContext must be set
        // before any click can use it.
        binding = ActivityPersonalSettingsBinding.inflate(layoutInflater)
        mContext = this
        setContentView(binding.root)

        initData()
        addListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in addListener, so UserManager stops calling back into a
        // destroyed screen.
        UserManager.getInstance().removeAccountChangeListener(this)
    }

    override fun addMoneyListener() {
    }

    override fun accountStateChange() {
    }

    /**
     * Reruns initData so the avatar, nickname, level, ID and logout label show the new account
     * data.
     */
    override fun updateAccountInfo() {
        // 更新头像
        initData()
    }

    override fun updatePublicMsg() {}

    /**
     * Redraws both checkboxes every time the screen returns. The recommendation switch is shared
     * through UserManager and can also change in PersonalizedActivity.
     */
    override fun onResume() {
        super.onResume()
        val recoSwitch = UserManager.getInstance().recoSwitch
        if (recoSwitch == 1) {
            binding.checkboxIcon2.setBackgroundResource(R.drawable.checkbox_icon_selected_01)

        } else {
            binding.checkboxIcon2.setBackgroundResource(R.drawable.checkbox_icon_nor)

        }
        val isCheck = SpHelper.getBoolean("BARRAGE_SWITCH", true)
        if (isCheck) {
            binding.checkboxIcon.setBackgroundResource(R.drawable.checkbox_icon_selected_01)

        } else {
            binding.checkboxIcon.setBackgroundResource(R.drawable.checkbox_icon_nor)

        }
    }

}
