/*
 * Drives a paged two-level list of child nodes under one project node. queryProListChildNode saves
 * the node filter and loads page 1. onRefresh resets to page 1 and onLoadMoreRequested moves to
 * the next page; both go through queryProList, whose callback passes rows to the view and sets the
 * adapter's load-more state. Tapping a first-level row either opens or closes it, loading its
 * newest data items the first time, or opens this screen one level deeper; tapping a second-level
 * row opens the history screen.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.DataProSecondActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryHistoryDataActivity;
import com.gd.bgk.cloud.gcloud.adapter.DataProSecAdapter;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.Level0Item;
import com.gd.bgk.cloud.gcloud.bean.Level1Item;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.DataProSecContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.DataProSecModel;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

import javax.inject.Inject;

public class DataProSecPresenter extends BasePresenter<DataProSecContract.View> implements DataProSecContract.Presenter, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 接收dagger注入
     */
    @Inject
    DataProSecModel dataProSecModel;

    /**
     * Page being requested: 1 means the result replaces the list, and a higher value means it is
     * appended. Refresh, load-more and the error rollback all change it.
     */
    private int pageIndex=1;

    private int pageSize=Constants.pageSize;

    /**
     * projectId, projectName, optionType, type and nodeKey are saved by queryProListChildNode so
     * that refresh and load-more repeat the same query; they stay null until that method has been
     * called.
     */
    private String projectId;

    private String projectName;

    private String optionType;

    private String type;

    private String nodeKey;

    /**
     * Set on each first-level tap: true for a "point" row, false for anything else. It is read
     * when a second-level row is tapped, so it follows the last first-level row tapped, not
     * necessarily that row's parent.
     */
    private boolean isShowAdd=true;

    @Inject
    public DataProSecPresenter(){
        // The component fills dataProSecModel during construction, so the model is ready before
        // any query.
        DaggerMainComponent.builder()
                .build()
                .inject(this);
    }

    @Override
    public void queryProListChildNode(String projectName, String projectId, String optionType, String pNodeType, String nodeKey) {
        this.projectName=projectName;
        this.projectId=projectId;
        this.optionType=optionType;
        this.type=pNodeType;
        this.nodeKey=nodeKey;
        // A new node always starts from page 1, so its rows replace the previous node's list.
        pageIndex=1;
        queryProList();
    }

    /**
     * 查询项目二级列表
     */
    private void queryProList(){
        // A non-empty result goes to the view with append=false on page 1 and append=true after
        // that; a null or empty list ends load-more.
        dataProSecModel.queryProListChildNode(projectId, optionType, type, nodeKey, pageIndex, pageSize, new ICallBack<List<Level0Item>>() {
            @Override
            public void onSuccess(List<Level0Item> list) {
                if (list != null && list.size() != 0) {
                    if (pageIndex == 1) {
                        mView.setData(list, false);
                    } else {
                        mView.setData(list, true);
                    }
                    mView.getAdapter().loadMoreComplete();
                } else {
                    mView.getAdapter().loadMoreEnd();
                }
            }

            @Override
            public void onError(int status, String message) {
                // Every error sends a null list to the view, replacing the rows on page 1 and
                // appending on later pages.
                mView.setData(null,pageIndex==1);
                // 2 表示没有数据
                if (status != 2) {
                    // Step the page back so the next load-more asks for the failed page again: if
                    // page 3 fails, pageIndex goes back to 2, and the next request raises it to 3.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mView.getAdapter().loadMoreFail();
                } else {
                    // No more pages, so the adapter stops offering load-more instead of showing a
                    // retry.
                    mView.getAdapter().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        //a.属于Level0Item，有类型"point"测点，"facility"设施
        if( adapter.getItemViewType(position) == DataProSecAdapter.TYPE_LEVEL_0) {
            // position indexes adapter.getData(), which holds first- and second-level rows mixed
            // together as rows are opened.
            final Level0Item level0Item= (Level0Item) adapter.getData().get(position);
            String type=level0Item.getType();
            if(type.equals("point")){
                isShowAdd=true;
            }else{
                isShowAdd=false;
            }
            String nodeKey=level0Item.getNodeKey();
            //a.1 叶子节点，展开或加载其下的数据项
            if(level0Item.getLeafTag().equals("1")){
                // The items are already loaded, so this only opens or closes the row without a new
                // request.
                if(level0Item.getSubItems()!=null&&level0Item.getSubItems().size()!=0){
                    if (level0Item.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        adapter.expand(position);
                    }
                }else{
                    // First tap on a leaf with no items: fetch its newest data, attach each item
                    // to the row, then open it; later taps reuse these cached items.
                    dataProSecModel.queryNewestDataList(nodeKey, type, new ICallBack<List<Level1Item>>() {
                        @Override
                        public void onSuccess(List<Level1Item> list) {
                            for (Level1Item item1:list){
                                level0Item.addSubItem(item1);
                            }
                            if (level0Item.isExpanded()) {
                                adapter.collapse(position);
                            } else {
                                adapter.expand(position);
                            }
                        }

                        @Override
                        public void onError(int status, String message) {

                        }
                    });
                }
            }
            //a.2 不是叶子节点，继续进入下一级
            else{
                // Not a leaf: open this screen again for the child node, adding the child's name
                // to the title path, so "A" and child "B" give "A▶B".
                Intent intent=new Intent(context, DataProSecondActivity.class);
                intent.putExtra("projectId",projectId);
                intent.putExtra("projectName", projectName +"▶"+level0Item.getNodeName());
                intent.putExtra("type",type);
                intent.putExtra("nodeKey",nodeKey);
                intent.putExtra("optionType",optionType);
                intent.putExtra("isFirstInto",false);
                ActivityUtils.startActivity(intent);
            }
        //b.属于Level1Item节点，跳到QueryHistoryDataActivity
        }else{
            // Second-level row: open the history screen for this parameter, passing isShowAdd from
            // the last first-level tap.
            Level1Item item1=(Level1Item)adapter.getData().get(position);
            LogUtils.d(item1);
            Intent intent=new Intent(context, QueryHistoryDataActivity.class);
            intent.putExtra("paraId",item1.getParaId());
            intent.putExtra("paraName",item1.getParaName());
            intent.putExtra("unit",item1.getUnit());
            intent.putExtra("isShowAdd",isShowAdd);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always reloads from page 1 with the saved node filter.
        pageIndex=1;
        queryProList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; if the request fails, onError steps it back.
        pageIndex++;
        queryProList();
    }

    @Override
    public void detachView() {
        super.detachView();
        // After the view is detached, the model's removeDisposable is called as well.
        dataProSecModel.removeDisposable();
    }
}
