/*
 * A horizontal seven-day check-in strip that loads its state from the server when constructed and
 * claims today's reward automatically. The list response sets currentDay, and bindItems then
 * builds one CheckInItemView per day and sets canCheckIn. tryCheckIn sends the check-in request
 * only when both canCheckIn and window visibility are true, so it is called after loading and
 * again on each visibility change. A successful check-in turns today's cell to the claimed look
 * and opens the reward screen with the returned coin count. An error, a null response or an empty
 * day list hides the strip.
 */
package drama.checkin.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import app.drama.mission.ui.SignInRewardActivity;

import java.util.ArrayList;
import java.util.List;

import drama.checkin.model.CheckInListResponse;

import org.json.JSONObject;

import api.AdManager2;
import app.service.ApiCallback;

import app.util8.ApiRequest;
import util.ToastUtils2;

public class CheckInListView extends FrameLayout {

    /**
     * The number of days already checked in, which is also today's index in itemViews. For
     * example, 2 means cells 0 and 1 are done and cell 2 is today.
     */
    private int currentDay;
    /**
     * True only while today's cell is unclaimed and no check-in request is pending. It is cleared
     * before the request and set again on error.
     */
    private boolean canCheckIn;
    private List<CheckInItemView> itemViews = new ArrayList<>();

    public CheckInListView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, com.drama.gatherforgood.R.layout.view_drama_check_in_mission, this);
        // The request starts as soon as the view is created; its results arrive through the
        // callback.
        loadCheckInList();
    }

    private void loadCheckInList(){
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "application/checkin-list").execute(new ApiCallback.Callback<CheckInListResponse>() {
            @Override
            public Class<CheckInListResponse> getClazz() {
                return CheckInListResponse.class;
            }

            @Override
            public void onError(String s) {
                setVisibility(GONE);
            }

            @Override
            public void onSuccess(CheckInListResponse response) {
                if (response == null || response.days == null || response.days.isEmpty()) {
                    setVisibility(GONE);
                    return;
                }
                // currentDay must be set before bindItems, which reads it to pick each cell's
                // look. tryCheckIn must follow bindItems, which sets canCheckIn.
                currentDay = response.checkedDays;
                bindItems(response.days);
                tryCheckIn();
            }
        });
    }



    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Records whether the window shows this view. A check-in that became possible while hidden
        // fires once the window turns visible.
        visibilty = visibility == VISIBLE;
        tryCheckIn();
    }

    private boolean visibilty;

    public void bindItems(List<CheckInListResponse.CheckInDay> days) {
        LinearLayout ll_container = findViewById(R.id.ll_container);

        // 6 dp converted to pixels for the screen density, e.g. 18 px at density 3.
        int margin = SizeUtils.dp2px(6);

        String[] coins = new String[]{"88","108","128","168","198","208","258"};

        // Always builds seven cells whatever the size of days, which is read only at index
        // currentDay. Cells are appended and nothing is removed first.
        for (int index = 0; index < 7; index++) {

            CheckInItemView childView = new CheckInItemView(getContext());

            String title = (index + 1) + "天";

            // With currentDay 2, cells 0 and 1 take this branch, cell 2 takes the next one, and
            // cells 3 to 6 are pending.
            if(currentDay>index){ //已领取
                childView.setClaimed(title);
            }else{
                if(currentDay==index){ //待领取
                    // Today's cell is pending only if the server has not marked that day checked.
                    // Otherwise it looks claimed and no automatic check-in follows.
                    canCheckIn = !days.get(index).checked;

                    if(canCheckIn){
                        // Index 6, the seventh day, shows the gift box instead of its coin amount.
                        childView.setPending(title,coins[index],index==6);
                    }else{
                        childView.setClaimed(title);
                    }
                }else{ //待领取
                   childView.setPending(title,coins[index],index==6);
                }
            }

            itemViews.add(childView);

            // Each cell gets its own params, so the margin of later cells stays off the first.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if(index!=0){
                layoutParams.setMargins(margin, 0, 0, 0);
            }

            ll_container.addView(childView, layoutParams);

        }

    }

    public void tryCheckIn() {
        if(!canCheckIn){
            return;
        }

        if(!visibilty){
            return;
        }

        // Cleared before the request so that visibility changes while it is pending do not send a
        // second check-in.
        canCheckIn=false;
        ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "application/checkin").execute(new ApiCallback.Callback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject obj) {
                if(obj!=null && obj.optBoolean("result")){
                    // currentDay still holds today's index, so this updates the same cell that was
                    // pending.
                    itemViews.get(currentDay).markChecked();
                    // optInt gives 0 when the coin field is missing, so rewardCoin is then 0.
                    getContext().startActivity(new Intent(getContext(), SignInRewardActivity.class).putExtra("rewardCoin",obj.optInt("coin")));
                }
            }
            @Override
            public void onError(String msg) {
                // Restoring the flag lets the next visibility change or call retry. The error text
                // is passed to ToastUtils2.show.
                canCheckIn=true;
                ToastUtils2.show(msg);
            }
        });
    }





}
