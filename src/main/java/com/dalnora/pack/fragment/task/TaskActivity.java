package com.dalnora.pack.fragment.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.adapter.TaskFuliAdapter;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.utils.RedPacketApi;
import com.ixvidex.kdjc.databinding.ActivityTaskLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import common.ToastUtil;
import config.AppConfig;

/**
 * The tasks: watch so many episodes for a reward. A finished task is claimed from its row.
 */
public class TaskActivity extends AppBaseActivity {
    static final String TASK_URL = "http://api.example/behaviors/check_task_info";
    private final List<SignBean.DataDTO.TaskListDTO> tasks = new ArrayList<>();
    private ActivityTaskLayoutBinding binding;
    private TaskFuliAdapter adapter;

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
        loadTasks();
    }

    private void loadTasks() {
        RetrofitHttpManager.post(TASK_URL)
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt("{}") : "{}")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        SignBean bean = GsonUtils.fromJson(result, SignBean.class);
                        if (bean.getCode() != null && bean.getCode() == 1 && bean.getData() != null) {
                            tasks.clear();
                            tasks.addAll(bean.getData().getTask_list());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void onTaskClick(SignBean.DataDTO.TaskListDTO task) {
        if (task.getStatus() == null || task.getStatus() != 1) {
            ToastUtil.show(this, task.getStatus() != null && task.getStatus() == 2 ? "奖励已领取" : "看剧即可完成任务", Toast.LENGTH_SHORT);
            return;
        }
        RedPacketApi.requestLuckyDraw(task.getId(), "task", new RedPacketApi.LuckyDrawCallback() {
            @Override
            public void onDrawSuccess(String id, double cashBalance, int lotteryType, String reward) {
                ToastUtil.show(TaskActivity.this, "+" + reward + "元", Toast.LENGTH_SHORT);
                UserManager.getInstance().setCashBalance(cashBalance);
                loadTasks();
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(TaskActivity.this, message, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public String getPageId() {
        return "p_task";
    }
}
