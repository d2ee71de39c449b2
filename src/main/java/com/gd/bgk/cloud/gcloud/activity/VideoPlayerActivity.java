/*
 * Plays live video from one camera through VMSNetSDK on a single play window, and drives the
 * camera's pan, tilt, zoom, focus, aperture and preset commands. Setup logs in with the server
 * address and credentials from the launching intent, reads the camera node, creates the handler
 * and then binds the views. SDK callbacks report back by posting message codes to MyHandler, which
 * dismisses dialogs, shows toasts and updates buttons. Press-and-hold controls send a START
 * command on touch-down and a STOP on release. Preset and panel actions send START and then a
 * delayed STOP one second later. Shared fields carry state between these paths: mPtzCommand, the
 * audio, talk and record flags, and the play icon's content description.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.OnTouch;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gd.bgk.cloud.gcloud.App;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.utils.UIUtils;
import com.gd.bgk.cloud.gcloud.view.CustomSurfaceView;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.FileUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click, radio-group and surface listener, so onClick, onCheckedChanged
 * and the surface callbacks each dispatch on the view or group id they receive.
 */
public class VideoPlayerActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, SurfaceHolder.Callback {


    /**
     * Message codes posted to mHandler. They share the msg.what space with the private codes 1 to
     * 5 declared near the end of the class, so every value must stay distinct for MyHandler's
     * switch to pick the right case.
     */
    public static final int LOGIN_SUCCESS = 11;
    public static final int LOGIN_FAILED = 22;
    public static final int LOGOUT_SUCCESS = 33;
    public static final int LOGOUT_FAILED = 44;
    public static final int SUCCESS = 45;
    public static final int FAILED = 46;
    private CustomSurfaceView mSurfaceView = null;
    //码流类型:1高清，2标清，3流畅
    private int mStreamType = 1;
    /**
     * Camera node read from the intent. Its system code is what startLiveOpt plays. When it is
     * null, tapping play posts GET_CAMERA_INFO_FAILURE and starts nothing.
     */
    private SubResourceNodeBean mCamera = null;
    /**
     * Created in _initData. Every SDK callback here, and the talk-close click path, report through
     * it, so the UI changes they cause run on the handler's thread.
     */
    private Handler mHandler = null;
    /**
     * Window index passed to every SDK call in this class, so playback, capture, recording, audio,
     * talk, digital zoom and PTZ all act on this one window.
     */
    private int PLAY_WINDOW_ONE = 1;
    //是否已开始audio
    private boolean mIsAudioOpen;
    //是否已开始语音对讲
    private boolean mIsTalkOpen;
    //是否已开始录像
    private boolean mIsRecord;
    //语音对讲设备的通道总数
    private int talkChannels;
    //语音对讲通道号
    private int channelNo;
    //语音对讲临时通道号
    private String channelNoTemp;
    private boolean mIsPtzStart;
    private RadioGroup mPtzRadioGroup;
    private RadioGroup mPtzTwoRadioGroup;
    private RadioGroup mPtzThreeRadioGroup;
    private RadioGroup mPtzFourRadioGroup;
    /**
     * Command code for the next PTZ send. It starts at 21 in initView and is overwritten by
     * direction touches, the four PTZ radio groups, the focus/zoom popup and the preset popup. A
     * START and its later STOP each read the field when they run, so they carry the same code only
     * if nothing changes it in between.
     */
    private int mPtzCommand;
    private Button mPtzBtn;
    private EditText mPresetEdit;
    private CheckBox mZoom;
    private LinearLayout mPreviewLayout;
    private LinearLayout mPtzLayout;
    private Button mRecordBtn;
    private Button mAudioBtn;
    private Button mTalkBtn;

    /**
     * Its content description doubles as play state. "play" means the next tap starts live view;
     * any other value means the tap stops it.
     */
    ImageView iv_video_play;
    ImageView iv_video_volume;
    ImageView iv_video_jiaoju;
    ImageView iv_video_jiaodian;
    ImageView iv_video_set;
    ImageView iv_video_call;

    /**
     * Live view is started from the play icon rather than from surface creation, so this callback
     * has nothing to do.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Stops live view on the window when the surface goes away. The toast appears only when
     * stopLiveOpt reports true.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (VMSNetSDK.getInstance().stopLiveOpt(PLAY_WINDOW_ONE)) {
            UIUtils.showToast(this, R.string.live_stop_success);
        }
    }

    @Override
    protected String setTitle() {
        // The title is taken from the intent's "Name" extra.
        return getIntent().getStringExtra("Name");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_live;
    }

    @Override
    protected void initDagger() {
    }

    @Override
    protected void initData() {
        // Login and handler setup run before initView, so mHandler already exists when the views
        // that post to it are wired up.
        _initData();
        initView();
    }

    private void _initData() {
        final String loginUrl = "https://" + getIntent().getStringExtra("loginAddress");
        final String userName = getIntent().getStringExtra("userName");
        final String pass = getIntent().getStringExtra("password");

        String macAddress = App.getIns().getMacAddress();

        // Login is asynchronous and its callbacks only post messages. Failure posts LOGIN_FAILED.
        // Success posts LOGIN_SUCCESS only when the result is a LoginData; any other result posts
        // nothing.
        VMSNetSDK.getInstance().Login(loginUrl, userName, pass, macAddress, new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                mHandler.sendEmptyMessage(LOGIN_FAILED);
            }

            @Override
            public void onSuccess(Object data) {
                if (data instanceof LoginData) {
                    LogUtils.d("登录成功");
                    mHandler.sendEmptyMessage(LOGIN_SUCCESS);
                }
            }
        });
        mCamera = (SubResourceNodeBean) getIntent().getSerializableExtra(Constants.IntentKey.CAMERA);
        // A Handler built with no Looper argument binds to the looper of the thread running
        // _initData, and that is where handleMessage will run.
        mHandler = new MyHandler(VideoPlayerActivity.this);
    }

    /**
     * Left empty, like the other contract overrides below. Loading feedback for live view comes
     * from UIUtils progress dialogs instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Holds the activity through a WeakReference so that queued messages don't keep a finished
     * activity alive. Messages that arrive after the activity is collected are dropped by the null
     * check.
     */
    private static class MyHandler extends Handler {

        WeakReference<VideoPlayerActivity> mActivityReference;

        MyHandler(VideoPlayerActivity activity) {
            mActivityReference = new WeakReference<VideoPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final VideoPlayerActivity activity = mActivityReference.get();

            if (activity != null) {
                // Dispatches on msg.what across both code sets. For example, OPEN_TALK_SUCCESS (4)
                // sets mIsTalkOpen and switches the talk button to its stop label, while SUCCESS
                // (45) only closes the dialog and toasts.
                switch (msg.what) {
                    case LOGIN_SUCCESS:
                        UIUtils.cancelProgressDialog();
                        break;
                    case LOGIN_FAILED:
                        UIUtils.cancelProgressDialog();
                        UIUtils.showToast(mActivityReference.get(), R.string.login_failed);
                        break;
                    case LOGOUT_SUCCESS:
                        UIUtils.cancelProgressDialog();
                        mActivityReference.get().finish();
                        break;
                    case LOGOUT_FAILED:
                        UIUtils.cancelProgressDialog();
                        UIUtils.showToast(mActivityReference.get(), R.string.logout_failed);
                        break;
                    case SUCCESS:
                        UIUtils.cancelProgressDialog();
                        UIUtils.showToast(mActivityReference.get(), "操作成功");
                        break;
                    case FAILED:
                        UIUtils.cancelProgressDialog();
                        UIUtils.showToast(mActivityReference.get(), "操作失败");
                        break;

                    // Swaps the play icon to the pause image and sets the description to "pause".
                    // This makes the next tap on the icon take the stop branch in onClick.
                    case GET_CAMERA_INFO_SUCCESS:
                        UIUtils.cancelProgressDialog();
                        Glide.with(activity).load(R.mipmap.video_pause).into(activity.iv_video_play);
                        activity.iv_video_play.setContentDescription("pause");
                        ToastUtils.showShort(R.string.rtsp_success);
                        break;

                    case GET_CAMERA_INFO_FAILURE:
                        UIUtils.cancelProgressDialog();
                        UIUtils.showToast(activity, R.string.rtsp_fail);
                        break;
                    // The three talk cases keep mIsTalkOpen and the talk button label in step, so
                    // the next click on liveTalkBtn picks open or close correctly.
                    case OPEN_TALK_FAILURE:
                        activity.mIsTalkOpen = false;
                        UIUtils.showToast(activity, R.string.start_Talk_fail);
                        activity.mTalkBtn.setText(R.string.start_Talk);
                        break;
                    case OPEN_TALK_SUCCESS:
                        activity.mIsTalkOpen = true;
                        UIUtils.showToast(activity, R.string.start_Talk_success);
                        activity.mTalkBtn.setText(R.string.stop_Talk);
                        break;
                    case CLOSE_TALK_SUCCESS:
                        activity.mIsTalkOpen = false;
                        UIUtils.showToast(activity, R.string.stop_Talk);
                        activity.mTalkBtn.setText(R.string.start_Talk);
                        break;

                    default:
                        break;
                }

            }
        }
    }

    /**
     * Holds the pending one-second STOP from ptzStartThenStop. It is kept in a field so that a
     * later press can cancel the timer before a new one is scheduled.
     */
    Timer timer;

    /**
     * Finds the views and attaches this activity as their listener. It inflates the focus/zoom and
     * preset popup layouts once, and sets the defaults: stream type 1 and PTZ command 21.
     */
    private void initView() {
        mPreviewLayout = findViewById(R.id.ll_preview_control);
        mSurfaceView = findViewById(R.id.surfaceView);
        mSurfaceView.getHolder().addCallback(this);
        //暂停或继续播放
        iv_video_play = findViewById(R.id.iv_video_play);
        //声音
        iv_video_volume = findViewById(R.id.iv_video_volume);
        //焦距
        iv_video_jiaoju = findViewById(R.id.iv_video_jiaoju);
        //焦点
        iv_video_jiaodian = findViewById(R.id.iv_video_jiaodian);
        //预置位设置
        iv_video_set = findViewById(R.id.iv_video_set);
        //预置位调用
        iv_video_call = findViewById(R.id.iv_video_call);
        iv_video_play.setOnClickListener(this);
        iv_video_volume.setOnClickListener(this);
        iv_video_jiaoju.setOnClickListener(this);
        iv_video_jiaodian.setOnClickListener(this);
        iv_video_set.setOnClickListener(this);
        iv_video_call.setOnClickListener(this);

        // Both popup layouts are inflated once and reused by every popup shown later. Each of the
        // ten preset buttons routes to onClick, where the button's text becomes the preset number.
        jiaojuView = LayoutInflater.from(this).inflate(R.layout.popup_jiaoju, null);
        presetView = LayoutInflater.from(this).inflate(R.layout.popup_point, null);
        presetView.findViewById(R.id.btn_pop_point1).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point2).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point3).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point4).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point5).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point6).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point7).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point8).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point9).setOnClickListener(this);
        presetView.findViewById(R.id.btn_pop_point10).setOnClickListener(this);


        // Plus button in the shared popup. Touch-down picks 13 when the popup was opened from the
        // focus icon and 11 when it was opened from the zoom icon, then sends START. Touch-up
        // sends STOP with the same command.
        jiaojuView.findViewById(R.id.btn_jiao_jia).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (jiaodianBtnType) {
                            mPtzCommand = 13;
                            LogUtils.d("焦点+按下");
                        } else {
                            mPtzCommand = 11;
                            LogUtils.d("焦距+按下");
                        }
                        startPtz();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (jiaodianBtnType) {
                            LogUtils.d("焦点+抬起");
                        } else {
                            LogUtils.d("焦距+抬起");
                        }
                        //发送停止
                        stopPtz();
                        break;
                }
                // Returning false lets the button's own touch handling run as well. That handling
                // keeps the gesture, so ACTION_UP still arrives here.
                return false;
            }
        });
        // Minus counterpart of the plus button: 14 when opened from the focus icon, 12 when opened
        // from the zoom icon, with the same START on touch-down and STOP on touch-up.
        jiaojuView.findViewById(R.id.btn_jiao_jian).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (jiaodianBtnType) {
                            mPtzCommand = 14;
                            LogUtils.d("焦点-按下");
                        } else {
                            mPtzCommand = 12;
                            LogUtils.d("焦距-按下");
                        }
                        startPtz();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (jiaodianBtnType) {
                            LogUtils.d("焦点-抬起");
                        } else {
                            LogUtils.d("焦距-抬起");
                        }
                        //发送停止
                        stopPtz();
                        break;
                }
                return false;
            }
        });


        // Created once and not focusable. setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        jiaojuPopWnd = new PopupWindow(jiaojuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        jiaojuPopWnd.setOutsideTouchable(true);

        findViewById(R.id.live_stop).setOnClickListener(this);
        findViewById(R.id.live_capture).setOnClickListener(this);
        mRecordBtn = findViewById(R.id.liveRecordBtn);
        mRecordBtn.setOnClickListener(this);
        mRecordBtn.setText(R.string.start_record);
        mAudioBtn = findViewById(R.id.liveAudioBtn);
        mAudioBtn.setOnClickListener(this);
        mAudioBtn.setText(R.string.start_Audio);
        mTalkBtn = findViewById(R.id.liveTalkBtn);
        mTalkBtn.setOnClickListener(this);
        mTalkBtn.setText(R.string.start_Talk);

        // Stream-quality radio group. The chosen type is only read when live view next starts.
        RadioGroup mRadioGroup = findViewById(R.id.radioGroup);
        mRadioGroup.setOnCheckedChangeListener(this);
        mStreamType = 1;

        mPtzLayout = findViewById(R.id.ll_ptz_control);
        findViewById(R.id.show_ptz).setOnClickListener(this);
        findViewById(R.id.hide_ptz).setOnClickListener(this);
        mPtzBtn = findViewById(R.id.ptz_start);
        mPtzBtn.setOnClickListener(this);
        mPtzRadioGroup = findViewById(R.id.radioGroup_ptz);
        mPtzRadioGroup.setOnCheckedChangeListener(this);
        mPtzTwoRadioGroup = findViewById(R.id.radioGroup_ptz_two);
        mPtzTwoRadioGroup.setOnCheckedChangeListener(this);
        mPtzThreeRadioGroup = findViewById(R.id.radioGroup_ptz_three);
        mPtzThreeRadioGroup.setOnCheckedChangeListener(this);
        mPtzFourRadioGroup = findViewById(R.id.radioGroup_ptz_four);
        mPtzFourRadioGroup.setOnCheckedChangeListener(this);
        mPresetEdit = findViewById(R.id.et_preset);
        // Default PTZ command. It is the same value the top direction image and rb_up map to.
        mPtzCommand = 21;
        mPtzTwoRadioGroup.clearCheck();
        mPtzThreeRadioGroup.clearCheck();
        mPtzFourRadioGroup.clearCheck();
        mZoom = findViewById(R.id.zoom);
        mZoom.setOnClickListener(this);
    }

    /**
     * Sends STOP for the current mPtzCommand on window one, with the same true flag and 256
     * argument that startPtz uses. Success is logged and failure is ignored.
     */
    private void stopPtz() {
        VMSNetSDK.getInstance().sendPTZCtrlCommand(PLAY_WINDOW_ONE, true,
                "STOP", mPtzCommand, 256, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.d("停止成功");
                    }
                });
    }

    /**
     * Sends START for whatever mPtzCommand holds at call time. Both outcomes are only logged, with
     * no toast or state change.
     */
    private void startPtz() {
        VMSNetSDK.getInstance().sendPTZCtrlCommand(PLAY_WINDOW_ONE, true,
                "START", mPtzCommand, 256, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                        LogUtils.e(R.string.ptz_fail);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.d(R.string.ptz_success);
                    }
                });
    }


    /**
     * Bound through ButterKnife to the eight direction images. Touch-down maps the image to a
     * command and starts: top 21, down 22, left 23, right 24, left-top 25, right-top 26, left-down
     * 27, right-down 28. Touch-up stops.
     */
    @OnTouch({R.id.iv_video_Top, R.id.iv_video_down, R.id.iv_video_left, R.id.iv_video_right, R.id.iv_video_leftDown, R.id.iv_video_leftTop, R.id.iv_video_rightDown, R.id.iv_video_rightTop})
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.iv_video_Top:
                        mPtzCommand = 21;
                        break;
                    case R.id.iv_video_down:
                        mPtzCommand = 22;
                        break;
                    case R.id.iv_video_left:
                        mPtzCommand = 23;
                        break;
                    case R.id.iv_video_right:
                        mPtzCommand = 24;
                        break;
                    case R.id.iv_video_leftTop:
                        mPtzCommand = 25;
                        break;
                    case R.id.iv_video_leftDown:
                        mPtzCommand = 27;
                        break;
                    case R.id.iv_video_rightTop:
                        mPtzCommand = 26;
                        break;
                    case R.id.iv_video_rightDown:
                        mPtzCommand = 28;
                        break;
                }

                startPtz();
                break;
            case MotionEvent.ACTION_UP:
                stopPtz();
                break;
        }

        // Returning true consumes ACTION_DOWN, which is what keeps the matching ACTION_UP coming
        // to this listener so STOP is sent.
        return true;
    }

    /**
     * True when the shared popup was opened from the focus icon and false when opened from the
     * zoom icon. The popup's plus and minus listeners read it on each touch-down.
     */
    boolean jiaodianBtnType;
    /**
     * True when the preset popup was opened from the call icon, giving command 39. False when it
     * was opened from the set icon, giving command 8.
     */
    boolean isPointCall;
    PopupWindow jiaojuPopWnd;
    View jiaojuView;
    View presetView;

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.show_ptz:
                optControlLayout(true);
                break;
            case R.id.hide_ptz:
                optControlLayout(false);
                break;
            case R.id.ptz_start:
                //云台操作
                ptzStartThenStop(mPresetEdit.getText().toString());
                break;
            case R.id.live_capture:
                //截图
                int code = VMSNetSDK.getInstance().captureLiveOpt(PLAY_WINDOW_ONE, FileUtils.getPictureDirPath().getAbsolutePath(),
                        "Picture" + System.currentTimeMillis() + ".jpg");
                // Only 1007 gives the success toast. 1004, 1005 and 1006 show their own failure
                // toasts, and any other code shows nothing.
                switch (code) {
                    case 1004:
                        UIUtils.showToast(this, R.string.sd_card_fail);
                        break;
                    case 1005:
                        UIUtils.showToast(this, R.string.sd_card_not_enough);
                        break;
                    case 1006:
                        UIUtils.showToast(this, R.string.capture_fail);
                        break;
                    case 1007:
                        UIUtils.showToast(this, R.string.capture_success);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.liveRecordBtn:
                // Only 1009 sets mIsRecord and flips the button to its stop label. 1008 keeps the
                // flag false, and 1004, 1005 or any other code leave the state as it was.
                if (!mIsRecord) {
                    int start = VMSNetSDK.getInstance().startLiveRecordOpt(PLAY_WINDOW_ONE,
                            FileUtils.getVideoDirPath().getAbsolutePath(), "Video" + System.currentTimeMillis() + ".mp4");
                    switch (start) {
                        case 1004:
                            UIUtils.showToast(this, R.string.sd_card_fail);
                            break;
                        case 1005:
                            UIUtils.showToast(this, R.string.sd_card_not_enough);
                            break;
                        case 1008:
                            mIsRecord = false;
                            UIUtils.showToast(this, R.string.start_record_fail);
                            break;
                        case 1009:
                            mIsRecord = true;
                            UIUtils.showToast(this, R.string.start_record_success);
                            mRecordBtn.setText(R.string.stop_record);
                            break;
                        default:
                            break;
                    }
                } else {
                    // The stop result is not checked; the flag, toast and label are reset every
                    // time.
                    VMSNetSDK.getInstance().stopLiveRecordOpt(PLAY_WINDOW_ONE);
                    mIsRecord = false;
                    UIUtils.showToast(this, R.string.stop_record_success);
                    mRecordBtn.setText(R.string.start_record);
                }
                break;
            case R.id.liveTalkBtn:
                if (mIsTalkOpen) {
                    //关闭对讲
                    VMSNetSDK.getInstance().closeLiveTalkOpt(PLAY_WINDOW_ONE);
                    // CLOSE_TALK_SUCCESS is posted straight after the close call, so the flag and
                    // label reset whatever the close returned.
                    mHandler.sendEmptyMessage(CLOSE_TALK_SUCCESS);
                } else {
                    // The channel count decides the path. Zero or less shows a toast, exactly one
                    // opens channel 1 directly, and two or more open the channel picker.
                    talkChannels = VMSNetSDK.getInstance().getTalkChannelsOpt(PLAY_WINDOW_ONE);
                    if (talkChannels <= 0) {
                        UIUtils.showToast(this, R.string.no_Talk_channels);
                    } else {
                        //如果有多个通道，则选择具体的通道
                        if (talkChannels > 1) {
                            showChannelSelectDialog();
                        } else {
                            channelNo = 1;
                            startTalk();
                        }
                    }
                }
                break;
            case R.id.zoom:
                // While checked, every zoom rectangle pair drawn on the surface view is forwarded
                // to the SDK. Unchecking removes the listener and calls zoomLiveOpt with false and
                // null rectangles.
                if (mZoom.isChecked()) {
                    mSurfaceView.setOnZoomListener(new CustomSurfaceView.OnZoomListener() {
                        @Override
                        public void onZoomChange(CustomRect start, CustomRect end) {
                            VMSNetSDK.getInstance().zoomLiveOpt(PLAY_WINDOW_ONE, true, start, end);
                        }
                    });
                } else {
                    mSurfaceView.setOnZoomListener(null);
                    VMSNetSDK.getInstance().zoomLiveOpt(PLAY_WINDOW_ONE, false, null, null);
                }
                break;

            //预置位1-10
            case R.id.btn_pop_point1:
            case R.id.btn_pop_point2:
            case R.id.btn_pop_point3:
            case R.id.btn_pop_point4:
            case R.id.btn_pop_point5:
            case R.id.btn_pop_point6:
            case R.id.btn_pop_point7:
            case R.id.btn_pop_point8:
            case R.id.btn_pop_point9:
            case R.id.btn_pop_point10:

                // The popup's origin chooses the command: 39 when opened from the call icon, 8
                // when opened from the set icon. These are the same codes rb_preset_get and
                // rb_preset_set use.
                if (isPointCall) {
                    mPtzCommand = 39;
                } else {
                    mPtzCommand = 8;
                }

                // The button label is the preset number. For example, a label of "3" sends START
                // for preset 3 and then STOP one second later.
                ptzStartThenStop(((Button) v).getText().toString());

                break;

            case R.id.live_stop:
            case R.id.iv_video_play:
                // live_stop always takes the stop branch. The play icon starts live view only
                // while its description is "play".
                if (v.getId() == R.id.iv_video_play && iv_video_play.getContentDescription().equals("play")) {
                    if (mCamera == null) {
                        mHandler.sendEmptyMessage(GET_CAMERA_INFO_FAILURE);
                        return;
                    }
                    UIUtils.showLoadingProgressDialog(this, R.string.loading_process_tip);
                    // The start runs on a new thread that prepares its own Looper and loops until
                    // one of the callbacks calls quit. The thread therefore ends once startLiveOpt
                    // reports an outcome.
                    new Thread() {
                        @Override
                        public void run() {
                            Looper.prepare();
                            final Looper looper = Looper.myLooper();
                            VMSNetSDK.getInstance().startLiveOpt(PLAY_WINDOW_ONE, mCamera.getSysCode(),
                                    mSurfaceView, mStreamType, new OnVMSNetSDKBusiness() {
                                        @Override
                                        public void onFailure() {
                                            mHandler.sendEmptyMessage(GET_CAMERA_INFO_FAILURE);
                                            looper.quit();
                                        }

                                        @Override
                                        public void onSuccess(Object data) {
                                            mHandler.sendEmptyMessage(GET_CAMERA_INFO_SUCCESS);
                                            CNetSDKLog.info("获取监控点详情成功： "
                                                    + VMSNetSDK.getInstance().getLiveCameraInfo(PLAY_WINDOW_ONE)
                                                    .toString());
                                            looper.quit();
                                        }

                                    });
                            Looper.loop();
                        }
                    }.start();

                } else {
                    // The icon, description and toast change only when stopLiveOpt returns true,
                    // so after a failed stop the icon still offers stop.
                    if (VMSNetSDK.getInstance().stopLiveOpt(PLAY_WINDOW_ONE)) {
                        Glide.with(this).load(R.mipmap.video_play).into(iv_video_play);
                        iv_video_play.setContentDescription("play");
                        UIUtils.showToast(this, R.string.live_stop_success);
                    }
                }
                break;

            case R.id.iv_video_call:
                //预置位调用
                isPointCall = true;
                // A new PopupWindow is built on each tap around the shared presetView. It is shown
                // 75 dp higher than the normal drop-down position under the icon.
                final PopupWindow popupWindow = new PopupWindow(presetView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                //设置点击外面是否关闭
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(iv_video_call, 0, ConvertUtils.dp2px(-75));
                break;

            case R.id.iv_video_set:
                //预置位设置
                isPointCall = false;
                final PopupWindow popupWindow1 = new PopupWindow(presetView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                //设置点击外面是否关闭
                popupWindow1.setOutsideTouchable(true);
                popupWindow1.showAsDropDown(iv_video_set, 0, ConvertUtils.dp2px(-75));
                break;

            case R.id.liveAudioBtn:
            case R.id.iv_video_volume:
                //开启或关闭声音
                if (!mIsAudioOpen) {
                    boolean result = VMSNetSDK.getInstance().startLiveAudioOpt(PLAY_WINDOW_ONE);
                    if (result) {
                        mIsAudioOpen = true;
                        UIUtils.showToast(this, R.string.start_Audio_success);
                        mAudioBtn.setText(R.string.stop_Audio);
                        Glide.with(this).load(R.mipmap.video_volume).into(iv_video_volume);
                    } else {
                        mIsAudioOpen = false;
                        UIUtils.showToast(this, R.string.start_Audio_fail);
                        mAudioBtn.setText(R.string.start_Audio);
                    }
                } else {
                    boolean result = VMSNetSDK.getInstance().stopLiveAudioOpt(PLAY_WINDOW_ONE);
                    if (result) {
                        mIsAudioOpen = false;
                        UIUtils.showToast(this, R.string.stop_Audio);
                        mAudioBtn.setText(R.string.start_Audio);
                        Glide.with(this).load(R.mipmap.video_).into(iv_video_volume);
                    }
                }
                break;
            case R.id.iv_video_jiaoju:
                // Both icons open the same popup, shifted 115 dp up. Only jiaodianBtnType differs,
                // and it picks the focus codes or the zoom codes.
                jiaodianBtnType = false;
                jiaojuPopWnd.showAsDropDown(iv_video_jiaoju, 0, ConvertUtils.dp2px(-115));
                break;
            case R.id.iv_video_jiaodian:
                jiaodianBtnType = true;
                jiaojuPopWnd.showAsDropDown(iv_video_jiaodian, 0, ConvertUtils.dp2px(-115));
                break;

            default:
                break;
        }
    }

    /**
     * Sends START at once and schedules STOP after 1000 ms. If a second call comes within that
     * second, the earlier timer is cancelled, its STOP is never sent, and only the latest START
     * gets a STOP.
     */
    private void ptzStartThenStop(final String num) {
        //开始
        ptzBtnOnClick(num, true);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        //1秒后发送停止
        timer = new Timer();
        // The task cancels its own timer through this local copy, because the field may already
        // point to a newer timer by the time the task runs.
        final Timer stopTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ptzBtnOnClick(num, false);
                //停止已发送，结束计时线程
                stopTimer.cancel();
            }
        }, 1000);
    }

    /**
     * With isShow true, it posts FAILED for empty text or a number outside 1 to 256 (for example
     * "0" or "300"). Otherwise it sends START on a new thread and posts SUCCESS or FAILED. With
     * false, it makes the same checks without reporting and sends STOP, ignoring the outcome.
     */
    private void ptzBtnOnClick(final String num, boolean isShow) {
        if (isShow) {
            if (num.length() <= 0) {
                mHandler.sendEmptyMessage(FAILED);
                return;
            }
            final Integer pointNum = Integer.valueOf(num);
            if (pointNum <= 0 || pointNum > 256) {
                mHandler.sendEmptyMessage(FAILED);
                return;
            }

            // mPtzCommand is read inside the thread when it runs, not when the thread is created.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    VMSNetSDK.getInstance().sendPTZCtrlCommand(PLAY_WINDOW_ONE, false,
                            "START", mPtzCommand, pointNum, new OnVMSNetSDKBusiness() {
                                @Override
                                public void onFailure() {
                                    mHandler.sendEmptyMessage(FAILED);
                                }

                                @Override
                                public void onSuccess(Object data) {
                                    mHandler.sendEmptyMessage(SUCCESS);
                                }
                            });
                }
            }).start();
        } else {
            if (num.length() <= 0) {
                return;
            }
            final Integer pointNum = Integer.valueOf(num);
            if (pointNum <= 0 || pointNum > 256) {
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    VMSNetSDK.getInstance().sendPTZCtrlCommand(PLAY_WINDOW_ONE, false,
                            "STOP", mPtzCommand, pointNum, new OnVMSNetSDKBusiness() {
                                @Override
                                public void onFailure() {
                                }

                                @Override
                                public void onSuccess(Object data) {
                                }
                            });
                }
            }).start();
        }
    }


    /**
     * Shows exactly one of the preview and PTZ panels: the PTZ panel when show is true, the
     * preview panel otherwise.
     */
    private void optControlLayout(boolean show) {
        if (show) {
            mPreviewLayout.setVisibility(View.GONE);
            mPtzLayout.setVisibility(View.VISIBLE);
        } else {
            mPreviewLayout.setVisibility(View.VISIBLE);
            mPtzLayout.setVisibility(View.GONE);
        }
    }

    private void showChannelSelectDialog() {
        final AlertDialog mChannelSelectDialog = new AlertDialog.Builder(this).create();
        // show() is called before setContentView, so the custom layout replaces the content the
        // dialog built on showing.
        mChannelSelectDialog.show();
        mChannelSelectDialog.setCanceledOnTouchOutside(false);
        final Window window = mChannelSelectDialog.getWindow();
        window.setContentView(R.layout.dialog_channle_select);
        RadioGroup rg_channels = window.findViewById(R.id.rg_channels);
        // Adds one radio button per channel, tagged 1 to talkChannels; for example, three channels
        // give tags 1, 2 and 3 with matching labels.
        for (int i = 1; i <= talkChannels; i++) {
            RadioButton button = new RadioButton(window.getContext());
            button.setTag(i);
            button.setButtonDrawable(R.drawable.selector_radiobtn);
            button.setText(getResources().getString(R.string.analog_channel, i));
            button.setPadding(0, 10, 10, 10);
            rg_channels.addView(button);
        }
        rg_channels.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton rb = window.findViewById(radioButtonId);
                // Stores the tag as text. channelNoTemp is a field, so the value persists into
                // later openings of the dialog.
                channelNoTemp = rb.getTag().toString();
            }
        });
        Button btn_cancel = window.findViewById(R.id.cancel_btn);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChannelSelectDialog.cancel();
            }
        });
        Button btn_confirm = window.findViewById(R.id.confirm_btn);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 尚未选择通道
                if (channelNoTemp == null) {
                    return;
                }
                // Parses the stored tag back into the channel number before opening talk. The
                // dialog closes only after startTalk has been issued.
                channelNo = Integer.valueOf(channelNoTemp);
                startTalk();
                mChannelSelectDialog.cancel();
            }
        });

    }

    /**
     * Opens talk on channelNo, which is either 1 or the picker's choice. Both outcomes go to the
     * handler, which sets mIsTalkOpen and the talk button label.
     */
    private void startTalk() {
        //开启对讲具体操作
        VMSNetSDK.getInstance().openLiveTalkOpt(PLAY_WINDOW_ONE, channelNo, new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                mHandler.sendEmptyMessage(OPEN_TALK_FAILURE);
            }

            @Override
            public void onSuccess(Object data) {
                mHandler.sendEmptyMessage(OPEN_TALK_SUCCESS);
            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {

        // Dispatches on the group id: the stream group sets mStreamType, and each of the four PTZ
        // groups sets mPtzCommand.
        switch (radioGroup.getId()) {
            case R.id.radioGroup:
                getStreamType(radioGroup);
                break;
            case R.id.radioGroup_ptz:
                getPtzCommand(radioGroup);
                break;
            case R.id.radioGroup_ptz_two:
                getPtzTwoCommand(radioGroup);
                break;
            case R.id.radioGroup_ptz_three:
                getPtzThreeCommand(radioGroup);
                break;
            case R.id.radioGroup_ptz_four:
                getPtzFourCommand(radioGroup);
                break;
            default:
                break;
        }
    }

    /**
     * The four PTZ groups act as one choice. Checking a button in one group clears the other three
     * with their listeners detached, because clearCheck would otherwise call onCheckedChanged
     * again. It then maps auto 29, down 22, left 23, right 24 and up 21; an unmatched id such as
     * -1 keeps the old command.
     */
    private void getPtzCommand(RadioGroup radioGroup) {
        mPtzTwoRadioGroup.setOnCheckedChangeListener(null);
        mPtzTwoRadioGroup.clearCheck();
        mPtzTwoRadioGroup.setOnCheckedChangeListener(this);

        mPtzThreeRadioGroup.setOnCheckedChangeListener(null);
        mPtzThreeRadioGroup.clearCheck();
        mPtzThreeRadioGroup.setOnCheckedChangeListener(this);

        mPtzFourRadioGroup.setOnCheckedChangeListener(null);
        mPtzFourRadioGroup.clearCheck();
        mPtzFourRadioGroup.setOnCheckedChangeListener(this);
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_auto:
                mPtzCommand = 29;
                break;
            case R.id.rb_down:
                mPtzCommand = 22;
                break;
            case R.id.rb_left:
                mPtzCommand = 23;
                break;
            case R.id.rb_right:
                mPtzCommand = 24;
                break;
            case R.id.rb_up:
                mPtzCommand = 21;
                break;
            default:
                break;
        }
    }

    /**
     * Clears the other three groups the same way, then maps focal length plus 11 and minus 12, and
     * focus plus 13 and minus 14. These are the codes the shared popup sends.
     */
    private void getPtzTwoCommand(RadioGroup radioGroup) {
        mPtzRadioGroup.setOnCheckedChangeListener(null);
        mPtzRadioGroup.clearCheck();
        mPtzRadioGroup.setOnCheckedChangeListener(this);

        mPtzThreeRadioGroup.setOnCheckedChangeListener(null);
        mPtzThreeRadioGroup.clearCheck();
        mPtzThreeRadioGroup.setOnCheckedChangeListener(this);

        mPtzFourRadioGroup.setOnCheckedChangeListener(null);
        mPtzFourRadioGroup.clearCheck();
        mPtzFourRadioGroup.setOnCheckedChangeListener(this);
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_focal_length_add:
                mPtzCommand = 11;
                break;
            case R.id.rb_focal_length_subtract:
                mPtzCommand = 12;
                break;
            case R.id.rb_focus_add:
                mPtzCommand = 13;
                break;
            case R.id.rb_focus_subtract:
                mPtzCommand = 14;
                break;
            default:
                break;
        }

    }

    /**
     * Clears the other three groups, then maps aperture plus to 15 and minus to 16. Any other id
     * leaves the command unchanged.
     */
    private void getPtzThreeCommand(RadioGroup radioGroup) {
        mPtzRadioGroup.setOnCheckedChangeListener(null);
        mPtzRadioGroup.clearCheck();
        mPtzRadioGroup.setOnCheckedChangeListener(this);

        mPtzTwoRadioGroup.setOnCheckedChangeListener(null);
        mPtzTwoRadioGroup.clearCheck();
        mPtzTwoRadioGroup.setOnCheckedChangeListener(this);

        mPtzFourRadioGroup.setOnCheckedChangeListener(null);
        mPtzFourRadioGroup.clearCheck();
        mPtzFourRadioGroup.setOnCheckedChangeListener(this);
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_aperture_add:
                mPtzCommand = 15;
                break;
            case R.id.rb_aperture_subtract:
                mPtzCommand = 16;
                break;
            default:
                break;
        }

    }

    /**
     * Clears the other three groups, then maps preset set 8, call 39 and delete 9. The number
     * itself comes from the preset text field when ptz_start is pressed.
     */
    private void getPtzFourCommand(RadioGroup radioGroup) {
        mPtzRadioGroup.setOnCheckedChangeListener(null);
        mPtzRadioGroup.clearCheck();
        mPtzRadioGroup.setOnCheckedChangeListener(this);

        mPtzTwoRadioGroup.setOnCheckedChangeListener(null);
        mPtzTwoRadioGroup.clearCheck();
        mPtzTwoRadioGroup.setOnCheckedChangeListener(this);

        mPtzThreeRadioGroup.setOnCheckedChangeListener(null);
        mPtzThreeRadioGroup.clearCheck();
        mPtzThreeRadioGroup.setOnCheckedChangeListener(this);
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_preset_set:
                mPtzCommand = 8;
                break;
            case R.id.rb_preset_get:
                mPtzCommand = 39;
                break;
            case R.id.rb_preset_del:
                mPtzCommand = 9;
                break;
            default:
                break;
        }

    }

    /**
     * Only updates the field. A running stream keeps its type until live view is stopped and
     * started again with the new value.
     */
    private void getStreamType(RadioGroup radioGroup) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.main_hing_Radio:
                mStreamType = 1;
                break;
            case R.id.main_standard_Radio:
                mStreamType = 2;
                break;
            case R.id.sub_Radio:
                mStreamType = 3;
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the base class. Live view is stopped through surfaceDestroyed, not here.
        super.onDestroy();
    }

    @Override
    public void onProgress(int nPos) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Private codes that share msg.what with the public ones above. Values 1 to 5 stay clear of 11
     * to 46.
     */
    private static final int GET_CAMERA_INFO_SUCCESS = 1;
    private static final int GET_CAMERA_INFO_FAILURE = 2;
    private static final int OPEN_TALK_FAILURE = 3;
    private static final int OPEN_TALK_SUCCESS = 4;
    private static final int CLOSE_TALK_SUCCESS = 5;

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }
}
