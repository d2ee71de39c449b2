/*
 * Lists a project's videos with pull-to-refresh and paged loading. The project id and name come
 * from the intent. The presenter is wired in as the refresh, item-click and load-more listener and
 * is asked for the first page. Its results come back through setData, which either replaces or
 * appends the adapter rows.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.ProjectVideoAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.ProjectVideoBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.ProjectVideoContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.ProjectVideoPresenter;

import java.util.List;

/**
 * 项目视频
 */
public class ProjectVideoListActivity extends BaseActivity<ProjectVideoPresenter> implements ProjectVideoContract.View {



    @BindView(R.id.rv_pvl)
    RecyclerView recyclerView;

    @BindView(R.id.sr_plv)
    SwipeRefreshLayout sr_plv;
    @BindView(R.id.tv_pvl_proName)
    TextView tv_pvl_proName;


    ProjectVideoAdapter adapter;


    private  int projectId;
    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("projectName");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_video_list;
    }

    @Override
    protected void initData() {
        // Integer.parseInt throws NumberFormatException if the projectId extra is missing or not
        // numeric.
        projectId=Integer.parseInt(getIntent().getStringExtra("projectId"));
        tv_pvl_proName.setText(getIntent().getStringExtra("projectName"));
        sr_plv.setOnRefreshListener(presenter);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter=new ProjectVideoAdapter(R.layout.item_video);
        adapter.setOnItemClickListener(presenter);
        // The loading layout serves as the empty view until data arrives. setData swaps it for the
        // empty_data layout when a paged request returns null.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(presenter,recyclerView);
        presenter.queryProjectVideoList(projectId);
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }

    @Override
    public void setData(List<ProjectVideoBean> list, boolean isMore) {
        // A null list with isMore true swaps in the empty_data layout and clears the rows. A null
        // list with isMore false leaves the rows as they are. A non-null list is appended when
        // isMore is true and replaces the rows otherwise.
        if (list==null){
            if (isMore){
                View view = getLayoutInflater().inflate(R.layout.empty_data,(ViewGroup)recyclerView.getParent(), false);
                adapter.setEmptyView(view);
                adapter.setNewData(null);
            }
        }else {
            if (isMore){
                adapter.addData(list);
            }else {
                adapter.setNewData(list);
            }
        }
        // The refresh spinner is stopped on every call, whichever branch ran.
        sr_plv.setRefreshing(false);

    }

    /**
     * Exposes the list adapter through the ProjectVideoContract view interface.
     */
    @Override
    public ProjectVideoAdapter getAdapter() {
        return adapter;
    }


}
