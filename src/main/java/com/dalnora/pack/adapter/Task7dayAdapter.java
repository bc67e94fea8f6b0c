package com.dalnora.pack.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.PopItem7dayBinding;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Seven-cell sign-in grid. sign_in_days counts days already signed and is_sign_in says whether
 * today is signed. Together they decide whether each cell shows as claimed, today or tomorrow.
 * Position 6 is the seventh-day cell, drawn with imageRed7.
 */
public class Task7dayAdapter extends DataBoundAdapter<PopItem7dayBinding> {
    public Task7dayAdapter(List<SignBean.DataDTO.SignInListDTO> list, int sign_in_days, boolean is_sign_in) {
        super(R.layout.pop_item_7day);
        this.mList = list;
        this.sign_in_days = sign_in_days;
        this.is_sign_in = is_sign_in;
    }

    public List<SignBean.DataDTO.SignInListDTO> mList = new ArrayList<>();
    public View view;
    public int sign_in_days;
    public boolean is_sign_in;

    @Override
    public void bindItem(DataBoundViewHolder<PopItem7dayBinding> binding, int position) {
        // The title starts as the item's day number. Later branches may hide it or replace it with
        // "今天" or "明日领取".
        binding.binding.textTitle.setText("第" + mList.get(position).getSign_in_days() + "天");
        binding.binding.textMoeny2.setVisibility(View.GONE);
        Resources resources = binding.binding.textMoeny.getContext().getResources();
        setImgDay(position, binding);
        // Before the state branches run, the last cell swaps to the large image, hides its title
        // and takes the bg_task_common2 background.
        if (position != 6) {
            binding.binding.imageRed.setVisibility(View.VISIBLE);
            binding.binding.imageRed7.setVisibility(View.GONE);

        } else {
            binding.binding.imageRed7.setVisibility(View.VISIBLE);
            binding.binding.textTitle.setVisibility(View.GONE);
            binding.binding.layoutBg.setBackground(binding.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common2));
            binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_D22323));
            binding.binding.imageRed.setVisibility(View.INVISIBLE);
        }
        // Signed today with a count of 0: every cell is drawn as claimed, then after7 redraws
        // position 0 as tomorrow's claim.
        if (is_sign_in && sign_in_days == 0) {
            sign1(binding, resources);
            after7(position, binding, resources, R.drawable.icon_task_qian_un);
            if (position == 6) {
                binding.binding.imageRed7.setImageResource(R.drawable.target_bg2);
                binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_sign_today));
                binding.binding.textTitle.setVisibility(View.GONE);
                binding.binding.imageDay.setVisibility(View.VISIBLE);
                binding.binding.textMoeny.setVisibility(View.GONE);
            }
        } else if (is_sign_in) {
            if (position < sign_in_days - 1) {
                sign1(binding, resources);
                after7(position, binding, resources, R.drawable.icon_task_qian_un2);
            } else if (sign_in_days - 1 == position) {
                sign1(binding, resources);
                binding.binding.textTitle.setText("今天");
                binding.binding.textTitle.setVisibility(View.VISIBLE);
                binding.binding.imageDay.setVisibility(View.GONE);
            } else if (sign_in_days <= 6) {
                if (mList.get(sign_in_days).getSign_in_days() == position + 1) {
                    binding.binding.textTitle.setText("明日领取");
                    binding.binding.imageDay.setVisibility(View.GONE);
                    binding.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un);
                    binding.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_tomorrow));
                    binding.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                    binding.binding.layoutBg.setBackground(binding.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common2));
                    binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFFFFF));
                    if (mList.get(sign_in_days).getSign_in_days() == 7) {
                        binding.binding.textTitle.setVisibility(View.VISIBLE);
                        binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFFFFF));
                        // setLayoutParams is what re-lays-out the title; editing the margins in
                        // place alone does not.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.binding.textTitle.getLayoutParams();
                        layoutParams.setMargins(0, SizeUtils.dp2px(3.0F), SizeUtils.dp2px(75.0F), 0);
                        binding.binding.textTitle.setLayoutParams(layoutParams);
                    }
                } else {
                    binding.binding.imageDay.setVisibility(View.VISIBLE);
                    binding.binding.textTitle.setVisibility(View.GONE);
                    binding.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un);
                    binding.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_tomorrow));
                    binding.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                    binding.binding.layoutBg.setBackground(binding.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common));
                    binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_D22323));

                    if (mList.get(position).getSign_in_days() == 7) {
                        binding.binding.imageRed7.setImageResource(R.drawable.task_gray_bg);
                    }
                }
            }
        } else {
            if (position < sign_in_days) {
                sign1(binding, resources);
                after7(position, binding, resources, R.drawable.icon_task_qian_un);
            } else if (sign_in_days == position) {
                binding.binding.textTitle.setText("今天");
                binding.binding.imageDay.setVisibility(View.GONE);
                binding.binding.imageRed.setImageResource(R.drawable.icon_sign_tomorrow);
                binding.binding.textMoeny.setTextColor(resources.getColor(R.color.color_6F5D5D));
                binding.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFF071));
                binding.binding.textTitle.setVisibility(View.VISIBLE);
                // When today's entry is day 7, the title is shifted and the cell takes the yellow
                // background.
                if (mList.get(sign_in_days).getSign_in_days() == 7) {
                    binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFF071));
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.binding.textTitle.getLayoutParams();
                    layoutParams.setMargins(0, SizeUtils.dp2px(4.0F), SizeUtils.dp2px(75.0F), 0);
                    binding.binding.textTitle.setLayoutParams(layoutParams);
                    binding.binding.imageRed7.setBackgroundResource(R.drawable.task_yellow_bg);
                    binding.binding.layoutBg.setBackground(binding.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common3));
                } else {
                    binding.binding.layoutBg.setBackground(binding.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common_gray));
                }

            } else if (position != 6) {
                nextSign(binding, position, resources);
            } else {
                // The last cell, when it is neither claimed nor today, shows "明日领取" only if
                // today's entry is day 6.
                if (mList.get(sign_in_days).getSign_in_days() == 6) {
                    binding.binding.textTitle.setTextColor(Color.parseColor("#ffffff"));
                    binding.binding.textTitle.setText("明日领取");
                    binding.binding.imageDay.setVisibility(View.GONE);
                }
            }
        }


        // An amount of 0 or less hides the money text unless it reads "已领取". Failures here are
        // swallowed.
        try {
            if (mList.get(position).getAmount() <= 0) {
                String s = "已领取";
                if (!s.equals(binding.binding.textMoeny.getText())){
                    binding.binding.textMoeny.setVisibility(View.GONE);
                    binding.binding.textMoeny2.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A future cell that holds the day after today's entry shows "明日领取"; any other future cell
     * shows its day image.
     */
    private void nextSign(DataBoundViewHolder<PopItem7dayBinding> binding, int position, Resources resources) {
        if (mList.get(sign_in_days + 1).getSign_in_days() == position + 1) {
            binding.binding.textTitle.setText("明日领取");
            binding.binding.imageDay.setVisibility(View.GONE);
            binding.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un);
            binding.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_text));
            binding.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            binding.binding.layoutBg.setBackground(binding.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common2));
            binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFFFFF));
        } else {
            binding.binding.imageDay.setVisibility(View.VISIBLE);
            binding.binding.textTitle.setVisibility(View.GONE);
            binding.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un);
            binding.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_text));
            binding.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            binding.binding.layoutBg.setBackground(binding.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common2));
            binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_D22323));

        }
    }

    /**
     * Draws the claimed look: grey "已领取" text, the claimed red icon, the day image, and a hidden
     * title.
     */
    private static void sign1(DataBoundViewHolder<PopItem7dayBinding> binding, Resources resources) {
        binding.binding.textMoeny.setTextColor(resources.getColor(R.color.color_979090));
        binding.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un2);
        binding.binding.textMoeny.setText("已领取");
        binding.binding.imageDay.setVisibility(View.VISIBLE);
        binding.binding.textTitle.setVisibility(View.GONE);
        binding.binding.layoutBg.setBackground(resources.getDrawable(R.drawable.bg_task_common));
        binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_sign_today));
    }

    /**
     * Each position from 0 to 6 gets its own day image. Any other position keeps the image a
     * recycled view already had.
     */
    private void setImgDay(int position, DataBoundViewHolder<PopItem7dayBinding> binding) {
        switch (position) {
            case 0:
                binding.binding.imageDay.setImageResource(R.drawable.icon_day_1);
                break;
            case 1:
                binding.binding.imageDay.setImageResource(R.drawable.icon_day_2);
                break;
            case 2:
                binding.binding.imageDay.setImageResource(R.drawable.icon_day_3);
                break;
            case 3:
                binding.binding.imageDay.setImageResource(R.drawable.icon_day_4);
                break;
            case 4:
                binding.binding.imageDay.setImageResource(R.drawable.icon_day_5);
                break;
            case 5:
                binding.binding.imageDay.setImageResource(R.drawable.icon_day_6);
                break;
            case 6:
                binding.binding.imageDay.setImageResource(R.drawable.icon_day_7);
                break;
            default:
                break;
        }

    }

    /**
     * Changes only position 0, and only when signed today with 0 days or not signed with 6 days.
     * It then shows tomorrow's claim with the amount and drawable p.
     */
    private void after7(int position, DataBoundViewHolder<PopItem7dayBinding> binding, Resources resources, int p) {
        if (((is_sign_in && sign_in_days == 0) || (sign_in_days == 6 && !is_sign_in)) && position == 0) {
            binding.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_text));
            binding.binding.imageRed.setImageResource(p);
            binding.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            binding.binding.imageDay.setVisibility(View.GONE);
            binding.binding.textTitle.setVisibility(View.VISIBLE);
            binding.binding.layoutBg.setBackground(resources.getDrawable(R.drawable.bg_task_common));
            binding.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFFFFF));
            binding.binding.textTitle.setText("明日领取");
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    OnTask7dayClickListener iClickService;

    public void setOnClickListener(OnTask7dayClickListener iClickService) {
    }

    public interface OnTask7dayClickListener {
    }
}
