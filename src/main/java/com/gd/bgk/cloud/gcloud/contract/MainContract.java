/*
 * Timer contract: the Presenter starts an interval and stops it, and View.interval receives a long
 * time value. The Model declares nothing.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;

public interface MainContract {
    interface Presenter{
        void interval();

        void stopTimer();
    }
    interface View extends IBaseView{

        void interval(long time);

        void setText(String msg);
    }
    interface Model{

    }
}
