/*
 * Lets the user pick one of six fixed amounts and withdraw it to WeChat. onCreate builds one
 * equal-width option per entry of AMOUNTS, selects the first, and reports a page-show event with
 * the from extra; onResume redraws the balance from UserManager. withdraw posts the chosen amount.
 * On code 1 it refreshes the user info and only then redraws the balance and shows the success
 * dialog. Selection maps child view i to AMOUNTS[i], so the option views must stay in array order.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.utils.MoneyUtils;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ActivityWithDrawBinding;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import account.UserManager;
import app.dialog.DialogHelper;
import common.ToastUtil;
import config.AppConfig;
import report.EventReporter;

/**
 * Withdrawal: the cash balance, the amounts that can be withdrawn, and the records. Extras: from (the
 * page that opened it), type (1 cash, 2 gold), show_guide.
 */
public class WithDrawActivity extends AppBaseActivity {
    /**
     * Values in yuan; this order is also the order of the option views, which choose relies on.
     */
    public static final double[] AMOUNTS = {0.3, 1, 5, 10, 20, 50};
    static final String WITHDRAW_URL = "https://api.example/behaviors/extract_cash";
    private ActivityWithDrawBinding binding;
    /**
     * Starts at the smallest amount, 0.3, and changes only through choose.
     */
    private double chosen = AMOUNTS[0];

    public static void startAction(Context context, int from) {
        // Defaults: type 1 (cash) and no guide.
        startAction(context, from, 1, false);
    }

    public static void startAction(Context context, int from, int type) {
        startAction(context, from, type, false);
    }

    public static void startAction(Context context, int from, int type, boolean showGuide) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("type", type);
        intent.putExtra("show_guide", showGuide);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBar.backTv.setText("提现");
        binding.backBar.backIv.setOnClickListener(v -> finish());
        for (double amount : AMOUNTS) {
            TextView option = new TextView(this);
            option.setText(MoneyUtils.format(amount, true) + "元");
            option.setGravity(Gravity.CENTER);
            option.setPadding(24, 24, 24, 24);
            // Each listener captures its own loop value, so a tap selects exactly that amount.
            option.setOnClickListener(v -> choose(amount));
            // Width 0 with weight 1 splits the row into six equal parts.
            binding.layoutOptions.addView(option, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Must come after the loop, because choose walks the child views and they exist only once
        // all six are added.
        choose(chosen);
        binding.btnWithdraw.setText("立即提现");
        binding.btnWithdraw.setOnClickListener(v -> withdraw());
        binding.tvRecords.setText("提现记录");
        binding.tvRecords.setOnClickListener(v -> CashingRecordActivity.Companion.startActivity(this, "wx"));
        Map<String, String> params = new HashMap<>();
        params.put("from", String.valueOf(getIntent().getIntExtra("from", 0)));
        // from is sent as a string, 0 when the extra is missing.
        EventReporter.report("p_withdraw_show", params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a balance changed on another screen shows on return.
        showBalance();
    }

    private void showBalance() {
        // Reads the locally cached balance, not the server's.
        binding.tvBalance.setText("可提现余额：" + MoneyUtils.format(UserManager.getInstance().getCashBalance(), false) + "元");
    }

    private void choose(double amount) {
        chosen = amount;
        for (int i = 0; i < binding.layoutOptions.getChildCount(); i++) {
            TextView option = (TextView) binding.layoutOptions.getChildAt(i);
            // Compares by == against the very constants from AMOUNTS, so no tolerance is needed;
            // e.g. choose(5) highlights only child 2.
            boolean selected = AMOUNTS[i] == amount;
            option.setBackgroundResource(selected ? R.drawable.bg_channel_select : R.drawable.bg_channel_unselect);
            option.setTextColor(selected ? Color.WHITE : Color.BLACK);
        }
    }

    private void withdraw() {
        Map<String, Object> params = new HashMap<>();
        // Sent as a number, e.g. withdraw_num 0.3 with extract_type wx.
        params.put("withdraw_num", chosen);
        params.put("extract_type", "wx");
        String json = GsonUtils.toJson(params);
        RetrofitHttpManager.post(WITHDRAW_URL)
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.optInt("code") == 1) {
                                // Waits for refreshUserInfo's callback, because redrawing at once
                                // would still show the cached balance from before the withdrawal.
                                UserManager.getInstance().refreshUserInfo(() -> {
                                    showBalance();
                                    DialogHelper.showWithdrawSuccessDialog(WithDrawActivity.this);
                                });
                            } else {
                                // Any code other than 1 shows the server's own message.
                                ToastUtil.show(WithDrawActivity.this, object.optString("message"), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            // Reached when the body is not JSON.
                            ToastUtil.show(WithDrawActivity.this, "提现失败", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or HTTP failure, kept apart from a refusal by the server above.
                        ToastUtil.show(WithDrawActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public String getPageId() {
        return "p_withdraw";
    }
}
