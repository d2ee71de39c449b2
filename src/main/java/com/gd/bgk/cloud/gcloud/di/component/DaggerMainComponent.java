/*
 * Wires the app's activities, fragments and presenters together behind the MainComponent
 * interface. Each screen gets a presenter through BaseActivity_MembersInjector or
 * BaseFragment_MembersInjector, and most presenters get a model object through their own members
 * injector. A public inject(...) overload calls a private inject helper; for screens, that helper
 * calls a get...Presenter method, which builds the presenter with its factory and fills it before
 * handing it over. Nothing is cached, so every call creates new presenter and model objects and no
 * two screens share one. The only state kept is the MainModule fixed at construction, and only
 * MainPresenter population reads it.
 */
package com.gd.bgk.cloud.gcloud.di.component;

import com.gd.bgk.cloud.gcloud.activity.AboutActivity;
import com.gd.bgk.cloud.gcloud.activity.DataProSecondActivity;
import com.gd.bgk.cloud.gcloud.activity.DeviceStateCalendarActivity;
import com.gd.bgk.cloud.gcloud.activity.DeviceStatusActivity;
import com.gd.bgk.cloud.gcloud.activity.EchartsActivity;
import com.gd.bgk.cloud.gcloud.activity.HomeActivity;
import com.gd.bgk.cloud.gcloud.activity.LoginActivity;
import com.gd.bgk.cloud.gcloud.activity.MainActivity;
import com.gd.bgk.cloud.gcloud.activity.MapActivity;
import com.gd.bgk.cloud.gcloud.activity.MapDialogActivity;
import com.gd.bgk.cloud.gcloud.activity.PicMapActivity;
import com.gd.bgk.cloud.gcloud.activity.ProjectVideoListActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryHistoryDataActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryHistoryDataActivityCharts;
import com.gd.bgk.cloud.gcloud.activity.QueryTourConfListActivity;
import com.gd.bgk.cloud.gcloud.activity.SaveComDataActivity;
import com.gd.bgk.cloud.gcloud.activity.SaveTourRecordActivity;
import com.gd.bgk.cloud.gcloud.activity.TourRecordDetailActivity;
import com.gd.bgk.cloud.gcloud.activity.TourRecordListActivity;
import com.gd.bgk.cloud.gcloud.activity.VideoProjectActivity;
import com.gd.bgk.cloud.gcloud.activity.WarnSendInforActivity;
import com.gd.bgk.cloud.gcloud.activity.WarnSendLogDetailActivity;
import com.gd.bgk.cloud.gcloud.base.BaseActivity_MembersInjector;
import com.gd.bgk.cloud.gcloud.base.BaseFragment_MembersInjector;
import com.gd.bgk.cloud.gcloud.di.module.MainModule;
import com.gd.bgk.cloud.gcloud.di.module.MainModule_IBaseViewFactory;
import com.gd.bgk.cloud.gcloud.fragment.AboutFragment;
import com.gd.bgk.cloud.gcloud.fragment.DataQueryFragment;
import com.gd.bgk.cloud.gcloud.fragment.WarnInfoFragment;
import com.gd.bgk.cloud.gcloud.model.DataProSecModel;
import com.gd.bgk.cloud.gcloud.model.DeviceStateModel;
import com.gd.bgk.cloud.gcloud.model.HomeModel;
import com.gd.bgk.cloud.gcloud.model.LogoutModel;
import com.gd.bgk.cloud.gcloud.model.MapModel;
import com.gd.bgk.cloud.gcloud.model.PicMapModel;
import com.gd.bgk.cloud.gcloud.model.ProjectVideoModel;
import com.gd.bgk.cloud.gcloud.model.QueryChartModel;
import com.gd.bgk.cloud.gcloud.model.QueryHistoryDataModel;
import com.gd.bgk.cloud.gcloud.model.SaveComposeDataModel;
import com.gd.bgk.cloud.gcloud.model.SaveTourRecordModel;
import com.gd.bgk.cloud.gcloud.model.TourConfListModel;
import com.gd.bgk.cloud.gcloud.model.TourRecordDetailModel;
import com.gd.bgk.cloud.gcloud.model.TourRecordListModel;
import com.gd.bgk.cloud.gcloud.model.WarnInfoModel;
import com.gd.bgk.cloud.gcloud.model.WarnSendInfoModel;
import com.gd.bgk.cloud.gcloud.model.WarnSendLogDetailModel;
import com.gd.bgk.cloud.gcloud.presenter.DataProSecPresenter;
import com.gd.bgk.cloud.gcloud.presenter.DataProSecPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.DataProSecPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.DataQueryPresenter;
import com.gd.bgk.cloud.gcloud.presenter.DeviceStatePresenter;
import com.gd.bgk.cloud.gcloud.presenter.DeviceStatePresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.DeviceStatePresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.HomePresenter;
import com.gd.bgk.cloud.gcloud.presenter.HomePresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.HomePresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.LoginPresenter;
import com.gd.bgk.cloud.gcloud.presenter.LogoutPresenter;
import com.gd.bgk.cloud.gcloud.presenter.LogoutPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.LogoutPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.MainPresenter;
import com.gd.bgk.cloud.gcloud.presenter.MainPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.MainPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.MapPresenter;
import com.gd.bgk.cloud.gcloud.presenter.MapPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.MapPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.PicMapPresenter;
import com.gd.bgk.cloud.gcloud.presenter.PicMapPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.PicMapPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.ProjectVideoPresenter;
import com.gd.bgk.cloud.gcloud.presenter.ProjectVideoPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.ProjectVideoPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.QueryChartPresenter;
import com.gd.bgk.cloud.gcloud.presenter.QueryChartPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.QueryChartPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.QueryHistoryDataPresenter;
import com.gd.bgk.cloud.gcloud.presenter.QueryHistoryDataPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.QueryHistoryDataPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.SaveComposeDataPresenter;
import com.gd.bgk.cloud.gcloud.presenter.SaveComposeDataPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.SaveComposeDataPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.SaveTourRecordPresenter;
import com.gd.bgk.cloud.gcloud.presenter.SaveTourRecordPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.SaveTourRecordPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.TourConfListPresenter;
import com.gd.bgk.cloud.gcloud.presenter.TourConfListPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.TourConfListPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.TourRecordDetailPresenter;
import com.gd.bgk.cloud.gcloud.presenter.TourRecordDetailPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.TourRecordDetailPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.TourRecordListPresenter;
import com.gd.bgk.cloud.gcloud.presenter.TourRecordListPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.TourRecordListPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.VideoDataQueryPresenter;
import com.gd.bgk.cloud.gcloud.presenter.WarnInfoPresenter;
import com.gd.bgk.cloud.gcloud.presenter.WarnInfoPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.WarnInfoPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendInfoPresenter;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendInfoPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendInfoPresenter_MembersInjector;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendLogDetailPresenter;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendLogDetailPresenter_Factory;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendLogDetailPresenter_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no per-screen state, so one component can serve any number of inject calls. Each call
 * touches only the object passed in and the objects it creates for it.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Set once by the constructor from Builder.build, which substitutes a new MainModule when none
   * was given, so it is not null here. Of all the helpers, only injectMainPresenter reads it.
   */
  private final MainModule mainModule;

  /**
   * Private, so outside code gets a component only through builder() or create(), both of which
   * pass through Builder.build and its default-module check.
   */
  private DaggerMainComponent(MainModule mainModule) {
    this.mainModule = mainModule;
  }

  /**
   * Returns a new, empty Builder. Call mainModule(...) on it to supply a particular MainModule
   * before build(); otherwise build() creates a default one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with nothing set, so the component uses a MainModule made with its
   * no-argument constructor.
   */
  public static MainComponent create() {
    return new Builder().build();
  }

  /**
   * Creates a MainPresenter with MainPresenter_Factory.newInstance and runs injectMainPresenter on
   * it before returning. Callers therefore receive a presenter whose model is already set, and
   * each call yields a separate instance.
   */
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newInstance());
  }

  /**
   * Gives AboutActivity a new LogoutPresenter that already holds its own new LogoutModel.
   */
  private LogoutPresenter getLogoutPresenter() {
    return injectLogoutPresenter(LogoutPresenter_Factory.newInstance());
  }

  /**
   * Used only by injectDataProSecondActivity. It follows the same create-then-fill order, so the
   * activity never sees a presenter without its DataProSecModel.
   */
  private DataProSecPresenter getDataProSecPresenter() {
    return injectDataProSecPresenter(DataProSecPresenter_Factory.newInstance());
  }

  /**
   * Serves two screens, QueryHistoryDataActivity and QueryHistoryDataActivityCharts. Because
   * nothing is cached, each screen gets its own presenter and QueryHistoryDataModel, so state set
   * on one is not visible in the other.
   */
  private QueryHistoryDataPresenter getQueryHistoryDataPresenter() {
    return injectQueryHistoryDataPresenter(QueryHistoryDataPresenter_Factory.newInstance());
  }

  private QueryChartPresenter getQueryChartPresenter() {
    return injectQueryChartPresenter(QueryChartPresenter_Factory.newInstance());
  }

  private SaveComposeDataPresenter getSaveComposeDataPresenter() {
    return injectSaveComposeDataPresenter(SaveComposeDataPresenter_Factory.newInstance());
  }

  /**
   * Called by both injectDeviceStatusActivity and injectDeviceStateCalendarActivity. Each call
   * builds a new presenter, so opening both screens gives two DeviceStatePresenter objects, each
   * with its own DeviceStateModel.
   */
  private DeviceStatePresenter getDeviceStatePresenter() {
    return injectDeviceStatePresenter(DeviceStatePresenter_Factory.newInstance());
  }

  private WarnInfoPresenter getWarnInfoPresenter() {
    return injectWarnInfoPresenter(WarnInfoPresenter_Factory.newInstance());
  }

  private WarnSendLogDetailPresenter getWarnSendLogDetailPresenter() {
    return injectWarnSendLogDetailPresenter(WarnSendLogDetailPresenter_Factory.newInstance());
  }

  private WarnSendInfoPresenter getWarnSendInfoPresenter() {
    return injectWarnSendInfoPresenter(WarnSendInfoPresenter_Factory.newInstance());
  }

  private TourConfListPresenter getTourConfListPresenter() {
    return injectTourConfListPresenter(TourConfListPresenter_Factory.newInstance());
  }

  private TourRecordListPresenter getTourRecordListPresenter() {
    return injectTourRecordListPresenter(TourRecordListPresenter_Factory.newInstance());
  }

  private TourRecordDetailPresenter getTourRecordDetailPresenter() {
    return injectTourRecordDetailPresenter(TourRecordDetailPresenter_Factory.newInstance());
  }

  private SaveTourRecordPresenter getSaveTourRecordPresenter() {
    return injectSaveTourRecordPresenter(SaveTourRecordPresenter_Factory.newInstance());
  }

  /**
   * Shared by MapActivity and MapDialogActivity in the same per-call way, so each receives a
   * distinct MapPresenter with a distinct MapModel.
   */
  private MapPresenter getMapPresenter() {
    return injectMapPresenter(MapPresenter_Factory.newInstance());
  }

  private PicMapPresenter getPicMapPresenter() {
    return injectPicMapPresenter(PicMapPresenter_Factory.newInstance());
  }

  private ProjectVideoPresenter getProjectVideoPresenter() {
    return injectProjectVideoPresenter(ProjectVideoPresenter_Factory.newInstance());
  }

  private HomePresenter getHomePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newInstance());
  }

  /**
   * Fills an existing MainPresenter, for example one created outside this component. The helper's
   * return value is discarded because the object passed in is changed in place.
   */
  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  /**
   * The presenter set on MainActivity is a new MainPresenter whose model comes from the module
   * through MainModule_IBaseViewFactory.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * LoginActivity's presenter has no members-injection step here, unlike most screens.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * AboutActivity is given a LogoutPresenter rather than a presenter of its own name.
   */
  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  @Override
  public void inject(LogoutPresenter logoutPresenter) {
    injectLogoutPresenter(logoutPresenter);
  }

  /**
   * DataQueryFragment goes through the fragment injector and receives a DataQueryPresenter created
   * with new, with no model step applied to it in this class.
   */
  @Override
  public void inject(DataQueryFragment dataQueryFragment) {
    injectDataQueryFragment(dataQueryFragment);
  }

  @Override
  public void inject(DataQueryPresenter dataQueryPresenter) {
    
  }

  @Override
  public void inject(VideoDataQueryPresenter videoDataQueryPresenter) {
    
  }

  @Override
  public void inject(DataProSecondActivity dataProSecondActivity) {
    injectDataProSecondActivity(dataProSecondActivity);
  }

  /**
   * The presenter overloads let a presenter built elsewhere receive a model. Each call creates a
   * new DataProSecModel, so calling it twice on one presenter hands it two different model objects
   * in turn.
   */
  @Override
  public void inject(DataProSecPresenter dataProSecPresenter) {
    injectDataProSecPresenter(dataProSecPresenter);
  }

  @Override
  public void inject(QueryHistoryDataActivity queryHistoryDataActivity) {
    injectQueryHistoryDataActivity(queryHistoryDataActivity);
  }

  @Override
  public void inject(QueryHistoryDataPresenter queryHistoryDataPresenter) {
    injectQueryHistoryDataPresenter(queryHistoryDataPresenter);
  }

  @Override
  public void inject(QueryChartPresenter queryChartPresenter) {
    injectQueryChartPresenter(queryChartPresenter);
  }

  @Override
  public void inject(EchartsActivity echartsActivity) {
    injectEchartsActivity(echartsActivity);
  }

  @Override
  public void inject(SaveComDataActivity saveComDataActivity) {
    injectSaveComDataActivity(saveComDataActivity);
  }

  @Override
  public void inject(SaveComposeDataPresenter saveComposeDataPresenter) {
    injectSaveComposeDataPresenter(saveComposeDataPresenter);
  }

  @Override
  public void inject(DeviceStatusActivity deviceStatusActivity) {
    injectDeviceStatusActivity(deviceStatusActivity);
  }

  @Override
  public void inject(DeviceStatePresenter deviceStatePresenter) {
    injectDeviceStatePresenter(deviceStatePresenter);
  }

  /**
   * Uses the same presenter type as DeviceStatusActivity but never the same instance.
   */
  @Override
  public void inject(DeviceStateCalendarActivity deviceStateCalendarActivity) {
    injectDeviceStateCalendarActivity(deviceStateCalendarActivity);
  }

  /**
   * One of three targets that go through BaseFragment_MembersInjector rather than the activity
   * injector; the others are DataQueryFragment and AboutFragment.
   */
  @Override
  public void inject(WarnInfoFragment warnInfoFragment) {
    injectWarnInfoFragment(warnInfoFragment);
  }

  @Override
  public void inject(WarnInfoPresenter warnInfoPresenter) {
    injectWarnInfoPresenter(warnInfoPresenter);
  }

  @Override
  public void inject(WarnSendLogDetailActivity warnSendLogDetailActivity) {
    injectWarnSendLogDetailActivity(warnSendLogDetailActivity);
  }

  @Override
  public void inject(WarnSendLogDetailPresenter warnSendLogDetailPresenter) {
    injectWarnSendLogDetailPresenter(warnSendLogDetailPresenter);
  }

  @Override
  public void inject(WarnSendInforActivity warnSendInforActivity) {
    injectWarnSendInforActivity(warnSendInforActivity);
  }

  @Override
  public void inject(WarnSendInfoPresenter warnSendInfoPresenter) {
    injectWarnSendInfoPresenter(warnSendInfoPresenter);
  }

  @Override
  public void inject(TourConfListPresenter tourConfListPresenter) {
    injectTourConfListPresenter(tourConfListPresenter);
  }

  @Override
  public void inject(QueryTourConfListActivity queryTourConfListActivity) {
    injectQueryTourConfListActivity(queryTourConfListActivity);
  }

  @Override
  public void inject(TourRecordListActivity tourRecordListActivity) {
    injectTourRecordListActivity(tourRecordListActivity);
  }

  @Override
  public void inject(TourRecordListPresenter tourRecordListPresenter) {
    injectTourRecordListPresenter(tourRecordListPresenter);
  }

  @Override
  public void inject(TourRecordDetailActivity tourRecordDetailActivity) {
    injectTourRecordDetailActivity(tourRecordDetailActivity);
  }

  @Override
  public void inject(TourRecordDetailPresenter tourRecordDetailPresenter) {
    injectTourRecordDetailPresenter(tourRecordDetailPresenter);
  }

  @Override
  public void inject(SaveTourRecordPresenter saveTourRecordPresenter) {
    injectSaveTourRecordPresenter(saveTourRecordPresenter);
  }

  @Override
  public void inject(SaveTourRecordActivity saveTourRecordActivity) {
    injectSaveTourRecordActivity(saveTourRecordActivity);
  }

  @Override
  public void inject(MapActivity mapActivity) {
    injectMapActivity(mapActivity);
  }

  @Override
  public void inject(MapPresenter mapPresenter) {
    injectMapPresenter(mapPresenter);
  }

  @Override
  public void inject(PicMapActivity picMapActivity) {
    injectPicMapActivity(picMapActivity);
  }

  @Override
  public void inject(PicMapPresenter picMapPresenter) {
    injectPicMapPresenter(picMapPresenter);
  }

  /**
   * The dialog gets a MapPresenter just as MapActivity does, but a separate one with its own
   * MapModel.
   */
  @Override
  public void inject(MapDialogActivity mapDialogActivity) {
    injectMapDialogActivity(mapDialogActivity);
  }

  /**
   * The chart screen uses the same presenter type as QueryHistoryDataActivity, filled with a new
   * QueryHistoryDataModel per call.
   */
  @Override
  public void inject(QueryHistoryDataActivityCharts queryHistoryDataActivityCharts) {
    injectQueryHistoryDataActivityCharts(queryHistoryDataActivityCharts);
  }

  /**
   * VideoProjectActivity gets a VideoDataQueryPresenter; see injectVideoProjectActivity.
   */
  @Override
  public void inject(VideoProjectActivity videoProjectActivity) {
    injectVideoProjectActivity(videoProjectActivity);
  }

  /**
   * AboutFragment also receives a VideoDataQueryPresenter, through the fragment injector.
   */
  @Override
  public void inject(AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  @Override
  public void inject(ProjectVideoPresenter projectVideoPresenter) {
    injectProjectVideoPresenter(projectVideoPresenter);
  }

  @Override
  public void inject(ProjectVideoListActivity projectVideoListActivity) {
    injectProjectVideoListActivity(projectVideoListActivity);
  }

  @Override
  public void inject(HomePresenter homePresenter) {
    injectHomePresenter(homePresenter);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * The only helper that reads the module. The value MainModule_IBaseViewFactory.iBaseView returns
   * for mainModule is handed to injectMainModel. It returns the same instance it received, so the
   * get... path and the inject(MainPresenter) path share this one body.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectMainModel(instance, MainModule_IBaseViewFactory.iBaseView(mainModule));
    return instance;
  }

  /**
   * The presenter is fully built by getMainPresenter before injectPresenter runs, so the activity
   * is never given a MainPresenter without its model.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * LoginPresenter is made with new and set directly; no presenter-level injector runs for it
   * here.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, new LoginPresenter());
    return instance;
  }

  /**
   * Creates a new LogoutModel on every call, whether it is reached from getLogoutPresenter or from
   * inject(LogoutPresenter).
   */
  private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
    LogoutPresenter_MembersInjector.injectLogoutModel(instance, new LogoutModel());
    return instance;
  }

  /**
   * The presenter comes from getLogoutPresenter, so the AboutActivity screen and any
   * LogoutPresenter injected elsewhere never share a model.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getLogoutPresenter());
    return instance;
  }

  /**
   * The fragment injector receives a DataQueryPresenter created on the spot, with nothing filled
   * into it by this class.
   */
  private DataQueryFragment injectDataQueryFragment(DataQueryFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new DataQueryPresenter());
    return instance;
  }

  private DataProSecPresenter injectDataProSecPresenter(DataProSecPresenter instance) {
    DataProSecPresenter_MembersInjector.injectDataProSecModel(instance, new DataProSecModel());
    return instance;
  }

  private DataProSecondActivity injectDataProSecondActivity(DataProSecondActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getDataProSecPresenter());
    return instance;
  }

  private QueryHistoryDataPresenter injectQueryHistoryDataPresenter(
      QueryHistoryDataPresenter instance) {
    QueryHistoryDataPresenter_MembersInjector.injectModel(instance, new QueryHistoryDataModel());
    return instance;
  }

  private QueryHistoryDataActivity injectQueryHistoryDataActivity(
      QueryHistoryDataActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getQueryHistoryDataPresenter());
    return instance;
  }

  private QueryChartPresenter injectQueryChartPresenter(QueryChartPresenter instance) {
    QueryChartPresenter_MembersInjector.injectQueryChartModel(instance, new QueryChartModel());
    return instance;
  }

  private EchartsActivity injectEchartsActivity(EchartsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getQueryChartPresenter());
    return instance;
  }

  private SaveComposeDataPresenter injectSaveComposeDataPresenter(
      SaveComposeDataPresenter instance) {
    SaveComposeDataPresenter_MembersInjector.injectModel(instance, new SaveComposeDataModel());
    return instance;
  }

  private SaveComDataActivity injectSaveComDataActivity(SaveComDataActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getSaveComposeDataPresenter());
    return instance;
  }

  /**
   * Reached from both device-state screens and from inject(DeviceStatePresenter). A new
   * DeviceStateModel is built on each of these calls.
   */
  private DeviceStatePresenter injectDeviceStatePresenter(DeviceStatePresenter instance) {
    DeviceStatePresenter_MembersInjector.injectModel(instance, new DeviceStateModel());
    return instance;
  }

  private DeviceStatusActivity injectDeviceStatusActivity(DeviceStatusActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getDeviceStatePresenter());
    return instance;
  }

  /**
   * Same steps as injectDeviceStatusActivity. If both screens are injected,
   * getDeviceStatePresenter runs twice and yields two unrelated presenter and model pairs.
   */
  private DeviceStateCalendarActivity injectDeviceStateCalendarActivity(
      DeviceStateCalendarActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getDeviceStatePresenter());
    return instance;
  }

  private WarnInfoPresenter injectWarnInfoPresenter(WarnInfoPresenter instance) {
    WarnInfoPresenter_MembersInjector.injectModel(instance, new WarnInfoModel());
    return instance;
  }

  /**
   * Fragment path: the fully filled WarnInfoPresenter is passed to BaseFragment_MembersInjector
   * instead of the activity injector.
   */
  private WarnInfoFragment injectWarnInfoFragment(WarnInfoFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getWarnInfoPresenter());
    return instance;
  }

  private WarnSendLogDetailPresenter injectWarnSendLogDetailPresenter(
      WarnSendLogDetailPresenter instance) {
    WarnSendLogDetailPresenter_MembersInjector.injectModel(instance, new WarnSendLogDetailModel());
    return instance;
  }

  private WarnSendLogDetailActivity injectWarnSendLogDetailActivity(
      WarnSendLogDetailActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getWarnSendLogDetailPresenter());
    return instance;
  }

  private WarnSendInfoPresenter injectWarnSendInfoPresenter(WarnSendInfoPresenter instance) {
    WarnSendInfoPresenter_MembersInjector.injectModel(instance, new WarnSendInfoModel());
    return instance;
  }

  private WarnSendInforActivity injectWarnSendInforActivity(WarnSendInforActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getWarnSendInfoPresenter());
    return instance;
  }

  private TourConfListPresenter injectTourConfListPresenter(TourConfListPresenter instance) {
    TourConfListPresenter_MembersInjector.injectModel(instance, new TourConfListModel());
    return instance;
  }

  private QueryTourConfListActivity injectQueryTourConfListActivity(
      QueryTourConfListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getTourConfListPresenter());
    return instance;
  }

  private TourRecordListPresenter injectTourRecordListPresenter(TourRecordListPresenter instance) {
    TourRecordListPresenter_MembersInjector.injectModel(instance, new TourRecordListModel());
    return instance;
  }

  private TourRecordListActivity injectTourRecordListActivity(TourRecordListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getTourRecordListPresenter());
    return instance;
  }

  private TourRecordDetailPresenter injectTourRecordDetailPresenter(
      TourRecordDetailPresenter instance) {
    TourRecordDetailPresenter_MembersInjector.injectModel(instance, new TourRecordDetailModel());
    return instance;
  }

  private TourRecordDetailActivity injectTourRecordDetailActivity(
      TourRecordDetailActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getTourRecordDetailPresenter());
    return instance;
  }

  private SaveTourRecordPresenter injectSaveTourRecordPresenter(SaveTourRecordPresenter instance) {
    SaveTourRecordPresenter_MembersInjector.injectModel(instance, new SaveTourRecordModel());
    return instance;
  }

  private SaveTourRecordActivity injectSaveTourRecordActivity(SaveTourRecordActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getSaveTourRecordPresenter());
    return instance;
  }

  /**
   * Builds a MapModel per call. It is reached from injectMapActivity and injectMapDialogActivity
   * through getMapPresenter, and from inject(MapPresenter).
   */
  private MapPresenter injectMapPresenter(MapPresenter instance) {
    MapPresenter_MembersInjector.injectModel(instance, new MapModel());
    return instance;
  }

  private MapActivity injectMapActivity(MapActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getMapPresenter());
    return instance;
  }

  private PicMapPresenter injectPicMapPresenter(PicMapPresenter instance) {
    PicMapPresenter_MembersInjector.injectModel(instance, new PicMapModel());
    return instance;
  }

  private PicMapActivity injectPicMapActivity(PicMapActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getPicMapPresenter());
    return instance;
  }

  /**
   * The dialog's presenter is built independently of MapActivity's, so nothing loaded into one
   * presenter's model appears in the other.
   */
  private MapDialogActivity injectMapDialogActivity(MapDialogActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getMapPresenter());
    return instance;
  }

  /**
   * Shares getQueryHistoryDataPresenter with QueryHistoryDataActivity, one new instance per
   * injection.
   */
  private QueryHistoryDataActivityCharts injectQueryHistoryDataActivityCharts(
      QueryHistoryDataActivityCharts instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getQueryHistoryDataPresenter());
    return instance;
  }

  /**
   * VideoDataQueryPresenter is made with new and set directly, with no model step in this class.
   * AboutFragment receives its own separate instance of the same type.
   */
  private VideoProjectActivity injectVideoProjectActivity(VideoProjectActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, (new VideoDataQueryPresenter()));
    return instance;
  }

  /**
   * A different presenter instance from VideoProjectActivity's, passed through the fragment
   * injector.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, (new VideoDataQueryPresenter()));
    return instance;
  }

  private ProjectVideoPresenter injectProjectVideoPresenter(ProjectVideoPresenter instance) {
    ProjectVideoPresenter_MembersInjector.injectModel(instance, new ProjectVideoModel());
    return instance;
  }

  private ProjectVideoListActivity injectProjectVideoListActivity(
      ProjectVideoListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getProjectVideoPresenter());
    return instance;
  }

  /**
   * Puts a new HomeModel into the presenter. It is reached from both getHomePresenter and
   * inject(HomePresenter).
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectHomeModel(instance, new HomeModel());
    return instance;
  }

  /**
   * As with the other activities, the HomePresenter is created and filled before it is handed to
   * the activity.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * Collects the optional configuration before a component exists. The only setting is the
   * MainModule.
   */
  public static final class Builder {
    /**
     * Remains null until mainModule(...) is called or build() fills in a default, and it keeps
     * that value across later build() calls.
     */
    private MainModule mainModule;

    /**
     * Private, so a Builder can be obtained only from DaggerMainComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns this so calls can chain, as in builder().mainModule(m).build(). A later call
     * replaces the module set earlier.
     */
    public Builder mainModule(MainModule mainModule) {
      // checkNotNull throws a NullPointerException on a null argument. An explicit null therefore
      // fails here instead of quietly falling back to the default in build().
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Each call returns a new component. When no module was set, the default created here is
     * stored in the builder, so a second build() reuses that same MainModule instance.
     */
    public MainComponent build() {
      // True only when mainModule(...) was never called, because that setter rejects null.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // The module is passed to the private constructor and fixed for the component's lifetime;
      // there is no way to swap it later.
      return new DaggerMainComponent(mainModule);
    }
  }
}
