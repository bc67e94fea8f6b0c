/*
 * Hosts a child fragment obtained from DJXHolder.INSTANCE.createDrawWidget and keeps that child's
 * visibility and pause/resume state in step with this page. onCreateView creates the child and
 * places it in the binding's video container. onPause, onResume and setUserVisibleHint then
 * forward to it. The lifecycle callbacks forward only while this fragment's user-visible hint is
 * true, whereas setUserVisibleHint forwards the hint and a matching onResume or onPause whenever
 * the child exists.
 */
package com.dalnora.pack.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixvidex.kdjc.databinding.FragmentVideoBinding;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.fragment.dphome.DJXHolder;

import common.DjxLogger;

public class CsjVideoFragment extends BaseFragment {
    private static final String TAG = "CsjVideoFragment";
    /**
     * Null until onCreateView runs, which is why every forwarding path checks it first.
     */
    private Fragment mDrawFragment;
    private boolean first = true;
    private FragmentVideoBinding binding;

    private static void log(String msg) {
        DjxLogger.log(TAG, msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(getLayoutInflater());
        mDrawFragment = DJXHolder.INSTANCE.createDrawWidget(null, null, null).getFragment();
        // Uses replace rather than add, so a recreated view puts a new child in the container
        // instead of stacking it on the old one. commit is asynchronous, so the child is attached
        // only after this method returns.
        getChildFragmentManager().beginTransaction().replace(binding.videoContainer.getId(), mDrawFragment).commit();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The hint is cleared before pausing so the child sees itself hidden when its onPause
        // runs.
        if (mDrawFragment != null && getUserVisibleHint()) {
            mDrawFragment.setUserVisibleHint(false);
            mDrawFragment.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (first) {
            first = false;
            new Handler().postDelayed(() -> {
            }, 2000);
        }
        // The hint is set before resuming so the child already counts as visible inside its own
        // onResume.
        if (mDrawFragment != null && getUserVisibleHint()) {
            mDrawFragment.setUserVisibleHint(true);
            mDrawFragment.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mDrawFragment != null) {
            mDrawFragment.setUserVisibleHint(isVisibleToUser);
        }
        // Drives the child's pause and resume directly from the hint, so a visibility change alone
        // pauses or resumes the child even when this fragment's own lifecycle state stays the
        // same.
        if (isVisibleToUser) {
            if (mDrawFragment != null) mDrawFragment.onResume();
        } else {
            if (mDrawFragment != null) mDrawFragment.onPause();
        }
    }

    @Override
    public String getPageId() {
        // Returns a fixed page identifier through the BaseFragment override, whatever the child
        // fragment shows.
        return "p_dp_video";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
