/*
 * Plays back recorded video for one camera. getCameraInfo loads the camera's details over HTTP,
 * keeps them in a field and then starts a device lookup that fills the stored user name and
 * password. queryRecordInfo builds an XML query for recorded segments and posts it either straight
 * to the MAG server or through the login server, depending on the SDK version. getAuthorityToken
 * fetches a token, builds an RTSP playback URL from the stored camera, token and credentials, and
 * hands everything to the PlayerController. The remaining public methods forward to that same
 * controller.
 */
package com.hikvision.sdk.net.business;

import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.gson.Gson;
import com.hik.mcrsdk.rtsp.PlaybackInfo;
import com.hik.mcrsdk.rtsp.RtspClient;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.session.SessionStore;
import com.hikvision.sdk.net.http.HttpClient;
import com.hikvision.sdk.net.http.HttpResponseHandler;
import com.hikvision.sdk.net.bean.AuthTokenParser;
import com.hikvision.sdk.net.bean.CameraInfo;
import com.hikvision.sdk.net.bean.CameraInfoBody;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.DeviceInfo;
import com.hikvision.sdk.net.bean.DeviceInfoBody;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.bean.MAGServer;
import com.hikvision.sdk.net.bean.MagMessageNcgItem;
import com.hikvision.sdk.net.bean.MagMessageNcgParams;
import com.hikvision.sdk.net.bean.Message;
import com.hikvision.sdk.net.bean.PlayBackParams;
import com.hikvision.sdk.net.bean.RecordBody;
import com.hikvision.sdk.net.bean.RecordInfo;
import com.hikvision.sdk.net.bean.RecordSegment;
import com.hikvision.sdk.net.player.PlayerController;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.SDKUtil;
import com.loopj.android.http.RequestParams;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.Header;

/**
 * The session address, session id and isSessionEmpty() are not declared here, so they come from
 * LoginSession. Callbacks from the HTTP requests write authToken, userName, password and
 * cameraInfo, and the playback path reads them later.
 */
public class PlaybackBusiness extends LoginSession{
	/**
	 * 请求authToken
	 */
	private String authToken = "";
	/**
	 * 设备用户名
	 */
	private String userName = "";
	
	/**
	 * 设备密码
	 */
	private String password = "";
	/* 播放器控制对象 */
	private PlayerController playerController = new PlayerController();
	/**
	 * Filled by getAuthorityToken and passed whole to PlayerController.startPlayBack; the field is
	 * public, so callers can also read or change it.
	 */
	public PlayBackParams playBackParams = new PlayBackParams();
	/**
	 * Set only when getCameraInfo succeeds. getPlayBackUrl reads this field, not the CameraInfo
	 * passed to queryRecordInfo, so getCameraInfo must succeed before playback can build a URL.
	 */
	private CameraInfo cameraInfo;
	/**
	 * 根据监控点id获取监控点详细信息
	 * @param cameraId
	 * @param sysCode
	 * @param callback
	 */
	public void getCameraInfo(String cameraId,String sysCode,final OnVMSNetSDKBusiness callback){
		// Without a login address and session id the URL cannot be built, so the caller is told of
		// the failure right away.
		if(isSessionEmpty()){
			CNetSDKLog.error("Playback::getCameraInfo()-->请求mLoginAddress或mSessionId为空");
			callback.onFailure();
			return;
		}
		try {
			final String urlPart = String.format("%s/msp/mobile/getCameraInfo",loginAddress);
			String params = String.format("sessionID=%s&cameraID=%s&sysCode=%s",sessionId,cameraId,sysCode);
			CNetSDKLog.info("Playback::getCameraInfo()-->url:" + urlPart);
			HttpClient.getInstance().get(urlPart+"?"+params, new HttpResponseHandler() {
				@Override
				public void onFailure(int status, Header[] header, String msg, Throwable error) {
					callback.onFailure();
					CNetSDKLog.error("Playback::getCameraInfo()-->网络连接失败:[status:"+status+" msg:"+msg+"]");
				}
				
				@Override
				public void onSuccess(int status, Header[] header, String body) {
					CameraInfoBody bodyObject = SDKUtil.parseXML(body,CameraInfoBody.class);
					// A reply counts as valid only when it parses, has status 200 and carries
					// params; anything else is reported as a failure.
					if(bodyObject == null || bodyObject.getStatus() != 200 || bodyObject.getParams() == null){
						CNetSDKLog.error("Playback::getCameraInfo()-->http返回为空或状态码非200");
						callback.onFailure();
						return;
					}
					cameraInfo = bodyObject.getParams();
					// The caller gets success before the device lookup starts, so userName and
					// password may still hold old or empty values when the caller moves on.
					callback.onSuccess(cameraInfo);
					// Runs as its own request after success; its result is never reported to the
					// callback and only updates the stored credentials.
					getDeviceInfo(cameraInfo.getDeviceID());
				}
			});
		} catch (Exception e) {
			CNetSDKLog.error("Playback::getCameraInfo()-->http请求异常:["+e.getMessage() + "]");
			callback.onFailure();
		}
	}

	/**
	 * 查询设备信息，获取监控点的用户名和密码
	 * @param deviceId
	 */
	private void getDeviceInfo(String deviceId){
		// Every failure path clears both credentials, so a failed lookup never leaves the previous
		// device's values in place.
		if(isSessionEmpty()){
			CNetSDKLog.error("Playback::getDeviceInfo()-->请求mLoginAddress或mSessionId为空");
			userName = "";
			password = "";
			return;
		}
		if(SDKUtil.isEmpty(deviceId)){
			userName = "";
			password = "";
			return;
		}
		
		try {
			String requestUrl = String.format("%s/msp/mobile/getDeviceInfo",loginAddress);
			String sendParams = String.format("sessionID=%s&deviceID=%s",sessionId,deviceId);
			CNetSDKLog.info("Playback::getDeviceInfo()-->url:" + requestUrl);
			
			HttpClient.getInstance().get(requestUrl+"?"+sendParams, new HttpResponseHandler() {
				@Override
				public void onFailure(int status, Header[] header, String msg, Throwable error) {
					userName = "";
					password = "";
					CNetSDKLog.error("Playback::getDeviceInfo()-->网络连接失败:[status:"+status+" msg:"+msg+"]");
				}
				
				@Override
				public void onSuccess(int status, Header[] header, String body) {
					DeviceInfoBody bodyObject = SDKUtil.parseXML(body, DeviceInfoBody.class);
					if(bodyObject == null || bodyObject.getParams() == null || bodyObject.getStatus() != 200){
						CNetSDKLog.error("Playback::getDeviceInfo()-->http返回为空或状态码非200");
						userName = "";
						password = "";
						return;
					}
					DeviceInfo deviceInfo = bodyObject.getParams();
					String name = deviceInfo.getUserName();		
					// A null or empty name, or the literal text "NULLnull", is stored as an empty
					// user name; the password below follows the same rule.
					if(!SDKUtil.isEmptyString(name) && !name.equals("NULLnull")){
						userName = name;
					}else{
						userName = "";
					}
					
					String pwd = deviceInfo.getPassword();
					if(!SDKUtil.isEmptyString(pwd) && !pwd.equals("NULLnull") ){
						password = pwd;
					}else{
						password = "";
					}
				}
			});
		} catch (Exception e) {
			CNetSDKLog.error("Playback::getDeviceInfo()-->http请求异常:["+e.getMessage() + "]");
			userName = "";
			password = "";
		}
	}
	
	/**
	 * 查询录像片段
	 * @param sdkVersion:当前SDK版本号，低于2.6时直接请求MAG服务器
	 * @param cameraInfo
	 * @param beginTime:起始时间
	 * @param endTime:结束时间
	 * @param storageType:存储类型
	 * @param Guid
	 * @param callback
	 */
	public void queryRecordInfo(double sdkVersion,final CameraInfo cameraInfo,Calendar beginTime,Calendar endTime,int storageType,String Guid,final OnVMSNetSDKBusiness callback){
		
		// Needs login data, a camera and a MAG server entry; if any is missing the callback fails
		// and no request is sent.
		LoginData loginData = SessionStore.getInstance().getLoginData();
		if(loginData == null){
			CNetSDKLog.error("Playback::queryRecordInfo()-->登录信息为空");
			callback.onFailure();
			return;
		}
		if(cameraInfo == null){
			CNetSDKLog.error("Playback::queryRecordInfo()-->监控点详情为空");
			callback.onFailure();
			return;
		}
		
		final MAGServer magServer = loginData.getMAGServer();
		if(magServer == null){
			CNetSDKLog.error("Playback::queryRecordInfo() -->MAG信息为空");
			callback.onFailure();
			return;
		}
		StringBuilder xmlData = new StringBuilder();
		/*查询参数说明：级联标志为0时查询vrm--cameraindexcode,Guid,StorageType,BeginTime,EndTime,RecTypes；
		否则查询ncg--CameraIndexcode,BeginTime,EndTime,RecordPos(录像位置),RecordType(录像类型：23)*/
		if(cameraInfo.getCascadeFlag() == 0){
			// Query for a camera with cascade flag 0. It uses the camera's sysCode, the Guid, a
			// storage type and a list of record types.
			xmlData.append("<QueryCondition>");
			xmlData.append("<cameraindexcode>").append(cameraInfo.getSysCode()).append("</cameraindexcode>");
			xmlData.append("<Guid>").append(Guid).append("</Guid>");
			// The stored value is one less than the argument, so a storageType of 4 is sent as 3.
			xmlData.append("<StorageType>").append(storageType - 1).append("</StorageType>");
			// For storage type 4 the times are sent as epoch seconds; for other types they go
			// through SDKUtil.convertTimeCalendar.
			if(storageType == 4){
				//TODO:注意时区
				beginTime.setTimeZone(TimeZone.getTimeZone("Atlantic/Azores"));
				xmlData.append("<BeginTime>").append(beginTime.getTimeInMillis()/1000).append("</BeginTime>");
				xmlData.append("<EndTime>").append(endTime.getTimeInMillis()/1000).append("</EndTime>");
			}else{
				xmlData.append("<BeginTime>").append(SDKUtil.convertTimeCalendar(beginTime)).append("</BeginTime>");
				xmlData.append("<EndTime>").append(SDKUtil.convertTimeCalendar(endTime)).append("</EndTime>");
			}
			// Four record types are always requested, each in its own RecType element.
			int[] types = {1,2,4,16};
			if(types.length > 0){
				xmlData.append("<RecTypes>");
				for(int type:types){
					xmlData.append("<RecType>").append(type).append("</RecType>");
				}
				xmlData.append("</RecTypes>");
			}
			xmlData.append("</QueryCondition>");
		}else{
			// For cascaded cameras RecordPos equals storageType, except that 4 is sent as 6.
			int RecordPos = storageType;
			if(storageType == 4){
				RecordPos = 6;
			}
			xmlData.append("<QueryCondition>");
			xmlData.append("<CameraIndexcode>").append(cameraInfo.getGbSysCode()).append("</CameraIndexcode>");
			xmlData.append("<BeginTime>").append(SDKUtil.convertTimeTZ(beginTime)).append("</BeginTime>");
			xmlData.append("<EndTime>").append(SDKUtil.convertTimeTZ(endTime)).append("</EndTime>");
			xmlData.append("<RecordPos>").append(RecordPos).append("</RecordPos>");
			xmlData.append("<RecordType>23</RecordType>");
			// The query always asks for results with indexes 1 to 10.
			xmlData.append("<FromIndex>1</FromIndex>");
			xmlData.append("<ToIndex>10</ToIndex>");
			xmlData.append("</QueryCondition>");
		}
		int requestType;
		// The cascade flag picks the message type passed with the XML: 10 when the flag is 1, and
		// 13 otherwise.
		if(1 == cameraInfo.getCascadeFlag()){
			requestType = 10;
		}else{
			requestType = 13;
		}
		
		HttpResponseHandler handler = new HttpResponseHandler() {
			@Override
			public void onFailure(int status, Header[] header, String msg, Throwable error) {
				callback.onFailure();
				CNetSDKLog.error("Playback::queryRecordInfo()-->网络连接失败:[status:"+status+" msg:"+msg+"]");
			}
			
			@Override
			public void onSuccess(int status, Header[] header, String body) {
				
				// The parsed text runs from the opening "<Params>" tag up to the closing tag,
				// which is left out. Failure is reported if the opening tag is missing, starts at
				// index 0, or does not come before the closing tag.
				int backStartIndex = body.indexOf("<Params>");
				int backEndIndex = body.indexOf("</Params>");		
				if(backStartIndex <= 0 || backStartIndex >= backEndIndex){
					callback.onFailure();
					return;
				}
				String params = body.substring(backStartIndex, backEndIndex);
				if(cameraInfo.getCascadeFlag() == 0){
					RecordBody bodyObject = (RecordBody) HttpClient.getInstance().parse(params, RecordBody.class);
					if(bodyObject == null){
						callback.onFailure();
						return;
					}
					// A bComplete of 0 is treated as a failed query, even if result data is
					// present.
					if(bodyObject.getBComplete() == 0){
						//查询录像片段失败
						callback.onFailure();
						return;
					}
					if(bodyObject.getQueryResult() != null){
						callback.onSuccess(bodyObject.getQueryResult());
					}else{
						callback.onFailure();
					}
				}else{
					MagMessageNcgParams bodyObject = (MagMessageNcgParams) HttpClient.getInstance().parse(params,MagMessageNcgParams.class);
					if(bodyObject == null){
						callback.onFailure();
						return;
					}
					
					if(bodyObject.getBComplete() == 0){
						//查询录像片段失败
						callback.onFailure();
						return;
					}
					
					List<Message> messageList = bodyObject.getMessages();
					if(messageList == null || messageList.size() == 0){
						callback.onFailure();
						return;
					}
					
					RecordInfo recordInfo = new RecordInfo();
					LinkedList<RecordSegment> segmentList = new LinkedList<RecordSegment>();
					
					// Each message becomes one RecordSegment with its begin time, end time and
					// record type, kept in the order the server returned them.
					for(Message msg:messageList){
						MagMessageNcgItem item = msg.getPack().getFile().getFileInfolist().getItem();
						RecordSegment segment = new RecordSegment();
						segment.setBeginTime(item.getBeginTime());
						segment.setEndTime(item.getEndTime());
						segment.setRecordType(item.getRecordType());
						segmentList.add(segment);
					}
					
					recordInfo.setSegmentList(segmentList);
					callback.onSuccess(recordInfo);
				}
			}
		};
		
		// Below 2.6 the XML is posted straight to the MAG server's HTTP port along with
		// requestType. From 2.6 up it is wrapped and posted to the login server. For example,
		// version 2.5 goes direct and 2.6 uses the proxy.
		if(2.6 > sdkVersion){
			String urlPart;
			if(cameraInfo.getCascadeFlag() == 0){
				urlPart = String.format("http://%s:%d/mag/queryVrmRecording",magServer.getMAGAddr(),magServer.getMAGHttpSerPort());
			}else{
				urlPart = String.format("http://%s:%d/mag/queryNcgRecording",magServer.getMAGAddr(),magServer.getMAGHttpSerPort());
			}
			CNetSDKLog.info("Playback::queryRecordInfo()-->url" + urlPart + "?" + xmlData.toString());
			try {
				HttpClient.getInstance().post(VMSNetSDK.getApplication().getApplicationContext(), urlPart, requestType, xmlData.toString(), handler);
			} catch (Exception e) {
				CNetSDKLog.error("Playback::queryRecordInfo()-->http请求异常:["+e.getMessage() + "]");
				callback.onFailure();
			}
		}else{// 2.6及以上使用新接口
			String urlPart;
			if(cameraInfo.getCascadeFlag() == 0){
				urlPart = String.format("%s/msp/mobile/mag/queryVrmRecording",SessionStore.getInstance().getLoginAddress());
			}else{
				urlPart = String.format("%s/msp/mobile/mag/queryNcgRecording",SessionStore.getInstance().getLoginAddress());
			}
			// The message type and XML are packed into one "param" form field, and a "method"
			// field names the query.
			String paramsValue = HttpClient.getInstance().encodeMagMessage(requestType,xmlData.toString());
			RequestParams params = new RequestParams();
			params.add("param",paramsValue);
			params.add("method",cameraInfo.getCascadeFlag() == 0?"queryVrmRecording":"queryNcgRecording");
			CNetSDKLog.info("Playback::queryRecordInfo()-->url" + urlPart + "?" + xmlData.toString());
			try {
				HttpClient.getInstance().post(urlPart, params, handler);
			} catch (Exception e) {
				CNetSDKLog.error("Playback::queryRecordInfo()-->http请求异常:["+e.getMessage() + "]");
				callback.onFailure();
			}
		}
	
	}

	/**
	 * 获取回放令牌
	 * @param surfaceView
	 * @param playbackUrl:片段地址
	 * @param beginTime:开始时间
	 * @param endTime
	 * @param callback
	 */
	public void getAuthorityToken(SurfaceView surfaceView, final String playbackUrl, final Calendar beginTime, final Calendar endTime,final OnVMSNetSDKBusiness callback){

		// The times, surface and credentials are set before the session check, so every path below
		// starts playback with them filled in.
		playBackParams.surfaceView = surfaceView;
		playBackParams.startTime = SDKUtil.calendarToABS(beginTime);
		playBackParams.endTime = SDKUtil.calendarToABS(endTime);
		playBackParams.name = userName;
		playBackParams.password = password;
		
		// Playback is still tried when there is no session or the token request fails: authToken
		// is cleared and the URL is built without a token.
		if(isSessionEmpty()){
			CNetSDKLog.error("Playback::getAuthorityToken()-->请求mLoginAddress或mSessionId为空");
			authToken = "";
			playBackParams.url = getPlayBackUrl(cameraInfo, playbackUrl, beginTime, endTime);
			startRealPlayBack(callback);
			return;
		}
		
		try {
			String url = String.format("%s/msp/mobile/getAuthToken", loginAddress);
			CNetSDKLog.info("Playback::getAuthorityToken()-->url:" + url);
			RequestParams params = new RequestParams();
			params.put("sessionID", sessionId);
			params.put("mimeType", "json");
			HttpClient.getInstance().post(url, params, new HttpResponseHandler() {
			
				@Override
				public void onFailure(int status, Header[] header, String msg, Throwable error) {
					authToken = "";
					playBackParams.url = getPlayBackUrl(cameraInfo, playbackUrl, beginTime, endTime);
					startRealPlayBack(callback);
					CNetSDKLog.error("Playback::getAuthorityToken()-->网络连接失败:[status:"+status+" msg:"+msg+"]");
				}
				
				@Override
				public void onSuccess(int status, Header[] header, String body) {
					// The token reply is read as JSON, since mimeType json was requested. A
					// missing, empty or non-200 token leaves authToken empty.
					AuthTokenParser bodyObject = new Gson().fromJson(body,AuthTokenParser.class);
					if(bodyObject == null || bodyObject.getParams() == null || bodyObject.getStatus() != 200){
						CNetSDKLog.error("Playback::getAuthorityToken()-->http返回为空或状态码非200");
						authToken = "";
					}else{
						String token = bodyObject.getParams().getToken();
						if(token != null && token.length() > 0){
							authToken = token;
						}else{
							authToken = "";
						}
					}
					// The URL must be built after authToken is set, because getPlayBackUrl reads
					// that field.
					playBackParams.url = getPlayBackUrl(cameraInfo, playbackUrl, beginTime, endTime);
					startRealPlayBack(callback);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			CNetSDKLog.error("Playback::getAuthorityToken()-->http请求异常:["+e.getMessage() + "]");
			authToken = "";
			playBackParams.url = getPlayBackUrl(cameraInfo, playbackUrl, beginTime, endTime);
			startRealPlayBack(callback);
		}
	}
	/* 开始回放 */
	private void startRealPlayBack(OnVMSNetSDKBusiness callback){
		// A player in status 2 is stopped first. After that, playback starts only if the status is
		// 0; any other status reports failure.
		if(playerController.getPlayerStatus() == 2){
			playerController.stopPlayer();
		}
		
		// 0为初始化状态
		if(playerController.getPlayerStatus() == 0){
			playerController.startPlayBack(playBackParams,callback);
		}else{
			callback.onFailure();
			CNetSDKLog.error("Playback::startRealPlayBack()-->非初始化状态无法开启播放库");
			return ;
		}
	}
	
	/**
	 * Builds the RTSP address for the stored camera. It returns an empty string when the camera,
	 * login data, MAG server or non-cascaded segment URL is missing, and null when RtspClient
	 * produces an empty URL.
	 */
	private String getPlayBackUrl(CameraInfo cameraInfo,String url,Calendar beginTime,Calendar endTime){
		if(cameraInfo == null){
			CNetSDKLog.error("Playback::getPlayBackUrl()-->监控点详情为空");
			return "";
		}
		LoginData loginData = SessionStore.getInstance().getLoginData();
		if(loginData == null){
			CNetSDKLog.error("Playback::getPlayBackUrl()-->登录信息为空");
			return "";
		}
		MAGServer magServer = loginData.getMAGServer();
		if(magServer == null){
			CNetSDKLog.error("Playback::getPlayBackUrl() -->MAG信息为空");
			return "";
		}
		String authTokenStr = "";
		if(!SDKUtil.isEmptyString(authToken)){
			authTokenStr = authToken;
		}
		String playBackUrl = "";
		if(cameraInfo.getCascadeFlag() == 0){
			if(url == null || url.length() <= 0){
				CNetSDKLog.error("Playback::getPlayBackUrl()-->url为空");
				return "";
			}else{
				PlaybackInfo playbackInfo = new PlaybackInfo();
				playbackInfo.setMagIp(magServer.getMAGAddr());
				playbackInfo.setMagPort(magServer.getMAGStreamSerPort());
				playbackInfo.setPlaybackUrl(url);
				String playurl = RtspClient.getInstance().generatePlaybackUrl(playbackInfo);
				if(TextUtils.isEmpty(playurl)){
					return null;
				}
				// If the generated URL already has a query string, "&begin=…&end=…" is appended;
				// otherwise "?begin=…&end=…" is used. In both cases "&token=" and the token,
				// possibly empty, follow.
				String format = playurl.contains("?") ? "%s&begin=%s&end=%s" : "%s?begin=%s&end=%s";
				playBackUrl = String.format(format + "&token=" + authTokenStr, playurl, SDKUtil.convertTimeTZ(beginTime),SDKUtil.convertTimeTZ(endTime));
			}
		}else{
			// Cascaded cameras use a fixed form: the MAG address and stream port, then the
			// camera's gbSysCode and the two times, with recordPos=0 and recordType=23.
			playBackUrl = String.format("rtsp://%s:%s/ncg_playback://%s:%s:%s:1?token=" + authTokenStr + "&recordPos=0&recordType=23",
					magServer.getMAGAddr(),magServer.getMAGStreamSerPort() + "",
					cameraInfo.getGbSysCode(),
					SDKUtil.convertTimeTZ(beginTime),SDKUtil.convertTimeTZ(endTime));
		}
		return playBackUrl;
	}
	
	/**
	 * From here on each method passes straight to the single PlayerController, which also holds
	 * the playback started above.
	 */
	public boolean isPlayerReady(){
		return playerController.isPlayerReady();
	}
	
	public boolean isPlaying(){
		return playerController.isPlaying();
	}
	
	/**
	 * Passes the surface holder to the controller and returns whatever the controller reports.
	 */
	public boolean startPlayer(SurfaceHolder surface){
		return playerController.startPlayer(surface);
	}
	
	public boolean isPaused(){
		return playerController.isPaused();
	}
	
	public int playerCallStatus(String propName, String data){
		return playerController.playerCallStatus(propName, data);
	}
	
	public int playerCallCode(String propName, String data){
		return playerController.playerCallCode(propName, data);
	}
	
	/**
	 * Same stop call that startRealPlayBack makes when the player is in status 2.
	 */
	public void stopPlayer(){
		playerController.stopPlayer();
	}
	
	public boolean isRecording(){
		return playerController.isRecording();
	}
	
	public boolean isSoundOn(){
		return playerController.isSoundOn();
	}
	
	public boolean setDisplayRegion(boolean fullWindow, CustomRect free, CustomRect clip){
		return playerController.setDisplayRegion(fullWindow, free, clip);
	}
	
	public long getPlayedTime(){
		return playerController.getPlayedTime();
	}
	
	/**
	 * The speed value is passed on unchanged; its range is set by PlayerController.
	 */
	public void setPlaySpeed(int speed){
		playerController.setPlaySpeed(speed);
	}
}
