/*
 * Places marker icons over a picture at positions stored as fractions of the picture's displayed
 * width and height, so a marker stays on the same spot of the picture whatever size the ImageView
 * is drawn at. A full-size ImageView is the first child. Each addIcon inflates a marker and keeps
 * its IconBean as the tag of the marker's inner image. onLayout then moves every marker to its
 * fraction of the rectangle that getImageRect computes. Taps on the picture are turned back into
 * fractions and reported as a new IconBean, and after setImage a one-time ready callback fires
 * once a layout has found the picture's rectangle.
 */
package com.gd.bgk.cloud.gcloud.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gd.bgk.cloud.gcloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片打点：图片上按宽高比例放置图标（layout_pic_map_icon），图标序号即 IconBean.id
 */
public class ImageDotLayout extends FrameLayout {
    private ImageView imageView;
    /**
     * Marker views in insertion order; a position in this list is what getIconView and
     * getIconImage take, and its size becomes the id of a tapped point.
     */
    private List<View> iconViews = new ArrayList<>();
    private OnImageClickListener onImageClickListener;
    private OnIconClickListener onIconClickListener;
    private OnLayoutReadyListener onLayoutReadyListener;
    /**
     * Set by setImage and cleared by the first onLayout that finds a picture rectangle with
     * positive width, so the ready listener runs once per image.
     */
    private boolean waitLayout;
    /**
     * Position of the last ACTION_DOWN on the picture, in ImageView coordinates, kept for the
     * click listener because a click callback carries no coordinates.
     */
    private float downX;
    private float downY;

    public ImageDotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                }
                // Returning false leaves the event unconsumed, so the ImageView's own click
                // handling still runs and reaches the click listener below.
                return false;
            }
        });
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RectF rect = getImageRect();
                // Taps outside the drawn picture, or before any picture is set, are ignored.
                // Example: picture drawn from left 40 with width 200, tap at x 90 gives xRatio (90
                // - 40) / 200 = 0.25. The bean has no icon and no type, so passing it to addIcon
                // gives a blue dot without a click listener.
                if (onImageClickListener != null && rect != null && rect.contains(downX, downY)) {
                    //点击处换算为图片宽高的比例
                    onImageClickListener.onImageClick(new IconBean(iconViews.size(), (downX - rect.left) / rect.width(),
                            (downY - rect.top) / rect.height(), null, null, 0, 0));
                }
            }
        });
    }

    /**
     * Requests a layout so markers are repositioned over the new picture, and arms the one-time
     * ready callback.
     */
    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        waitLayout = true;
        requestLayout();
    }

    public void addIcon(IconBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_pic_map_icon, this, false);
        final ImageView iv = view.findViewById(R.id.iv_layout_picMap);
        iv.setTag(bean);
        if (bean.icon != null) {
            //图标的 tag 是 IconBean，Glide 不能直接以它为目标（into(iv) 要占用 tag）
            Glide.with(getContext()).load(bean.icon).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    iv.setImageBitmap(bitmap);
                }
            });
        }
        // A round background is drawn when there is no icon URL, or behind a loaded icon when the
        // point has warnings.
        if (bean.icon == null || bean.warnCount > 0) {
            //点击添加的点为蓝点，有告警的点按等级加底色
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Example: warnCount 0 gives blue, which only happens when icon is null; warnCount 2
            // with warnPriority 1 gives red, priority 2 gives #FF9900, and any other priority
            // gives yellow.
            dot.setColor(bean.warnCount <= 0 ? Color.BLUE : bean.warnPriority == 1 ? Color.RED : bean.warnPriority == 2 ? Color.parseColor("#FF9900") : Color.YELLOW);
            iv.setBackground(dot);
        }
        // Without a type the marker gets no click listener; with one, the listener receives the
        // inner ImageView, whose tag is the IconBean.
        if (bean.type != null) {
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIconClickListener != null) {
                        onIconClickListener.onIconClick(v);
                    }
                }
            });
        }
        // Added after the full-size picture, so markers draw above it; their position is set only
        // in onLayout.
        iconViews.add(view);
        addView(view);
    }

    public void addIcons(List<IconBean> list) {
        for (IconBean bean : list) {
            addIcon(bean);
        }
    }

    /**
     * Only marker views are removed; the picture ImageView stays.
     */
    public void removeAllIcon() {
        for (View view : iconViews) {
            removeView(view);
        }
        iconViews.clear();
    }

    /**
     * 清空所有图标的名称
     */
    public void hideAllText() {
        for (View view : iconViews) {
            ((TextView) view.findViewById(R.id.tv_layout_picMap_title)).setText("");
        }
    }

    /**
     * 第 index 个图标的可点击图片，tag 为 IconBean
     */
    public View getIconImage(int index) {
        // An index outside 0 to count - 1 throws IndexOutOfBoundsException from ArrayList.get.
        return iconViews.get(index).findViewById(R.id.iv_layout_picMap);
    }

    /**
     * 第 id 个图标的整个视图
     */
    public View getIconView(int id) {
        // The argument is used as a list position, not looked up by IconBean.id.
        return iconViews.get(id);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }

    public void setOnLayoutReadyListener(OnLayoutReadyListener onLayoutReadyListener) {
        this.onLayoutReadyListener = onLayoutReadyListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RectF rect = getImageRect();
        // With no drawable, or an intrinsic width of zero or less (a drawable without a size
        // reports -1), markers keep their old positions and the ready flag stays armed for a later
        // layout.
        if (rect == null || rect.width() <= 0) {
            return;
        }
        //图标的圆点中心对准比例位置
        for (View view : iconViews) {
            IconBean bean = (IconBean) view.findViewById(R.id.iv_layout_picMap).getTag();
            // Adding imageView.getLeft() moves the picture rectangle from ImageView coordinates
            // into this layout's coordinates, then half the marker width centres it. Example:
            // ImageView at left 0, rect.left 40, width 200, xRatio 0.5 and a marker 30 wide give 0
            // + 40 + 100 - 15 = 125.
            int x = (int) (imageView.getLeft() + rect.left + bean.xRatio * rect.width()) - view.getMeasuredWidth() / 2;
            // Vertically only half of the inner image's height is subtracted, not half the whole
            // marker's, so the ratio point meets the middle of the inner image even when the
            // marker view is taller than it.
            int y = (int) (imageView.getTop() + rect.top + bean.yRatio * rect.height()) - view.findViewById(R.id.iv_layout_picMap).getMeasuredHeight() / 2;
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
        // Posted rather than called directly, so the listener runs after this layout pass has
        // finished.
        if (waitLayout) {
            waitLayout = false;
            post(new Runnable() {
                @Override
                public void run() {
                    if (onLayoutReadyListener != null) {
                        onLayoutReadyListener.onLayoutReady();
                    }
                }
            });
        }
    }

    /**
     * 图片在 imageView 中的显示区域
     */
    private RectF getImageRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // The intrinsic bounds are mapped through the ImageView's image matrix and shifted by its
        // padding, giving where the picture is drawn inside the ImageView.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }

    /**
     * Position and look of one marker; xRatio and yRatio are fractions of the displayed picture, 0
     * to 1 inside it, and for a tapped point id is the marker count at the time of the tap.
     */
    public static class IconBean {
        public int id;
        public float xRatio;
        public float yRatio;
        public String icon;
        public String type;
        public int warnCount;
        public int warnPriority;

        public IconBean(int id, float xRatio, float yRatio, String icon, String type, int warnCount, int warnPriority) {
            this.id = id;
            this.xRatio = xRatio;
            this.yRatio = yRatio;
            this.icon = icon;
            this.type = type;
            this.warnCount = warnCount;
            this.warnPriority = warnPriority;
        }
    }

    public interface OnImageClickListener {
        void onImageClick(IconBean bean);
    }

    public interface OnIconClickListener {
        void onIconClick(View v);
    }

    public interface OnLayoutReadyListener {
        void onLayoutReady();
    }
}
