/*
 * Plays one device's video stream, passed in through the intent as a serialized VideoDevice under
 * the key VIDEODEVICE. onInitData reads the device; if it is present, initVideo shows the device's
 * id, name and position and starts playback from its HTTP URL with a standard MediaController.
 * Without the device, the activity shows an error toast and closes. onDestroy suspends the
 * VideoView.
 */
package com.welretro.aatc.view.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.VideoDevice;

public class EntVideoActivity extends ProjectBaseActivity {
    @BindView(R.id.ent_video)
    protected VideoView ent_video;

    @BindView(R.id.vid_videoname)
    protected TextView vid_videoname;

    protected VideoDevice videoDevice;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_entvideo;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"企业视频",true,false);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The extra is fetched twice, once to test it for null and once to cast it. initVideo must
        // not run before videoDevice is set.
        if(getIntentSerializable("VIDEODEVICE")!=null){
            videoDevice = (VideoDevice)getIntentSerializable("VIDEODEVICE");
            initVideo();
        }
        else {
            makeToast("视频数据异常");
            finish();
        }
    }

    protected void initVideo(){
        vid_videoname.setText("编号: "+videoDevice.getVideoID()+" - 设备名:"+videoDevice.getVideoName()+" - 位置:"+videoDevice.getVideoPosition());
        String vurl = videoDevice.getHttpUrl();
        ent_video.setVideoURI(Uri.parse(vurl));
        ent_video.setMediaController(new MediaController(mContext));
        ent_video.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(ent_video!=null){
            ent_video.suspend();
        }
    }
}
