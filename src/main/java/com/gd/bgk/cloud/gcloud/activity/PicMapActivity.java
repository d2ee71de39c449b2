/*
 * Shows a project's map picture with node markers over it and a list of the same nodes below. The
 * picture URL and project id come from the launching intent. Glide loads the bitmap, an RxJava
 * chain rescales it off the main thread, and only when that chain ends does the presenter query
 * the node list, which comes back through setMarker. setMarker passes the nodes to initIcon, which
 * turns each node's coordinates into fractions of the scaled size kept in width and height, then
 * shows the bitmap and fills the adapter. Tapping a point node shows its label or detail dialog,
 * while other node types open a nested PicMapActivity for that node.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.PicMapAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.PicMapContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.PicMapPresenter;
import com.gd.bgk.cloud.gcloud.view.ImageDotLayout;
import com.gd.bgk.cloud.gcloud.view.PicPointDetailDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *图片标记
 */
public class PicMapActivity extends BaseActivity<PicMapPresenter> implements PicMapContract.View {
    @BindView(R.id.iv_picMap)
    ImageView iv_picMap;
    @BindView(R.id.rv_picMap_list)
    RecyclerView recyclerView;
    private String url;

    PicMapAdapter adapter;

    /**
     * Loaded picture; it is replaced by its rescaled copy on the io thread, and setMarker hands it
     * to the dot layout.
     */
    private Bitmap bitmap;
    private ImageDotLayout imageDotLayout;
    /**
     * Nodes from the last non-null setMarker call, indexed by IconBean.id, which initIcon sets to
     * each node's position in the list.
     */
    List<QueryMapNodeListBean> listBeans;
    /**
     * Subscription of the rescaling chain. onDestroy disposes it so its callbacks no longer reach
     * the presenter once the screen is gone.
     */
    private Disposable disposable;
    /**
     * Size of the rescaled bitmap once the chain has run. initIcon divides node coordinates by
     * width and height.
     */
    private float width;
    private float height;
    private float widthScale;
    private float heightScale;
    private float scale;
    private int projectId;
    /**
     * Count of non-point nodes. It keeps its value between setMarker calls and grows by the
     * non-point count on each one. List rows with a position below it open a nested map instead of
     * showing a marker label.
     */
    int other;
    /**
     * Full node list given to setMarker. Adapter positions and IconBean ids both index into this
     * same list.
     */
    List<QueryMapNodeListBean> allListBeans;

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("projectName");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_map;
    }

    @Override
    protected void initData() {

        adapter = new PicMapAdapter(R.layout.item_pic_map_point);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                               // Rows before index other start a new instance of
                                               // this screen for that node. They pass its picture
                                               // URL, id and name as the url, projectId and
                                               // projectName extras that initData and setTitle
                                               // read.
                                               if (position-other <0){
                                                   Intent intent = new Intent(PicMapActivity.this, PicMapActivity.class);
                                                   intent.putExtra("url", allListBeans.get(position).getPictureURL());
                                                   intent.putExtra("projectId", allListBeans.get(position).getId());
                                                   intent.putExtra("projectName", allListBeans.get(position).getName());
                                                   startActivity(intent);
                                               }else {
                                                   // Every marker label is hidden first, so only the
                                                   // tapped node's label is left showing, with its
                                                   // name.
                                                   imageDotLayout.hideAllText();
                                                   // The marker's IconBean tag carries the node index,
                                                   // which selects both the label view and the name
                                                   // from listBeans.
                                                   ImageDotLayout.IconBean bean = (ImageDotLayout.IconBean) imageDotLayout.getIconImage(position).getTag();
                                                   imageDotLayout.getIconView(bean.id).setVisibility(View.VISIBLE);
                                                   TextView tv= imageDotLayout.getIconView(bean.id).findViewById(R.id.tv_layout_picMap_title);
                                                   tv.setText(listBeans.get(bean.id).getName());
                                               }
                                           }
                                       });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the detail button reacts. Point nodes get a PicPointDetailDialog, and any
                // other type follows the same open-or-label rule as a row tap.
                if (view.getId() == R.id.btn_picMap_detail) {
                    if (allListBeans.get(position).getType().equals("point")){
                        PicPointDetailDialog detailDialog = new PicPointDetailDialog(mContext,allListBeans.get(position));
                        detailDialog.show();
                    }else {
                        if (position-other <0){
                            Intent intent = new Intent(PicMapActivity.this, PicMapActivity.class);
                            intent.putExtra("url", allListBeans.get(position).getPictureURL());
                            intent.putExtra("projectId", allListBeans.get(position).getId());
                            intent.putExtra("projectName", allListBeans.get(position).getName());
                            startActivity(intent);
                        }else {
                            imageDotLayout.hideAllText();
                            ImageDotLayout.IconBean bean = (ImageDotLayout.IconBean) imageDotLayout.getIconImage(position).getTag();
                            imageDotLayout.getIconView(bean.id).setVisibility(View.VISIBLE);
                            TextView tv= imageDotLayout.getIconView(bean.id).findViewById(R.id.tv_layout_picMap_title);
                            tv.setText(listBeans.get(bean.id).getName());
                        }
                    }
                }
            }
        });

        imageDotLayout =  findViewById(R.id.idl_idl_photo);
        // A tap on the picture itself adds a marker at the tapped node through the dot layout.
        imageDotLayout.setOnImageClickListener(new ImageDotLayout.OnImageClickListener(){
            @Override
            public void onImageClick(ImageDotLayout.IconBean imgNode) {
                imageDotLayout.addIcon(imgNode);
            }
        });

        url=getIntent().getStringExtra("url");
        LogUtils.d("url:::"+url);
        // projectId arrives as a string extra. Integer.parseInt throws NumberFormatException if it
        // is missing or not a number, which stops initData here.
        projectId=Integer.parseInt(getIntent().getStringExtra("projectId"));
        // Glide delivers the bitmap asynchronously. If loading fails, onResourceReady is never
        // called, so neither the rescale nor the node query runs.
        Glide.with(this)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {//加载Bitmap类型的图片
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        bitmap =resource;
                        disposable=Observable.create(new ObservableOnSubscribe<Bitmap>() {
                            @Override
                            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                                //2进行数据加载或处理
                                width=bitmap.getWidth();
                                height=bitmap.getHeight();
                                LogUtils.d("原图的宽高："+width+"-"+height);
                                // Portrait or square pictures are fitted to a height of 700 and
                                // wider ones to a width of 1000, keeping the aspect ratio. For
                                // example, 1080x1920 gives 700/(1920/1080)=393.75, cut to 393, so
                                // the result is 393x700; 1920x1080 gives 1000x562.
                                if(width<=height){
                                    float scaledWidth=700/(height/width);
                                    // Locale.ROOT fixes the decimal point as '.', so
                                    // Float.parseFloat can read the formatted text in any device
                                    // locale. The later cast to int drops the fraction.
                                    DecimalFormat df   =new java.text.DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                                    float roundedWidth=Float.parseFloat(df.format(scaledWidth));
                                    bitmap = ImageUtils.compressByScale(bitmap,(int)roundedWidth,700);
                                }else {

                                    float scaledHeight=1000/(width/height);
                                    DecimalFormat df   =new java.text.DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                                    float roundedHeight=Float.parseFloat(df.format(scaledHeight));
                                    bitmap = ImageUtils.compressByScale(bitmap,1000,(int)roundedHeight);
                                }
                                // width and height are reset to the rescaled size, the space that
                                // initIcon divides node coordinates by.
                                width=bitmap.getWidth();
                                height=bitmap.getHeight();
                                LogUtils.d("原图压缩后的宽高："+width+"-"+height);
                                e.onNext(bitmap);
                                e.onComplete();

                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Bitmap>() {
                                    // Runs on the main thread after rescaling. The node list is
                                    // requested only here, once width and height hold the final
                                    // size.
                                    @Override
                                    public void accept(Bitmap compressed) throws Exception {
                                        //3压缩完成后查询节点列表
                                        presenter.queryPicMapNodeList(projectId);

                                    }
                                }, new Consumer<Throwable>() {
                                    // If the rescale fails, the list is still requested, with
                                    // bitmap, width and height left at whatever values the chain
                                    // had reached before the error.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        //压缩失败也查询节点列表
                                        presenter.queryPicMapNodeList(projectId);
                                    }
                                });
                    }
                });

        imageDotLayout.setOnIconClickListener(new ImageDotLayout.OnIconClickListener() {
            @Override
            public void onIconClick(View v) {
                // Only the marker image view acts; taps on the cl_picmap container are ignored.
                switch (v.getId()) {
                    case R.id.cl_picmap:
                        break;
                    case R.id.iv_layout_picMap:
                        // Shows the tapped marker's label. It then opens the detail dialog for a
                        // point node, or a nested map for any other node type; both are looked up
                        // by the IconBean id.
                        ImageDotLayout.IconBean bean = (ImageDotLayout.IconBean) v.getTag();
                        imageDotLayout.getIconView(bean.id).setVisibility(View.VISIBLE);
                        TextView tv= imageDotLayout.getIconView(bean.id).findViewById(R.id.tv_layout_picMap_title);
                        tv.setText(listBeans.get(bean.id).getName());
                        if (bean.type.equals("point")){
                            PicPointDetailDialog detailDialog = new PicPointDetailDialog(mContext,listBeans.get(bean.id));
                            detailDialog.show();
                        }else {
                            Intent intent = new Intent(PicMapActivity.this, PicMapActivity.class);
                            intent.putExtra("url", allListBeans.get(bean.id).getPictureURL());
                            intent.putExtra("projectId", allListBeans.get(bean.id).getId());
                            intent.putExtra("projectName", allListBeans.get(bean.id).getName());
                            startActivity(intent);
                        }
                        break;

                }
            }
        });
    }

    /**
     * Builds one IconBean per node with id i, x = lng/width and y = (height - lat)/height, so lat
     * counts up from the bottom of the scaled bitmap. For example, with 393x700, lng 196.5 and lat
     * 175 give x 0.5 and y 0.75. A lng or lat that is not a number makes Float.parseFloat throw,
     * and a null list leaves listBeans and the markers unchanged.
     */
    private void initIcon(List<QueryMapNodeListBean> list) {
        if (list!=null){
            listBeans=list;
            List<ImageDotLayout.IconBean> iconList=new ArrayList<>();
            for (int i=0;i<list.size();i++){
                //经纬度换算为相对图片宽高的比例
                iconList.add(new ImageDotLayout.IconBean(i,Float.parseFloat(list.get(i).getLng())/width,(height-(Float.parseFloat(list.get(i).getLat())))/height,list.get(i).getIcon(),list.get(i).getType(),list.get(i).getWarnCount(),list.get(i).getWarnPriority()));
            }
            // Markers are added only when the layout reports it is ready, not at once. This
            // listener is registered before setMarker calls setImage.
            imageDotLayout.setOnLayoutReadyListener(new ImageDotLayout.OnLayoutReadyListener() {
                @Override
                public void onLayoutReady() {
                    imageDotLayout.addIcons(iconList);
                }
            });
        }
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
    public void setMarker(List<QueryMapNodeListBean> list) {
        // Receives the presenter's node list. The same list backs the adapter rows, the markers
        // and the nested-map lookups.
        allListBeans=list;
        if (list!=null){
            List<QueryMapNodeListBean> pointList=new ArrayList<>();
            for (QueryMapNodeListBean bean:list){
                // Each node's getType() must be non-null, since equals is called on it.
                if (bean.getType().equals("point")){
                    pointList.add(bean);
                }else {
                    other++;
                }
            }
            initIcon(list);
        }
        // The bitmap and the adapter data are set even for a null list. That shows the picture
        // with no new markers, and BaseQuickAdapter treats null data as an empty list.
        imageDotLayout.setImage(bitmap);
        adapter.setNewData(list);
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the markers are removed and the dot layout reference is
        // dropped. Disposing the chain keeps a pending rescale from reaching accept and calling
        // the presenter.
        super.onDestroy();
        imageDotLayout.removeAllIcon();
        imageDotLayout=null;
        if (disposable!=null){
            disposable.dispose();
            disposable=null;
        }

    }
}
