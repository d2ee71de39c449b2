/*
 * Warning-log contract. One query lists sent warnings in a time range filtered by deal status, and
 * it is paged in the Model. The other counts undealt warnings in the same kind of range. The View
 * exposes its adapter, radio group and time-range text view.
 */
package com.gd.bgk.cloud.gcloud.contract;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface WarnInfoContract {
    interface Presenter{
        void queryWarnSendLogList(String startTime,String endTime, int dealStatus);
        /**
         * Takes no deal status or paging, since it returns only a count.
         */
        void queryUnDealedWarnCount(String startTime, String endTime);
    }

    interface View extends IBaseView{
        void setData(List<WarnSendLogBean> list, boolean isMore);

        BaseQuickAdapter getAdapter();

        RadioGroup getRadioGroup();

        TextView getTimeRange();
    }

    interface Model{
        void queryWarnSendLogList(String startTime, String endTime,int dealStatus,int pageNo, int pageSize,ICallBack callBack);
        void queryUnDealedWarnCount(String startTime, String endTime, ICallBack callBack);
    }
}
