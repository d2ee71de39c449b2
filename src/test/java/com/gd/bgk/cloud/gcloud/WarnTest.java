/*
 * Covers the warning pages of Home's 预警 tab against the stub backend: the undealt and dealt lists,
 * the undealt count, dealing with a warning in its detail screen, and the send log reached from a
 * row's notice. setUp opens Home on that tab and waits until the list has loaded and settled and
 * the count has arrived; home and list are kept in fields for the helpers. Rows are found by their
 * content text, using the three fixed warnings below, never by position. The undealt count is read
 * from the sticky EventBus event that the screen posts.
 */
package com.gd.bgk.cloud.gcloud;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.HomeActivity;
import com.gd.bgk.cloud.gcloud.activity.WarnSendInforActivity;
import com.gd.bgk.cloud.gcloud.activity.WarnSendLogDetailActivity;
import com.gd.bgk.cloud.gcloud.bean.EventBusModel;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogBean;
import com.gd.bgk.cloud.gcloud.constants.EventBusConstants;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.List;

import static com.gd.bgk.cloud.gcloud.Jobs.*;
import static org.junit.Assert.assertEquals;

/** Warning lists and count, dealing with a warning, and its send log; reached as the 预警 tab of Home. */
@RunWith(RobolectricTestRunner.class)
public class WarnTest {

    /**
     * Content of the level-2 warning that is undealt at the start.
     */
    private static final String RULE_2 = "渗压计P2 水位 14.25m 超过二级预警值 14.20m";
    /**
     * Content of the level-3 warning that the dealing test moves to the dealt list.
     */
    private static final String RULE_3 = "拱顶沉降S1 沉降 12.8mm 超过三级预警值 12.5mm";
    /**
     * Content of a warning that is already dealt within the last day.
     */
    private static final String RULE_4 = "位移计D1 水平位移 3.52mm 超过二级预警值 3.50mm";

    private HomeActivity home;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        servers();
        signIn("admin", "123456");
        home = open(HomeActivity.class);
        click(home, R.id.rb_home_warn);
        list = list(home, R.id.rv_warnInfo);
        // All three conditions are needed: the warning listed, the count posted and no page still
        // loading. Only then do the row and count checks hold.
        waitFor("the last day's undealt warnings", () -> at(RULE_2) >= 0 && count() != null && settled());
    }

    @Test
    public void listsUndealtAndDealtWarningsWithLevelsAndCount() throws Exception {
        // The posted count must equal the rows listed and the tab's label.
        assertEquals(Integer.valueOf(rows().size()), count());
        assertEquals("预警(" + rows().size() + ")", text(home, R.id.rb_home_warn));
        showsLevels(0);

        WarnSendLogBean rule2 = rows().get(at(RULE_2));
        click(row(list, at(RULE_2)));
        Intent intent = nextIntent(WarnSendLogDetailActivity.class);
        // RULE_2's row passes rule 2, its own warning time, object type 1 and deal status 0
        // (undealt).
        assertEquals(2, intent.getIntExtra("ruleId", 0));
        assertEquals(rule2.getWarningTimeStr(), intent.getStringExtra("warningTime"));
        assertEquals(1, intent.getIntExtra("warnObjType", 0));
        assertEquals(0, intent.getIntExtra("dealStatus", -1));

        dealtTab();
        // The dealt tab must list RULE_4 and no longer list RULE_2.
        waitFor("the dealt warnings", () -> at(RULE_4) >= 0 && at(RULE_2) < 0 && settled());
        int oneDay = rows().size();
        // Seven days must give more dealt rows than one day.
        click(home, R.id.rb_qhd_seven);
        waitFor("the week's dealt warnings", () -> rows().size() > oneDay && settled());
        showsLevels(1);
    }

    @Test
    public void dealingAWarningMovesItToTheDealtListWithItsRemarks() throws Exception {
        // Kept so that the list after dealing can be expected to show one fewer.
        int undealt = count();
        click(row(list, at(RULE_3)));
        WarnSendLogDetailActivity detail = next(WarnSendLogDetailActivity.class);
        waitFor("the detail", () -> RULE_3.equals(text(detail, R.id.tv_warnInfoDetail_content)));
        assertEquals("三级", text(detail, R.id.tv_warnInfoDetail_priority));
        // An undealt detail shows the two remark fields and the send button. A dealt one hides all
        // three, as checked at the end.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.et_warnInfoDetail_dealRemark).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.et_warnInfoDetail_remarks).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_warnSend).getVisibility());
        ((EditText) detail.findViewById(R.id.et_warnInfoDetail_dealRemark)).setText("已到现场复核");
        ((EditText) detail.findViewById(R.id.et_warnInfoDetail_remarks)).setText("加密观测");
        click(detail, R.id.btn_warnSend);
        waitFor("the detail to close", detail::isFinishing);
        // EventBus 281 makes the list reload, with the new count
        waitFor("the undealt list without it", () -> at(RULE_3) < 0 && Integer.valueOf(undealt - 1).equals(count()) && settled());

        dealtTab();
        waitFor("the dealt warnings", () -> at(RULE_3) >= 0 && settled());
        // The dealt detail shows the remarks just entered and the user who dealt with the warning.
        click(row(list, at(RULE_3)));
        WarnSendLogDetailActivity dealt = next(WarnSendLogDetailActivity.class);
        waitFor("the dealt detail", () -> "已到现场复核".equals(text(dealt, R.id.tv_warnInfoDetail_dealRemark)));
        assertEquals("加密观测", text(dealt, R.id.tv_warnInfoDetail_remarks));
        assertEquals("管理员", text(dealt, R.id.tv_warnInfoDetail_dealUser));
        assertEquals(View.GONE, dealt.findViewById(R.id.et_warnInfoDetail_dealRemark).getVisibility());
        assertEquals(View.GONE, dealt.findViewById(R.id.et_warnInfoDetail_remarks).getVisibility());
        assertEquals(View.GONE, dealt.findViewById(R.id.btn_warnSend).getVisibility());
    }

    @Test
    public void noticeOpensTheWarningsSendLog() throws Exception {
        WarnSendLogBean rule2 = rows().get(at(RULE_2));
        click(row(list, at(RULE_2)).findViewById(R.id.view_warnInfo_notice));
        WarnSendInforActivity info = next(WarnSendInforActivity.class);
        waitFor("the send log", () -> RULE_2.equals(text(info, R.id.tv_warnSendInfo_content)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The send time must be the warning time plus 60000 ms, in the same format: 10:00:00
        // becomes 10:01:00.
        assertEquals(format.format(format.parse(rule2.getWarningTimeStr()).getTime() + 60000L), text(info, R.id.tv_warnSendInfo_sendTime));
        assertEquals("手机wap微信", text(info, R.id.tv_warnSendInfo_sendType));
        assertEquals("张三", text(info, R.id.tv_warnSendInfo_receivers));
    }

    /** Every row is of this deal status and shows its time, content and level in the level's colour. */
    private void showsLevels(int dealStatus) {
        int[] colours = {R.color.warn_1, R.color.warn_1, R.color.warn_2, R.color.warn_3}; // 0 (危急) shows as 一级
        for (int i = 0; i < rows().size(); i++) {
            View row = row(list, i);
            WarnSendLogBean bean = rows().get(i);
            // The deal status must match the tab being shown.
            assertEquals(dealStatus, bean.getDealStatus());
            assertEquals(bean.getWarningTimeStr(), text(row, R.id.tv_warnInfo_time));
            assertEquals(bean.getContent(), text(row, R.id.tv_warnInfo_detail));
            // Indexed by priority, so a priority outside 0 to 3 would throw here.
            assertEquals(new String[]{"一级", "一级", "二级", "三级"}[bean.getPriority()], text(row, R.id.tv_warnInfo_priority));
            // The level's background must be a plain ColorDrawable in the level's colour.
            assertEquals(home.getResources().getColor(colours[bean.getPriority()]),
                    ((ColorDrawable) row.findViewById(R.id.tv_warnInfo_priority).getBackground()).getColor());
        }
    }

    @SuppressWarnings("unchecked")
    private List<WarnSendLogBean> rows() {
        // The list's adapter is a BaseQuickAdapter of warnings, so the cast holds.
        return ((BaseQuickAdapter<WarnSendLogBean, ?>) list.getAdapter()).getData();
    }

    /** The list position of the warning with this content, or -1. */
    private int at(String content) {
        List<WarnSendLogBean> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            if (content.equals(rows.get(i).getContent())) {
                return i;
            }
        }
        return -1;
    }

    /** The undealt count last posted (sticky EventBus 4359). */
    private static Integer count() {
        EventBusModel model = EventBus.getDefault().getStickyEvent(EventBusModel.class);
        // Gives null until the count event has been posted, or when the sticky event holds another
        // code, so waits keep polling.
        return model == null || model.getCode() != EventBusConstants.UPDATE_WARN_INFO_NUM ? null : (Integer) model.getData();
    }

    /** The list is laid out and its load-more has ended (code 2), so no page answer is still on its way. */
    private boolean settled() {
        // Its result is not used.
        row(list, 0);
        return ended(list);
    }

    private void dealtTab() {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tab index 1 is the dealt list.
        click(tabs.getTabAt(1).view);
    }
}
