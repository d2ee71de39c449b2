/*
 * Creates VideoDataQueryPresenter instances with no dependencies to supply. create returns one
 * shared factory, and get and newInstance each build a new presenter through its constructor.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import dagger.internal.Factory;

public final class VideoDataQueryPresenter_Factory implements Factory<VideoDataQueryPresenter> {
  private static final VideoDataQueryPresenter_Factory INSTANCE =
      new VideoDataQueryPresenter_Factory();

  @Override
  public VideoDataQueryPresenter get() {
    return newInstance();
  }

  public static VideoDataQueryPresenter_Factory create() {
    return INSTANCE;
  }

  public static VideoDataQueryPresenter newInstance() {
    return new VideoDataQueryPresenter();
  }
}
