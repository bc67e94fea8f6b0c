/*
 * Draws a seven-day sign-in strip from a list of daily entries, using the signed-day count and
 * whether today is already signed, both fixed at construction. bindItem first sets the day icon
 * and the look of position 6. It then takes one of three branches (signed with a count of 0,
 * signed, or not signed) and uses showClaimed, showTomorrowOnWeekWrap and nextSign to style each
 * cell as claimed, today, tomorrow or later. A final step hides the amount text of zero-amount
 * cells that do not read as claimed.
 */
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
    public void bindItem(DataBoundViewHolder<PopItem7dayBinding> holder, int position) {
        // The label comes from the entry's own day number, so day 3 reads "第3天" (day 3) wherever
        // that entry sits in the list.
        holder.binding.textTitle.setText("第" + mList.get(position).getSign_in_days() + "天");
        // textMoeny2 is hidden on every bind and nothing here shows it again.
        holder.binding.textMoeny2.setVisibility(View.GONE);
        Resources resources = holder.binding.textMoeny.getContext().getResources();
        // Positions 0 to 6 get day icons 1 to 7. Any other position keeps the icon a reused row
        // already had.
        setImgDay(position, holder);
        // Position 6 shows imageRed7 instead of imageRed and hides its title. It also uses the
        // common2 background and a red title color, which the branches below may override.
        if (position != 6) {
            holder.binding.imageRed.setVisibility(View.VISIBLE);
            holder.binding.imageRed7.setVisibility(View.GONE);

        } else {
            holder.binding.imageRed7.setVisibility(View.VISIBLE);
            holder.binding.textTitle.setVisibility(View.GONE);
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common2));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_D22323));
            holder.binding.imageRed.setVisibility(View.INVISIBLE);
        }
        // Signed today with a count of 0: every cell is drawn as claimed, then
        // showTomorrowOnWeekWrap redraws position 0 as tomorrow's claim.
        if (is_sign_in && sign_in_days == 0) {
            showClaimed(holder, resources);
            showTomorrowOnWeekWrap(position, holder, resources, R.drawable.icon_task_qian_un);
            // On position 6 the claimed look is adjusted: the image becomes target_bg2 and the
            // amount text is hidden, so only the day icon shows.
            if (position == 6) {
                holder.binding.imageRed7.setImageResource(R.drawable.target_bg2);
                holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_sign_today));
                holder.binding.textTitle.setVisibility(View.GONE);
                holder.binding.imageDay.setVisibility(View.VISIBLE);
                holder.binding.textMoeny.setVisibility(View.GONE);
            }
        } else if (is_sign_in) {
            // With a count of 3 and today signed, positions 0 and 1 take this branch, position 2
            // is today, and positions 3 to 6 fall to the later-cell branch below.
            if (position < sign_in_days - 1) {
                showClaimed(holder, resources);
                showTomorrowOnWeekWrap(position, holder, resources, R.drawable.icon_task_qian_un2);
            } else if (sign_in_days - 1 == position) {
                showClaimed(holder, resources);
                holder.binding.textTitle.setText("今天");
                holder.binding.textTitle.setVisibility(View.VISIBLE);
                holder.binding.imageDay.setVisibility(View.GONE);
            } else if (sign_in_days <= 6) {
                // The cell whose position + 1 equals that next entry's day number becomes "明日领取"
                // (claim tomorrow). With a count of 3, if entry 3 has day number 4, position 3
                // matches.
                if (mList.get(sign_in_days).getSign_in_days() == position + 1) {
                    holder.binding.textTitle.setText("明日领取");
                    holder.binding.imageDay.setVisibility(View.GONE);
                    holder.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un);
                    holder.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_tomorrow));
                    holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common2));
                    holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFFFFF));
                    // When tomorrow's entry is day 7, the title hidden by the position-6 setup is
                    // shown again. It is then pushed left with a 75dp right margin and a 3dp top
                    // margin.
                    if (mList.get(sign_in_days).getSign_in_days() == 7) {
                        holder.binding.textTitle.setVisibility(View.VISIBLE);
                        holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFFFFF));
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.textTitle.getLayoutParams();
                        layoutParams.setMargins(0, SizeUtils.dp2px(3.0F), SizeUtils.dp2px(75.0F), 0);
                        holder.binding.textTitle.setLayoutParams(layoutParams);
                    }
                } else {
                    // Cells beyond tomorrow show the day icon and amount on the plain common
                    // background, with the title hidden.
                    holder.binding.imageDay.setVisibility(View.VISIBLE);
                    holder.binding.textTitle.setVisibility(View.GONE);
                    holder.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un);
                    holder.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_tomorrow));
                    holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common));
                    holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_D22323));

                    // The day-7 entry among them gets the gray image on imageRed7.
                    if (mList.get(position).getSign_in_days() == 7) {
                        holder.binding.imageRed7.setImageResource(R.drawable.task_gray_bg);
                    }
                }
            }
        } else {
            // With a count of 2 and not signed, positions 0 and 1 are claimed, position 2 is
            // today, positions 3 to 5 go to nextSign, and position 6 goes to the last branch. With
            // a count of 6, position 6 is today and showTomorrowOnWeekWrap redraws position 0 as
            // the next claim.
            if (position < sign_in_days) {
                showClaimed(holder, resources);
                showTomorrowOnWeekWrap(position, holder, resources, R.drawable.icon_task_qian_un);
            } else if (sign_in_days == position) {
                holder.binding.textTitle.setText("今天");
                holder.binding.imageDay.setVisibility(View.GONE);
                holder.binding.imageRed.setImageResource(R.drawable.icon_sign_tomorrow);
                holder.binding.textMoeny.setTextColor(resources.getColor(R.color.color_6F5D5D));
                holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFF071));
                holder.binding.textTitle.setVisibility(View.VISIBLE);
                // Here position equals the count, so mList.get(sign_in_days) is this cell's own
                // entry. If that entry is day 7, the title moves 4dp down and 75dp in from the
                // right, and the position-6 images switch to yellow. Otherwise the cell gets the
                // gray background.
                if (mList.get(sign_in_days).getSign_in_days() == 7) {
                    holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFF071));
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.textTitle.getLayoutParams();
                    layoutParams.setMargins(0, SizeUtils.dp2px(4.0F), SizeUtils.dp2px(75.0F), 0);
                    holder.binding.textTitle.setLayoutParams(layoutParams);
                    holder.binding.imageRed7.setBackgroundResource(R.drawable.task_yellow_bg);
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common3));
                } else {
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common_gray));
                }

            } else if (position != 6) {
                // Later cells that are not position 6 go to nextSign, which finds tomorrow from
                // the entry after today's.
                nextSign(holder, position, resources);
            } else {
                // For position 6 beyond today, mList.get(sign_in_days) is today's entry. Only when
                // that entry is day 6 does position 6 read "明日领取" (claim tomorrow) in white.
                // Otherwise it keeps the setup from the top of this method.
                if (mList.get(sign_in_days).getSign_in_days() == 6) {
                    holder.binding.textTitle.setTextColor(Color.parseColor("#ffffff"));
                    holder.binding.textTitle.setText("明日领取");
                    holder.binding.imageDay.setVisibility(View.GONE);
                }
            }
        }


        // A cell with an amount of 0 or less hides its amount text, unless that text reads "已领取"
        // (claimed), so claimed cells keep their label. Any exception here is swallowed.
        try {
            if (mList.get(position).getAmount() <= 0) {
                if (!"已领取".equals(holder.binding.textMoeny.getText())){
                    holder.binding.textMoeny.setVisibility(View.GONE);
                    holder.binding.textMoeny2.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Styles a cell after today when today is not signed. Entry count + 1 is tomorrow's entry:
     * with a count of 2, if entry 3 has day number 4, position 3 becomes "明日领取" (claim tomorrow).
     * Other cells show the day icon with the title hidden. Both cases set the amount text and the
     * common2 background. The list must hold entry count + 1, because get is called outside any
     * try.
     */
    private void nextSign(DataBoundViewHolder<PopItem7dayBinding> holder, int position, Resources resources) {
        if (mList.get(sign_in_days + 1).getSign_in_days() == position + 1) {
            holder.binding.textTitle.setText("明日领取");
            holder.binding.imageDay.setVisibility(View.GONE);
            holder.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un);
            holder.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_text));
            holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common2));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFFFFF));
        } else {
            holder.binding.imageDay.setVisibility(View.VISIBLE);
            holder.binding.textTitle.setVisibility(View.GONE);
            holder.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un);
            holder.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_text));
            holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_task_common2));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_D22323));

        }
    }

    /**
     * Draws a cell as claimed: gray "已领取" (claimed) text, the claimed red icon, the day icon
     * shown, the title hidden and the common background. The title color is still set, so a caller
     * that shows the title again afterward gets the today color.
     */
    private static void showClaimed(DataBoundViewHolder<PopItem7dayBinding> holder, Resources resources) {
        holder.binding.textMoeny.setTextColor(resources.getColor(R.color.color_979090));
        holder.binding.imageRed.setImageResource(R.drawable.icon_task_qian_un2);
        holder.binding.textMoeny.setText("已领取");
        holder.binding.imageDay.setVisibility(View.VISIBLE);
        holder.binding.textTitle.setVisibility(View.GONE);
        holder.binding.layoutBg.setBackground(resources.getDrawable(R.drawable.bg_task_common));
        holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_sign_today));
    }

    private void setImgDay(int position, DataBoundViewHolder<PopItem7dayBinding> holder) {
        switch (position) {
            case 0:
                holder.binding.imageDay.setImageResource(R.drawable.icon_day_1);
                break;
            case 1:
                holder.binding.imageDay.setImageResource(R.drawable.icon_day_2);
                break;
            case 2:
                holder.binding.imageDay.setImageResource(R.drawable.icon_day_3);
                break;
            case 3:
                holder.binding.imageDay.setImageResource(R.drawable.icon_day_4);
                break;
            case 4:
                holder.binding.imageDay.setImageResource(R.drawable.icon_day_5);
                break;
            case 5:
                holder.binding.imageDay.setImageResource(R.drawable.icon_day_6);
                break;
            case 6:
                holder.binding.imageDay.setImageResource(R.drawable.icon_day_7);
                break;
            default:
                break;
        }

    }

    /**
     * Changes only position 0, and only when signed today with 0 days or not signed with 6 days.
     * It then shows tomorrow's claim with the amount and the red icon given.
     */
    private void showTomorrowOnWeekWrap(int position, DataBoundViewHolder<PopItem7dayBinding> holder, Resources resources, int redIcon) {
        // Callers run showClaimed first, so on position 0 this replaces the claimed look with
        // tomorrow's look.
        if (((is_sign_in && sign_in_days == 0) || (sign_in_days == 6 && !is_sign_in)) && position == 0) {
            holder.binding.textMoeny.setTextColor(resources.getColor(R.color.color_sign_text));
            holder.binding.imageRed.setImageResource(redIcon);
            holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            holder.binding.imageDay.setVisibility(View.GONE);
            holder.binding.textTitle.setVisibility(View.VISIBLE);
            holder.binding.layoutBg.setBackground(resources.getDrawable(R.drawable.bg_task_common));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.color_FFFFFF));
            holder.binding.textTitle.setText("明日领取");
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    OnTask7dayClickListener iClickService;

    public void setOnClickListener(OnTask7dayClickListener iClickService) {
    }

    public interface OnTask7dayClickListener {
    }
}
