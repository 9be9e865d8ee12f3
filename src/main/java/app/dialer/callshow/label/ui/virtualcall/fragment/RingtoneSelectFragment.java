/*
 * Shows a fixed set of bundled raw audio files as a vertical list of selectable bells and lets the
 * user preview one or pick one. onCreateView finds the list view, builds the BellBean list with
 * the first entry selected, then hands that list to a VirtualCallBellAdapter whose listener
 * handles previews and selections. The chosen bell is kept in the static selectedRingtone, which
 * VirtualCallingFragment reads when it launches a simulated call. The ringtone field holds the one
 * preview that may be playing, and it is stopped when the next preview starts or when the fragment
 * is destroyed.
 */
package app.dialer.callshow.label.ui.virtualcall.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.callshow.data.model.bean.BellBean;
import app.dialer.callshow.label.ui.virtualcall.adapter.VirtualCallBellAdapter;
import app.dialer.callshow.widget.decoration.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.ui.base2.BaseFragment;

public class RingtoneSelectFragment extends BaseFragment {


    /**
     * 选中的铃声
     */
    public static BellBean selectedRingtone;
    private List<BellBean> ringtoneList;
    private RecyclerView recyclerView;
    private VirtualCallBellAdapter adapter;
    /**
     * The preview that is currently playing, or null before the first audition.
     */
    private Ringtone ringtone;
    private String[] ringtoneNames;
    /**
     * Index into ringtoneList of the entry whose select flag is true. It starts at 0 to match the
     * default chosen in loadRingtones.
     */
    private int selectedIndex = 0;

    public RingtoneSelectFragment() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: setupRecyclerView needs recyclerView from initViews and the filled
        // ringtoneList from loadRingtones.
        initViews();
        loadRingtones();
        setupRecyclerView();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void loadRingtones() {
        ringtoneNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm", "pub_call_show_bongo", "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa", "pub_call_show_good_place", "pub_call_show_happiness",
                "pub_call_show_huawei_alarm", "pub_call_show_huawei_tune", "pub_call_show_jazz",
                "pub_call_show_ringing_alarm", "pub_call_show_spring", "pub_call_show_summer",
                "pub_call_show_sunday_morning", "pub_call_show_sunrise", "pub_call_show_twilight"
        };
        // The list is reused if it already exists. A second call clears it and starts again from
        // entry 0.
        if(ringtoneList==null) ringtoneList = new ArrayList<>();
        ringtoneList.clear();
        selectedIndex = 0;
        for (int i = 0; i < ringtoneNames.length; i++) {
            // Resolves each name to a raw resource id in this app's package. getIdentifier returns
            // 0 when no resource has that name, and that 0 is what the BellBean would carry.
            int id = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellBean bellBean = new BellBean(ringtoneNames[i], id);
            if (i == 0) {
                //第一个为默认选中
                bellBean.setSelect(true);
                // Selecting the first entry here also resets the shared static choice each time
                // the list is rebuilt.
                selectedRingtone = bellBean;
            } else {
                bellBean.setSelect(false);
            }
            ringtoneList.add(bellBean);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(SizeUtils.dp2px(12), LinearLayoutManager.VERTICAL, false));
        adapter = new VirtualCallBellAdapter();
        adapter.setListener(new VirtualCallBellAdapter.BellActionListener() {
            @Override
            public void onAudition(BellBean bell) {
                Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + bell.getResId());
                if (ringtone != null) {
                    ringtone.stop(); // 停止播放前一个铃声
                }
                ringtone = RingtoneManager.getRingtone(getContext(), uri);
                ringtone.play();
                // Checked after starting playback so the user is told when the ring stream is
                // muted and the preview cannot be heard.
                checkVolume();
            }

            @Override
            public void onBellSelected(BellBean bell, int position) {
                if (bell == null || ringtoneList == null) return;
                // The old flag is cleared only when the stored index is in range, because
                // selectedIndex is later set to position even when position was out of range.
                if (selectedIndex >= 0 && selectedIndex < ringtoneList.size()) {
                    ringtoneList.get(selectedIndex).setSelect(false);
                }
                if (position >= 0 && position < ringtoneList.size()) {
                    ringtoneList.get(position).setSelect(true);
                    // 刷新
                    if (adapter != null) {
                        // The previously selected row is refreshed with a payload, so the adapter
                        // can redraw just its unselected state.
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                }
                // Both the index and the static choice are updated, and VirtualCallingFragment
                // reads the static choice when the call starts.
                selectedIndex = position;
                selectedRingtone = bell;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setBells(ringtoneList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops any preview so it does not keep sounding after the screen is gone. Failures
            // are only logged.
            if (ringtone != null) ringtone.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static RingtoneSelectFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneSelectFragment fragment = new RingtoneSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void checkVolume() {
        try {
            // 指定音频流
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // The ring stream is the one checked, because that is the volume the user controls for
            // ringtones.
            int ringerMode = AudioManager.STREAM_RING;
            int streamMaxVolume = audioManager.getStreamMaxVolume(ringerMode);
            int streamVolume = audioManager.getStreamVolume(ringerMode);
            //当前音量为0提示
            if (streamVolume == 0) {
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
