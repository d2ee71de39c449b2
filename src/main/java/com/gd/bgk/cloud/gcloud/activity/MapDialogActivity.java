/*
 * Shows the details of one map node in a drawer-style screen. initData reads the node from the
 * "obj" intent extra, sets up the focus list with an inflated header, and hands the node to
 * setInfo. setInfo stores the node, asks the injected MapPresenter for the node's newest focus
 * data and fills the header. setFocusData then shows or hides the focus section and loads the
 * list. Taps open a picture screen for the node or a history screen for a focus item.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.ItemMapFocusAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.ProFocusBean;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.MapContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.MapPresenter;

import java.util.List;

public class MapDialogActivity extends BaseActivity<MapPresenter> implements MapContract.View
{

    @BindView(R.id.tv_inDrawer_title)
    TextView tv_inDrawer_title;
    @BindView(R.id.iv_inDrawer_pic)
    ImageView iv_inDrawer_pic;
    @BindView(R.id.rv_drawer_focus)
    RecyclerView recyclerView;
    /**
     * The node now on screen. Only setInfo sets it and the picture click reads it, so that click
     * relies on setInfo having run.
     */
    private QueryMapNodeListBean nodeListBean;
    ItemMapFocusAdapter adapter;
    QueryMapNodeListBean selectedNode;


    /**
     * Header views inflated in initData. setInfo and setFocusData write to them, so both must run
     * after initData has looked them up.
     */
    View headerView;
    TableRow rl_suoshugongcheng;
    TextView tv_drawer_lng, tv_drawer_lat, tv_drawer_projectType, tv_drawer_industryType, tv_drawer_parentProjectName;

    @OnClick({R.id.iv_inDrawer_pic, R.id.iv_drawer_close})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_inDrawer_pic:
                // Passes the current node's picture URL, id and name to PicMapActivity under the
                // keys url, projectId and projectName.
                Intent intent = new Intent(this, PicMapActivity.class);
                intent.putExtra("url", nodeListBean.getPictureURL());
                intent.putExtra("projectId", nodeListBean.getId());
                intent.putExtra("projectName", nodeListBean.getName());
                startActivity(intent);
                break;
            case R.id.iv_drawer_close:
                finish();
                break;
        }
    }

    @Override
    protected void initData()
    {


        // Expects a serialized QueryMapNodeListBean under "obj". If it is missing, setInfo below
        // fails on the null node.
        selectedNode = (QueryMapNodeListBean) getIntent().getSerializableExtra("obj");
        adapter = new ItemMapFocusAdapter(R.layout.item_map_focus);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Inflated without a parent, then attached as the adapter's list header so it scrolls with
        // the focus items.
        headerView = LayoutInflater.from(this).inflate(R.layout.include_drawer_header, null);
        rl_suoshugongcheng = headerView.findViewById(R.id.rl_suoshugongcheng);
        tv_drawer_lng = headerView.findViewById(R.id.tv_drawer_lng);
        tv_drawer_lat = headerView.findViewById(R.id.tv_drawer_lat);
        tv_drawer_projectType = headerView.findViewById(R.id.tv_drawer_projectType);
        tv_drawer_industryType = headerView.findViewById(R.id.tv_drawer_industryType);
        tv_drawer_parentProjectName = headerView.findViewById(R.id.tv_drawer_parentProjectName);
        adapter.addHeaderView(headerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent = new Intent(mContext, QueryHistoryDataActivity.class);
                // Takes the clicked focus item from the adapter's data and forwards its unit,
                // parameter id and parameter name to QueryHistoryDataActivity.
                ProFocusBean bean = (ProFocusBean) adapter.getData().get(position);
                intent.putExtra("unit", bean.getUnit());
                intent.putExtra("paraId", bean.getParaId());
                intent.putExtra("paraName", bean.getParaName());
                ActivityUtils.startActivity(intent);
            }
        });
        setInfo(selectedNode);

    }

    public void setInfo(QueryMapNodeListBean nodeListBean)
    {
        this.nodeListBean = nodeListBean;
        // The node id is a string that must parse as an int. A non-numeric id throws
        // NumberFormatException here, before any view is filled.
        presenter.queryProjectFocusNewestData(Integer.parseInt(nodeListBean.getId()));
        Glide.with(mContext).load(nodeListBean.getPictureURL()).placeholder(R.mipmap.loading).error(R.mipmap.load_error).into(iv_inDrawer_pic);
        tv_inDrawer_title.setText(nodeListBean.getName());
        tv_drawer_lat.setText(nodeListBean.getLat());
        tv_drawer_lng.setText(nodeListBean.getLng());
        tv_drawer_projectType.setText(nodeListBean.getTypeName());
        tv_drawer_industryType.setText(nodeListBean.getIndustryName());
        // A node of type "project" hides the parent-project row. Any other type shows the row with
        // the parent project name. getType must not return null.
        if (nodeListBean.getType().equals("project"))
        {
            rl_suoshugongcheng.setVisibility(View.GONE);
        }
        else
        {
            rl_suoshugongcheng.setVisibility(View.VISIBLE);
            tv_drawer_parentProjectName.setText(nodeListBean.getParentProjectName());
        }
    }

    /**
     * Markers are not drawn on this screen, so the list is ignored.
     */
    @Override
    public void setMarker(List<QueryMapNodeListBean> data)
    {

    }

    @Override
    public void setFocusData(List<ProFocusBean> data)
    {
        // Null data hides the section title, divider and layout in the header. Any non-null list,
        // even an empty one, shows them.
        if (data == null)
        {
            headerView.findViewById(R.id.textView27).setVisibility(View.GONE);
            headerView.findViewById(R.id.divider15).setVisibility(View.GONE);
            headerView.findViewById(R.id.relativeLayout4).setVisibility(View.GONE);

        }
        else
        {
            headerView.findViewById(R.id.textView27).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.divider15).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.relativeLayout4).setVisibility(View.VISIBLE);
        }
        adapter.setNewData(data);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.include_drawer;
    }

    @Override
    protected void initDagger()
    {
        // Builds a new component and injects this activity's members, such as the presenter that
        // setInfo calls.
        DaggerMainComponent.builder().build().inject(this);
    }

    /**
     * The progress, loading and error callbacks are left empty, so this screen shows nothing for
     * them.
     */
    @Override
    public void showProgress()
    {

    }

    @Override
    public void onProgress(int progress)
    {

    }

    @Override
    public void hideProgress()
    {

    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showError(String errorMsg)
    {

    }

    @Override
    public void onErrorCode(ResponseParams bean)
    {

    }

    @Override
    public boolean isHideBar()
    {
        return true;
    }
}
