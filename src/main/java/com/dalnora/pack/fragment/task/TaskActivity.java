/*
 * Builds the task screen from one request. loadTasks posts an empty business_data object,
 * AES-encrypted when the config asks. A code 1 answer refills the task list, rebuilds the
 * seven-day sign-in grid and re-creates the limited-reward rows. Signing in, claiming a limited
 * reward and claiming a task all report to the single callback in claimed. That callback shows the
 * sum paid, stores the new balance and calls loadTasks again, so after every payout the whole
 * screen is redrawn from the server.
 */
package com.dalnora.pack.fragment.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.adapter.Task7dayAdapter;
import com.dalnora.pack.adapter.TaskFuliAdapter;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.utils.RedPacketApi;
import com.ixvidex.kdjc.databinding.ActivityTaskLayoutBinding;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import common.ToastUtil;
import config.AppConfig;

/**
 * The sign-in days (signed in here while today is open), the time-limited rewards (one inside its window
 * is claimed from its row) and the tasks: watch so many episodes for a reward. A finished task is
 * claimed from its row.
 */
public class TaskActivity extends AppBaseActivity {
    /**
     * Both endpoints take a single business_data form field holding the JSON body.
     */
    static final String TASK_URL = "http://api.example/behaviors/check_task_info";
    static final String CHECK_IN_URL = "http://api.service.example/behaviors/check_in";
    /** A time-limited reward's status: 0 not yet open, 1 over, 2 claimed, 3 claimable. */
    private static final String[] LIMIT_STATES = {"未开始", "已结束", "已领取", "领取"};
    /**
     * Final because the adapter holds this same instance; loads clear and refill it, then notify.
     */
    private final List<SignBean.DataDTO.TaskListDTO> tasks = new ArrayList<>();
    private ActivityTaskLayoutBinding binding;
    private TaskFuliAdapter adapter;

    /**
     * from is stored as an extra; nothing in this class reads it back.
     */
    public static void startAction(Activity activity, int from) {
        Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(v -> finish());
        binding.titleView.setFromPage("b_task_activity");
        adapter = new TaskFuliAdapter(tasks);
        adapter.setOnClickListener(this::onTaskClick);
        binding.recyclerTask.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTask.addItemDecoration(new SpacesItemDecoration(10));
        binding.recyclerTask.setAdapter(adapter);
        // Four columns, so a seven-day list fills one row of four and a second row of three.
        binding.recyclerSign.setLayoutManager(new GridLayoutManager(this, 4));
        loadTasks();
    }

    private void loadTasks() {
        RetrofitHttpManager.post(TASK_URL)
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt("{}") : "{}")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        SignBean bean = GsonUtils.fromJson(result, SignBean.class);
                        // getCode() is a boxed Integer, so it is null-checked before unboxing; any
                        // other code, or no data, leaves the screen as it was and shows no
                        // message.
                        if (bean.getCode() != null && bean.getCode() == 1 && bean.getData() != null) {
                            tasks.clear();
                            tasks.addAll(bean.getData().getTask_list());
                            adapter.notifyDataSetChanged();
                            // Sign-in and limited rewards are rebuilt on every load, so their
                            // adapters and listeners always belong to the latest data.
                            showSignIn(bean.getData());
                            showLimitRewards(bean.getData().getLimit_reward_info());
                        }
                    }
                });
    }

    /** The sign-in days as the 7-day popup shows them; the button signs in with the popup's request. */
    private void showSignIn(SignBean.DataDTO data) {
        binding.recyclerSign.setAdapter(new Task7dayAdapter(data.getSign_in_list(), data.getSign_in_days(), data.isIs_sign_in()));
        binding.textSign.setText(data.isIs_sign_in() ? "今日已签到" : "签到领取");
        // The listener captures this load's data, so the signed-in flag it checks changes only
        // when loadTasks runs again after a payout.
        binding.textSign.setOnClickListener(v -> {
            if (data.isIs_sign_in()) {
                ToastUtil.show(this, "今日已签到，请明日再来", Toast.LENGTH_SHORT);
                return;
            }
            String json = "{\"check_type\":\"sign\"}";
            RetrofitHttpManager.post(CHECK_IN_URL)
                    .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject object = new JSONObject(result);
                                JSONObject paid = object.optJSONObject("data");
                                // Only code 1 with a data object counts as paid; its cash_balance
                                // and reward are passed on as a draw with id sign and lottery type
                                // 1.
                                if (object.optInt("code") == 1 && paid != null) {
                                    claimed.onDrawSuccess("sign", paid.optDouble("cash_balance"), 1, paid.optString("reward"));
                                } else {
                                    claimed.onError(object.optString("message"));
                                }
                            } catch (Exception e) {
                                // Reached when the body is not JSON; a generic sign-in failure is
                                // shown instead.
                                claimed.onError("签到失败");
                            }
                        }
                    });
        });
    }

    /** One row per time-limited reward: its title, window, sum and state; a claimable one is claimed by a tap. */
    private void showLimitRewards(List<SignBean.DataDTO.LimitRewardInfoDTO> limits) {
        // Old rows are removed first so repeated loads do not stack duplicates.
        binding.layoutLimit.removeAllViews();
        for (SignBean.DataDTO.LimitRewardInfoDTO limit : limits) {
            TextView row = new TextView(this);
            // Title, begin-end window, sum in yuan, and the state label found by using status as
            // an index into LIMIT_STATES; e.g. status 3 shows the claim label.
            row.setText(limit.getTitle() + "  " + limit.getBegin_time() + "-" + limit.getEnd_time() + "  "
                    + limit.getOnly_reward() + "元  " + LIMIT_STATES[limit.getStatus()]);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> {
                // Only status 3 sends a request; taps in any other state do nothing.
                if (limit.getStatus() == 3) {
                    RedPacketApi.requestLuckyDraw(limit.getId(), "limit", claimed);
                }
            });
            binding.layoutLimit.addView(row);
        }
    }

    private void onTaskClick(SignBean.DataDTO.TaskListDTO task) {
        // status is boxed and may be null. Status 1 goes on to claim, status 2 gets the
        // already-claimed message, and anything else, null included, gets the watch-dramas hint.
        if (task.getStatus() == null || task.getStatus() != 1) {
            ToastUtil.show(this, task.getStatus() != null && task.getStatus() == 2 ? "奖励已领取" : "看剧即可完成任务", Toast.LENGTH_SHORT);
            return;
        }
        // Tasks and limited rewards share requestLuckyDraw and differ only in the type string sent
        // with the id.
        RedPacketApi.requestLuckyDraw(task.getId(), "task", claimed);
    }

    /** A sign-in, reward or task paid (its sum shown, the balance and the screen refreshed), or refused. */
    private final RedPacketApi.LuckyDrawCallback claimed = new RedPacketApi.LuckyDrawCallback() {
        @Override
        public void onDrawSuccess(String id, double cashBalance, int lotteryType, String reward) {
            // Shows the server's reward string with a plus sign, e.g. reward 0.5 shows +0.5元.
            ToastUtil.show(TaskActivity.this, "+" + reward + "元", Toast.LENGTH_SHORT);
            // Stored before the reload so anything reading the balance from UserManager sees the
            // new value.
            UserManager.getInstance().setCashBalance(cashBalance);
            loadTasks();
        }

        @Override
        public void onError(String message) {
            ToastUtil.show(TaskActivity.this, message, Toast.LENGTH_SHORT);
        }
    };

    @Override
    public String getPageId() {
        return "p_task";
    }
}
