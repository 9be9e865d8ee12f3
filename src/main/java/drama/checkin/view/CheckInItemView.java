/*
 * A single day cell of the check-in strip. The constructor inflates its layout, and the caller
 * then sets one of two looks: pending (grey title, with either coin text or a gift box image) or
 * claimed (orange title, check image, coin hidden). The lambda registered on the view shows a
 * toast whose text depends on the claimed flag. setClaimed and markChecked set that flag, and
 * nothing in this class clears it.
 */
package drama.checkin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import util.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInItemView extends FrameLayout {

    /**
     * Read only by showClaimTip. It starts false, so a cell given only setPending uses the second
     * toast text.
     */
    private boolean claimed;

    public CheckInItemView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Passing this as the root attaches the inflated children here, which lets the setters
        // find tv_coin, iv_image and tv_title with findViewById.
        inflate(context, com.drama.gatherforgood.R.layout.view_drama_check_in_mission_2_item, this);

        // showClaimTip reads claimed when it runs, not now, so a later setClaimed or markChecked
        // changes which text it picks.
        QfqFunctionUtil.setClickEvent(this,()->showClaimTip());

    }

    private void showClaimTip(){
        // Picks one of two fixed toast texts, and the claimed flag alone decides which.
        String tip = this.claimed ? "今日已领取" : "请明天再来领取";
        ToastUtils2.show(tip);
    }

    // custom: the item shows the gift box instead of the coin amount
    public void setPending(String title, String coinStr, boolean custom) {
        TextView tvCoin = findViewById(R.id.tv_coin);

        // Only the custom branch replaces the image; the non-custom branch leaves iv_image as it
        // is.
        if(custom){
            ImageView imageView = this.findViewById(cn.braretro.content.R.id.iv_image);
            imageView.setImageResource(com.drama.gatherforgood.R.mipmap.view_drama_check_in_mission_2_check_in_box);
            tvCoin.setVisibility(GONE);
        }else{
            tvCoin.setVisibility(VISIBLE);
            tvCoin.setText(coinStr);
        }


        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);

        // The opaque grey ARGB colour marks the pending look, against the orange used by the
        // claimed setters.
        tvTitle.setTextColor(0xFF929292);
        tvTitle.setText(title);
        setBackgroundResource(com.drama.gatherforgood.R.drawable.view_drama_check_in_mission_4_unchecked);
    }

    /**
     * Gives the same claimed look as markChecked but also sets the title text. It is used while
     * building a cell, whereas markChecked flips an existing cell and keeps its title.
     */
    public void setClaimed(String title) {
        this.claimed = true;

        ImageView imageView = this.findViewById(cn.braretro.content.R.id.iv_image);
        imageView.setImageResource(com.drama.gatherforgood.R.mipmap.view_drama_check_in_mission_2_check_in_yes);

        findViewById(R.id.tv_coin).setVisibility(GONE);
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);

        tvTitle.setTextColor(0xFFFF990F);
        tvTitle.setText(title);
        setBackgroundResource(com.drama.gatherforgood.R.drawable.view_drama_check_in_mission_4_checked);
    }

    public void markChecked(){
        this.claimed = true;

        findViewById(R.id.tv_coin).setVisibility(GONE);
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);

        tvTitle.setTextColor(0xFFFF990F);

        ImageView imageView = this.findViewById(cn.braretro.content.R.id.iv_image);
        imageView.setImageResource(com.drama.gatherforgood.R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(com.drama.gatherforgood.R.drawable.view_drama_check_in_mission_4_checked);
    }

}
