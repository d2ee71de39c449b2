/*
 * Butter Knife binding that stores the search box, refresh layout and list in the activity and
 * sends debounced search-button clicks to onClick. Unbind clears those fields and detaches the
 * listener, and it throws if called a second time.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class QueryTourConfListActivity_ViewBinding implements Unbinder {
  private QueryTourConfListActivity target;

  /**
   * The search button has no activity field, so this reference exists only for unbind to remove
   * its listener.
   */
  private View btnTourConfSearchView;

  public QueryTourConfListActivity_ViewBinding(QueryTourConfListActivity target) {
    // The lookup root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QueryTourConfListActivity_ViewBinding(final QueryTourConfListActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_tourConf_name = Utils.findRequiredViewAsType(source, R.id.et_tourConf_name, "field 'et_tourConf_name'", EditText.class);
    target.sr_tourConf = Utils.findRequiredViewAsType(source, R.id.sr_tourConf, "field 'sr_tourConf'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tourConf, "field 'recyclerView'", RecyclerView.class);
    // The description string only appears in the exception message if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_tourConf_search, "method 'onClick'");
    btnTourConfSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QueryTourConfListActivity target = this.target;
    // Nulling target below makes this check reject any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tourConf_name = null;
    target.sr_tourConf = null;
    target.recyclerView = null;

    btnTourConfSearchView.setOnClickListener(null);
    btnTourConfSearchView = null;
  }
}
