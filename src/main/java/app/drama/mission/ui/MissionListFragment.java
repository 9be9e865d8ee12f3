/*
 * Shows the daily mission list and limits how often it is fetched. Creating the view sets up the
 * RecyclerView and adapter and makes the first load, and each later change to visible tries
 * another load. loadMissions lets only one request run at a time and, once a request finishes,
 * skips loads for one minute; an application-wide activity callback can reset that wait. Before
 * handing the list to DailyMissionAdapter, the loader fills in each mission's title, icon and
 * texts by type.
 */
package app.drama.mission.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.gatherforgood.R;

import api.AdManager2;
import app.service.ApiCallback;

import annotations.NonNullHint;
import annotations.ActivityResultAnnotation;

import app.util8.ApiRequest;

import app.lifecycle2.LifecycleDelegate;

import app.drama.mission.model.MissionListResponse;
import app.drama.mission.model.MissionItem;

import app.ui.base2.BaseFragment;

/**
 * 任务列表
 */
public class MissionListFragment extends BaseFragment {

    private DailyMissionAdapter missionAdapter;
    /**
     * Epoch milliseconds before which loadMissions skips; 0 means no wait.
     */
    private long nextRefreshTime;
    /**
     * Stays false until setupRecyclerView has built the adapter, and again while a list request is
     * pending, so loads never reach a null adapter or overlap.
     */
    private boolean readyToLoad = false;
    /**
     * Callback registered on the application while the view exists.
     */
    private LifecycleDelegate activityCallbacks;


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        this.setupRecyclerView();

        // Registered on the Application, so it sees activities started anywhere in the app, not
        // only this fragment's host.
        activityCallbacks = new LifecycleDelegate() {
            @Override
            public void onActivityCreated(@NonNull @NonNullHint Activity activity, @Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                // A reward result screen means a claim went through, so the list may reload at once.
                if (activity.getLocalClassName().equals(MissionRewardResultActivity.class.getName())) {
                    nextRefreshTime = 0;
                }
            }
        };
        getActivity().getApplication().registerActivityLifecycleCallbacks(activityCallbacks);

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView. Nulling the field keeps a repeated call
        // from unregistering twice.
        if (activityCallbacks != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
            activityCallbacks = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Only becoming visible triggers a load, and hiding does nothing. The load itself may
        // still return early because of its guards.
        if (!isVisibleToUser) {
            return;
        }
        this.loadMissions();
    }

    /**
     * 设置
     */
    private void setupRecyclerView() {
        int dp14 = SizeUtils.dp2px(15);
        RecyclerView recyclerView = this.findViewById(R.id.rv_mission_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullHint Rect outRect, @NonNull @NonNullHint View view, @NonNull @NonNullHint RecyclerView parent, @NonNull @NonNullHint RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                // Adds a 15dp bottom gap to every row but the last. With 3 rows, positions 0 and 1
                // get the gap and position 2 gets none.
                if (itemPosition != itemCount - 1) {
                    outRect.set(0, 0, 0, dp14);
                }
            }
        });
        missionAdapter = new DailyMissionAdapter();
        recyclerView.setAdapter(missionAdapter);
        // readyToLoad turns true only once the adapter exists, so visibility events that come
        // earlier do nothing and this call makes the first load.
        this.readyToLoad = true;
        this.loadMissions();
    }


    /**
     * 加载任务
     */
    private void loadMissions() {
        if (!this.readyToLoad) {
            return;
        }
        // With nextRefreshTime set, a call 30 seconds after the last request finished is skipped,
        // while one after 60 seconds goes through.
        if (this.nextRefreshTime != 0 && System.currentTimeMillis() < this.nextRefreshTime) {
            return;
        }

        // Cleared before sending, so a second call made while this request is pending returns
        // early.
        this.readyToLoad = false;
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "application/mission-list")
                .execute(new ApiCallback.Callback<MissionListResponse>() {

                    @Override
                    public Class<MissionListResponse> getClazz() {
                        return MissionListResponse.class;
                    }

                    /**
                     * 请求结束
                     */
                    @Override
                    public void onFinish(boolean success) {
                        MissionListFragment.this.readyToLoad = true;
                        // The success flag is ignored, so a failed request that reaches here also
                        // reopens loading and waits 60,000 ms before the next try.
                        MissionListFragment.this.nextRefreshTime = System.currentTimeMillis() + 1 * 60 * 1000;
                    }

                    /**
                     * 成功
                     */
                    @Override
                    public void onSuccess(MissionListResponse t) {
                        if (t == null) {
                            return;
                        }

                        // A null or empty reply keeps the current list on screen instead of
                        // clearing it.
                        if (t.items == null || t.items.isEmpty()) {
                            return;
                        }
                        for (MissionItem mission : t.items) {
                            switch (mission.type) {
                                case 24:
                                    mission.title = "今日观看1集短剧";
                                    mission.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                                    // Progress is capped at target for display, so progress 3 with
                                    // target 1 gives 已完成1/1.
                                    mission.infoText = String.format("已完成%d/%d", mission.progress > mission.target ? mission.target : mission.progress, mission.target);
                                    mission.coinText = String.format("最高%d", mission.maxCoin);
                                    break;
                                case 25:
                                    mission.title = "今日解锁1集短剧";
                                    mission.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                    mission.infoText = String.format("已完成%d/%d", mission.progress > mission.target ? mission.target : mission.progress, mission.target);
                                    mission.coinText = String.format("最高%d", mission.maxCoin);
                                    break;
                                default:
                                    // A finished ad mission still at status 0 is marked 2, the
                                    // same value a successful award request writes.
                                    if (mission.progress >= mission.target && mission.status == 0) {
                                        mission.status = 2;
                                    }
                                    mission.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                    // The remaining count never goes below zero: target 5 with
                                    // progress 2 gives 3, and progress 7 gives 0.
                                    mission.infoText = String.format("直接领零钱,今日还剩%d次", mission.progress > mission.target ? 0 : mission.target - mission.progress);
                                    mission.coinText = "最高可领5000";
                                    break;
                            }
                        }
                        // Replaces the adapter's whole list with the filled-in items.
                        MissionListFragment.this.missionAdapter.setList(t.items);
                    }

                });

    }


    public static MissionListFragment newInstance() {
        // Attaches an empty arguments bundle; nothing in the fragment reads arguments.
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
