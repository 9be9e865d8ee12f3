/*
 * Shows one of two fixed bell guide images, picked by the "type" argument, in an image view that
 * cannot be zoomed, and opens ShowVideoActivity with the same type when the video preview is
 * tapped. onCreateView reads the argument before it binds views, clicks and the image, so both the
 * click handler and the image loader see the final bellType.
 */
package app.dialer.guide.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseFragment;

public class WechatBellFragment extends BaseFragment {
    private TextView titleText;
    private SubsamplingScaleImageView contentImage;
    private ImageView videoPreview;
    /**
     * 1 selects the standard bell image and 2 the exclusive one; any other value leaves the image
     * empty.
     */
    private int bellType = 1;

    private void openPreview() {
        Intent intent = new Intent(getContext(), ShowVideoActivity.class);
        intent.putExtra("type", bellType);
        startActivity(intent);
    }

    private void loadBellImage() {
        if (bellType == 1) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (bellType == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(videoPreview, this::openPreview);
    }

    private void bindViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        videoPreview = (ImageView) findViewById(R.id.iv_video);
        contentImage = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        // With zoom turned off, the large image can only be viewed as laid out and cannot be
        // pinched.
        contentImage.setZoomEnabled(false);
    }

    public static WechatBellFragment newInstance(int bellType) {
        Bundle args = new Bundle();
        args.putInt("type", bellType);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which overrides the default of 1 and loads
            // no image; newInstance always supplies the key.
            bellType = getArguments().getInt("type");
        }
        bindViews();
        bindClicks();
        loadBellImage();
    }
}
