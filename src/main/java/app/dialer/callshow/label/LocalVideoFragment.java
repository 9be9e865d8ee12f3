/*
 * Lists the device's videos from MediaStore in a two-column grid, but only once video read
 * permission is held (READ_MEDIA_VIDEO on API 33 and up, otherwise the "STORAGE" string given to
 * PermissionUtils). With permission, it registers a ContentObserver on the external video URI and
 * starts a CursorLoader. Each delivered cursor becomes a list of VideoShow items, skipping
 * zero-size rows, which goes to the adapter and into WeakCache under "LOCAL_VIDEO".
 * Pull-to-refresh and observer changes both destroy and re-create the loader. Without permission,
 * refresh is disabled and a tip plus a request button are shown; onDestroy unregisters the
 * observer, destroys the loader and closes the last cursor.
 */
package app.dialer.callshow.label;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseFragment;
import app.permission3.PermissionHelper;
import app.device.WeakCache;
import app.dialer.callshow.widget.decoration.SpaceItemDecoration;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callshow.dialer.bean.VideoShow;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LocalVideoFragment extends BaseFragment {

    private TextView titleView;
    private LinearLayout rootLayout;
    private RecyclerView recyclerView;
    private DialerShowAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView tipsView;
    private TextView permissionButton;
    /**
     * Read when the permission button is pressed, before the request runs; onDenied opens the
     * settings fragment only while this is false.
     */
    private boolean shouldShowRationale = false;

    /**
     * Fetched lazily in refreshLayout(); onDestroy unregisters only when both this and the
     * observer are non-null.
     */
    private  ContentResolver contentResolver = null;

    /**
     * Non-null means the observer is already registered, so refreshLayout() returns early and
     * registers it at most once per fragment instance.
     */
    private ContentObserver mediaObserver = null;

    private LoaderManager loaderManager;
    private static final int LOADER_ID = 1;

    /**
     * Last cursor handed over by the loader; a previous one is closed when a different cursor
     * arrives, and this one is closed in onDestroy.
     */
    private Cursor cursor;

    /**
     * Reused across loads and cleared each time, so the adapter and WeakCache hold the same list
     * instance.
     */
    private List<VideoShow> videoList;

    /**
     * Stays 1 unless the arguments carry another value; 1 turns on the gradient background, the
     * title and canAcceptTasks().
     */
    private int dialerType = 1;

    /**
     * Stores the value under the "dialerType" key, which onCreate reads back.
     */
    public static LocalVideoFragment newInstance(int dialerType) {

        Bundle args = new Bundle();
        args.putInt("dialerType", dialerType);
        LocalVideoFragment fragment = new LocalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public boolean canAcceptTasks() {
        return dialerType == 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle view) {
        // Views and the refresh layout must be looked up first, because updatePermissionUi touches
        // tipsView, recyclerView and refreshLayout.
        initViews();
        initRecyclerView();
        initRefreshLayout();
        boolean isGranted;
        if(Build.VERSION.SDK_INT >= 33) {
            isGranted = PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_VIDEO);
        }else {
            isGranted = PermissionUtils.isGranted("STORAGE");
        }
        updatePermissionUi(isGranted);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1050 is the request code passed to startPermissionSettingsFragment in onDenied; on
        // return the permission is checked again, and if it is still missing the denied UI stays
        // as it is.
        if(1050 == requestCode){
            if(Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_VIDEO)) {
                    onPermissionGranted();
                }
            }else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    onPermissionGranted();
                }
            }
        }
    }

    /**
     * Registers the observer (a no-op if already done), re-enables pull-to-refresh and restarts
     * the loader so a fresh query runs. The list becomes visible again only in onLoadFinished, and
     * only when it has items.
     */
    private void onPermissionGranted(){
        tipsView.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        refreshLayout();
        refreshLayout.setEnableRefresh(true);
        //读取本地视频
        restartLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Order matters: the observer is removed before the loader is destroyed, so a late change
        // notification does not start a new loader; the held cursor is closed last.
        if((mediaObserver != null) && (contentResolver != null)){
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if(loaderManager != null){
            loaderManager.destroyLoader(LOADER_ID);
        }
        if(cursor != null){
            cursor.close();
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.ll_parent);
        rootLayout.setBackground(dialerType == 1 ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType == 1 ? View.VISIBLE : View.GONE);
        tipsView = findViewById(R.id.tv_tips);
        permissionButton = findViewById(R.id.tv_get_permission);
        // The button does not check state itself; it records the rationale flag and then requests
        // permission.
        QfqFunctionUtil.setClickEvent(permissionButton, this::refreshPermissionState);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns; the decoration is given the same span count of 2 with 10 dp spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(SizeUtils.dp2px(10f), 2, false);
        recyclerView.addItemDecoration(decoration);
        adapter = new DialerShowAdapter(getActivity(), dialerType);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-down is enabled, because the query returns every matching video at once.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The refresh animation is ended by finishRefresh() at the end of onLoadFinished.
     */
    private void onRefresh(RefreshLayout layout) {
        restartLoader();
    }

    private void refreshPermissionState() {
        if(Build.VERSION.SDK_INT >= 33) {
            // The rationale flag is taken before the request, so onDenied sees the state from
            // before this request.
            shouldShowRationale = this.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_VIDEO);
        }else {
            shouldShowRationale = this.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestStoragePermission();
    }

    private void updatePermissionUi(boolean hasPermission) {
        if (hasPermission) {
            // Calls the observer-registering method refreshLayout(), not the field of the same
            // name, then starts the first load.
            refreshLayout();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 申请读取权限
     */
    public void requestStoragePermission() {
        String[] permission;
        if(Build.VERSION.SDK_INT >= 33){
            permission = new String[]{ android.Manifest.permission.READ_MEDIA_VIDEO};
        }else {
            permission = new String[]{ "STORAGE" };
        }
        PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback(){

            /**
             * 已授予所有权限
             *
             * @param permissionsGranted 已授予的权限
             */
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                tipsView.setVisibility(View.INVISIBLE);
                permissionButton.setVisibility(View.INVISIBLE);
                if(refreshLayout != null){
                    refreshLayout.setEnableRefresh(true);
                }
                refreshLayout();
                // Goes through loadVideos(); if a loader with LOADER_ID already exists, initLoader
                // reuses it instead of querying again.
                startLoading(LocalVideoFragment.this);
            }

            /**
             * 授予部分权限
             *
             * @param permissionsDenied        被拒绝的权限
             * @param permissionsDeniedForever 永久拒绝的权限
             */
            @Override
            public void onDenied(@NonNull List<String> permissionsDenied, @NonNull List<String> permissionsDeniedForever) {
                // Opens the app permission settings only when no rationale was due and at least
                // one permission was denied; the denied UI is applied in either case.
                if (!shouldShowRationale && (null != permissionsDenied) && (permissionsDenied.size() > 0)) {
                    PermissionHelper.getInstance().startPermissionSettingsFragment(LocalVideoFragment.this, 1050);
                }
                refreshLayout.setEnableRefresh(false);//禁止刷新
                recyclerView.setVisibility(View.INVISIBLE);
                tipsView.setText(getString(R.string.pub_call_show_storage_permission));
                tipsView.setVisibility(View.VISIBLE);
                permissionButton.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    /**
     * Has no handling of its own; it only gives the ContentObserver a Handler bound to the Looper
     * of the thread that creates it, so onChange runs there.
     */
    public static class MessageHandler extends Handler{

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

        }
    }

    /**
     * Starts the loader if it does not exist yet. The callbacks capture projection and the MIME
     * list, so each new loader runs the same query.
     */
    private void loadVideos(){
        //查询视频文件
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                /* 与 _id 等价 */
                MediaStore.Video.VideoColumns._ID,
                /* 文件路径 */
                MediaStore.Video.VideoColumns.DATA,
                /* 文件名称 */
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                /* 修改时间 */
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.MIME_TYPE,
                /* 视频的大小 */
                MediaStore.Video.Media.SIZE,
        };

        // Joined into a SQL IN clause for the selection, giving for example "mime_type in
        // ('video/mp4','video/x-vnd.on2.vp8',...)".
        String[] video_mime_types = {
                "video/mp4",//MP4
                "video/x-vnd.on2.vp8",//VP8 webm 视频
                "video/x-vnd.on2.vp9",//VP9 webm 视频
                "video/avc",//h.264
                "video/hevc",//h.265
                "video/mpeg2",//MPEG2 视频
                "video/mp4v-es",//MPEG4
                "video/3gpp",//h.263
                //音频mime types
                "audio/3gpp",//AMR NB
                "audio/amr-wb",//AMR WB
                "audio/mpeg",//MP3
                "audio/mp4a-latm",//AAC
                "audio/vorbis",//Vorbis
                "audio/g711-alaw",//G.711 A-law
                "audio/g711-mlaw",//G.711 mu-law
        };

        if(loaderManager == null){
            loaderManager = LoaderManager.getInstance(this);
        }
        // With an existing loader of this id, initLoader keeps it and may redeliver its last
        // cursor; restartLoader destroys it first to force a new query.
        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only LOADER_ID is handled; any other id gets null.
                if(id == LOADER_ID){
                    CursorLoader loader = new CursorLoader(
                            getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            "mime_type in ('" + TextUtils.join("','", video_mime_types) + "')",
                            null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc"
                    );
                    return loader;
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // A null cursor leaves the list untouched, but finishRefresh below still runs so
                // the refresh spinner stops.
                if (null != data) {
                    try {
                        // Closes the previous cursor only when a different one arrives, so a
                        // redelivered cursor is not closed while in use.
                        if ((null != cursor) && (cursor != data) && !cursor.isClosed()) {
                            cursor.close();
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rewinds to before the first row, because a redelivered cursor may already
                    // have been read to its end; moveToNext then starts at row 0.
                    data.moveToPosition(-1);
                    if (data.getPosition() == -1) {
                        if (null == videoList) {
                            videoList = new ArrayList<>();
                        }
                        videoList.clear();
                        while (data.moveToNext()) {
                            String id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            String note = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            String title = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Zero-byte entries are dropped, so a folder holding only empty files
                            // shows the empty-state tip.
                            if(size == 0){//过滤大小为0的视频
                                continue;
                            }
                            VideoShow video = new VideoShow();
                            // Cover and video both use the file path; string concatenation turns a
                            // null path into the text "null" instead of null.
                            video.setDetailcover("" + note);
                            video.setVideo("" + note);
                            // Ids that are empty or not numeric fall back to 0.
                            int videoId = 0;
                            if (!QfqStringUtil.isStringEmpty(id)) {
                                try {
                                    videoId = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            video.setId(videoId);
                            // Strips only the last extension: "clip.mp4" becomes "clip", "a.b.mp4"
                            // becomes "a.b", and a name without a dot is kept whole.
                            if((!QfqStringUtil.isStringEmpty(title)) && title.lastIndexOf(".") != -1){
                                title = title.substring(0, title.lastIndexOf("."));
                            }
                            video.setTitle("" + title);
                            video.setLocalData(true);
                            videoList.add(video);
                        }

                        // Empty results show a fixed tip and hide the grid; any result hides the
                        // tip and shows the grid.
                        if (null != videoList && videoList.size() != 0) {
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        }

                        if(adapter != null){
                            adapter.setItems(videoList);
                            // The list is cached only when an adapter exists, under the same key
                            // every time, replacing the previous entry.
                            WeakCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    /**
     * 重启loader
     */
    public void restartLoader(){
        if(loaderManager != null){
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadVideos();
    }

    /**
     * Static entry used from the permission callback, where loadVideos is reached through the
     * passed fragment.
     */
    public static void startLoading(LocalVideoFragment fragment){
        fragment.loadVideos();
    }

    /**
     * Despite its name, it registers the media observer; repeated calls do nothing once
     * mediaObserver is set.
     */
    public void refreshLayout(){
        if(mediaObserver != null){
            return;
        }

        if(contentResolver == null){
            contentResolver = getActivity().getContentResolver();
        }
        // Every reported change restarts the loader, so the grid is rebuilt from a fresh query.
        mediaObserver = new ContentObserver(new MessageHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                //更新
                restartLoader();
            }
        };

        // With notifyForDescendants false, only notifications for this exact URI reach the
        // observer, not those for URIs beneath it.
        contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                false,
                mediaObserver
         );

    }

}
