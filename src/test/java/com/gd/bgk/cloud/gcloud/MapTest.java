/*
 * Drives the map screens as a user would, under Robolectric against the stub backend: the map
 * reached from Home, the project dialog opened from a marker, the picture map opened from the
 * dialog's picture, nested picture maps and the photo viewer. Each test checks what a screen shows
 * and which activity and extras each tap starts. The helpers chain together: map() opens Home and
 * taps the map button, mapDialog() taps a marker and takes the started dialog, and picMap() taps
 * the dialog's picture and waits in placed() until the list and the dots both match the expected
 * node count. setUp signs in before every test. The focus test changes backend state and undoes it
 * before it ends.
 */
package com.gd.bgk.cloud.gcloud;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.gd.bgk.cloud.gcloud.activity.HomeActivity;
import com.gd.bgk.cloud.gcloud.activity.MapActivity;
import com.gd.bgk.cloud.gcloud.activity.MapDialogActivity;
import com.gd.bgk.cloud.gcloud.activity.PhotoActivity;
import com.gd.bgk.cloud.gcloud.activity.PicMapActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryHistoryDataActivity;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.view.ImageDotLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;

import stubs.backend.BackendServer;

import static com.gd.bgk.cloud.gcloud.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Project map, map node dialog, picture map, focus and photo. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Title of the project's marker and of its dialog, and the projectName extra the picture map
     * receives.
     */
    private static final String PROJECT = "东江水库大坝安全监测";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts signed in as admin.
        servers();
        signIn("admin", "123456");
    }

    @Test
    public void mapShowsNodesAndWarnedPointsAndOpensNodeOnTap() throws Exception {
        MapActivity map = map();
        // The node list comes straight from the backend with the same token, so the expected
        // marker counts follow the data the screen loads rather than fixed numbers.
        List<QueryMapNodeListBean> nodes = new Gson().<ResponseParams<List<QueryMapNodeListBean>>>fromJson(
                post("map/queryMapNodeList.do", token()),
                new TypeToken<ResponseParams<List<QueryMapNodeListBean>>>() { }.getType()).getData();
        int warned = 0;
        for (QueryMapNodeListBean node : nodes) {
            // A node counts as warned only when its type is "point" and its warnCount is above 0,
            // so warned nodes of any other type get no second marker.
            warned += node.getType().equals("point") && node.getWarnCount() > 0 ? 1 : 0;
        }
        // For example, 5 nodes of which 2 are warned points give 7 markers.
        int markers = nodes.size() + warned;
        // Waits for the exact total, so surplus markers fail as well as missing ones.
        waitFor("a marker per node and a second one per warned point", () -> aMap(map).getMapScreenMarkers().size() == markers);
        // Without at least one warned point, the check for twice-shown names below would pass
        // without testing anything.
        assertTrue(warned > 0);
        for (QueryMapNodeListBean node : nodes) {
            int same = 0;
            for (Marker m : aMap(map).getMapScreenMarkers()) {
                same += node.getName().equals(m.getTitle()) ? 1 : 0;
            }
            // The node name is the failure message. Counting by title needs node names to be
            // unique, since two nodes sharing a name would add to each other's count.
            assertEquals(node.getName(), node.getType().equals("point") && node.getWarnCount() > 0 ? 2 : 1, same);
        }
        // BD-09 23.1676 on the Baidu map is about 0.006 further south on AMap
        assertEquals(23.1616, marker(map, "渗压计P1").getPosition().latitude, 0.0005);

        // Tapping a point's marker only fills the info window, which is why no activity may be
        // started.
        aMap(map).onMarkerTapped(marker(map, "渗压计P1"));
        assertEquals("渗压计P1", text(map, R.id.tv_infoWindow_name));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The project's marker instead opens the dialog and passes the whole node, serialized,
        // under "obj".
        aMap(map).onMarkerTapped(marker(map, PROJECT));
        QueryMapNodeListBean obj = (QueryMapNodeListBean) nextIntent(MapDialogActivity.class).getSerializableExtra("obj");
        assertEquals("1", obj.getId());
        assertEquals(PROJECT, obj.getName());
    }

    @Test
    public void mapDialogShowsProjectAndFocusedPointsAndOpensThem() throws Exception {
        MapDialogActivity dialog = mapDialog(map(), PROJECT);
        // The adapter holds one item that is not a parameter row, plus one per parameter of the
        // focused points: 3 means 2 parameters.
        waitFor("the focused point's parameters", () -> dialog.<RecyclerView>findViewById(R.id.rv_drawer_focus).getAdapter().getItemCount() == 3);
        assertEquals(PROJECT, text(dialog, R.id.tv_inDrawer_title));
        // The latitude is shown with six decimals.
        assertEquals("23.165200", text(dialog, R.id.tv_drawer_lat));
        assertEquals("水利工程", text(dialog, R.id.tv_drawer_projectType));
        assertEquals("水利", text(dialog, R.id.tv_drawer_industryType));
        // The rl_suoshugongcheng row is hidden for this project node.
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_suoshugongcheng).getVisibility());
        waitFor("the picture", () -> loaded(dialog.findViewById(R.id.iv_inDrawer_pic)));
        // Position 1 is the first parameter row, because position 0 is the adapter's extra item.
        View row = row(list(dialog, R.id.rv_drawer_focus), 1);
        assertEquals("渗压计P1", text(row, R.id.tv_mapFocus_name));
        assertEquals("水位（m）", text(row, R.id.tv_mapFocus_wuliliang));
        // The value comes from the newest data, so only its presence is checked.
        assertFalse(text(row, R.id.tv_mapFocus_value).isEmpty());

        // The history screen gets the name and the unit as separate extras, although the row shows
        // them together as 水位（m）.
        click(row);
        Intent history = nextIntent(QueryHistoryDataActivity.class);
        assertEquals("10011", history.getStringExtra("paraId"));
        assertEquals("水位", history.getStringExtra("paraName"));
        assertEquals("m", history.getStringExtra("unit"));
        click(dialog, R.id.iv_inDrawer_pic);
        Intent pic = nextIntent(PicMapActivity.class);
        // Only the path is fixed, because the stub server's host and port vary.
        assertTrue(pic.getStringExtra("url").endsWith("/files/site_1.png"));
        assertEquals("1", pic.getStringExtra("projectId"));
        assertEquals(PROJECT, pic.getStringExtra("projectName"));
        click(dialog, R.id.iv_drawer_close);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void pictureMapPlacesDotsHighlightsPointsAndOpensNodes() throws Exception {
        // The decimal commas must not disturb the dot ratios checked below.
        Locale.setDefault(Locale.GERMANY); // a device that writes decimal commas
        // The project's picture carries 3 nodes.
        PicMapActivity pic = picMap(mapDialog(map(), PROJECT), 3);
        assertEquals(PROJECT, pic.getTitle().toString());
        ImageDotLayout dots = pic.findViewById(R.id.idl_idl_photo);
        // 坝顶位移G1 at pixel (500, 200) from the bottom left of the 1000x800 scaled picture
        ImageDotLayout.IconBean g1 = (ImageDotLayout.IconBean) dots.getIconImage(2).getTag();
        // xRatio is 500 / 1000 = 0.5.
        assertEquals(0.5f, g1.xRatio, 0.001f);
        // yRatio counts from the top: (800 - 200) / 800 = 0.75.
        assertEquals(0.75f, g1.yRatio, 0.001f);

        // Tapping a point's row highlights its dot by showing the title on it, leaves the other
        // dots' titles empty, and starts nothing.
        click(row(list(pic, R.id.rv_picMap_list), 2));
        assertEquals("坝顶位移G1", text(dots.getIconView(2), R.id.tv_layout_picMap_title));
        assertEquals("", text(dots.getIconView(0), R.id.tv_layout_picMap_title));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Row 0 is a section node (id 101) rather than a point, so tapping it starts another
        // picture map with the section's own picture.
        click(row(list(pic, R.id.rv_picMap_list), 0));
        Intent section = nextIntent(PicMapActivity.class);
        assertTrue(section.getStringExtra("url").endsWith("/files/site_101.png"));
        assertEquals("101", section.getStringExtra("projectId"));
        assertEquals("左岸标段", section.getStringExtra("projectName"));
        // The section's picture has 2 nodes, and the detail button of row 1 opens a dialog naming
        // the point.
        PicMapActivity nested = placed(open(PicMapActivity.class, section), 2);
        click(row(list(nested, R.id.rv_picMap_list), 1).findViewById(R.id.btn_picMap_detail));
        assertEquals("位移计D1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_picPointDetail_name)).getText().toString());
    }

    @Test
    public void focusToggleAddsAndRemovesPointInMapDialog() throws Exception {
        // The same MapActivity is kept, so that the second dialog opened from it loads the focus
        // list again after the change.
        MapActivity map = map();
        PicMapActivity pic = picMap(mapDialog(map, PROJECT), 3);
        // Row 2 is 坝顶位移G1. Its detail dialog holds the focus checkbox, which starts unchecked.
        click(row(list(pic, R.id.rv_picMap_list), 2).findViewById(R.id.btn_picMap_detail));
        CheckBox focus = ShadowDialog.getLatestDialog().findViewById(R.id.cb_picPointDetail_focus);
        assertFalse(focus.isChecked());
        click(focus);
        // The toast is the sign that the backend accepted the focus.
        waitFor("the focus", () -> "关注成功".equals(toast()));

        MapDialogActivity dialog = mapDialog(map, PROJECT);
        // 5 = the extra item + the 2 parameters already focused + G1's 2 parameters.
        waitFor("the new focused point's two parameters", () -> dialog.<RecyclerView>findViewById(R.id.rv_drawer_focus).getAdapter().getItemCount() == 5);
        String names = "";
        // The loop starts at 1 to skip the extra item. The comma-joined names let the check below
        // require G1 on two consecutive rows.
        for (int i = 1; i < 5; i++) {
            names += text(row(list(dialog, R.id.rv_drawer_focus), i), R.id.tv_mapFocus_name) + ",";
        }
        assertTrue(names, names.contains("坝顶位移G1,坝顶位移G1,"));

        // The same checkbox is still held, and unchecking it restores the backend. The direct post
        // then confirms that G1 is no longer among the project's focused data.
        click(focus);
        waitFor("the unfocus", () -> "已取消关注".equals(toast()));
        assertFalse(post("map/queryProjectFocusNewestData.do", token() + "&projectId=1").contains("坝顶位移G1"));
    }

    @Test
    public void photoShowsPictureAndClosesOnTap() throws Exception {
        // The URL points at the stub backend's own port.
        PhotoActivity photo = open(PhotoActivity.class, new Intent().putExtra("url",
                "http://127.0.0.1:" + BackendServer.start().getPort() + "/files/tour_1.png"));
        ImageView view = photo.findViewById(R.id.imageView9);
        waitFor("the picture", () -> loaded(view));
        // One tap anywhere on the picture closes the viewer.
        click(view);
        assertTrue(photo.isFinishing());
    }

    @Test
    public void projectWithoutFocusOrPictureNodesHidesFocusAndShowsBarePicture() throws Exception {
        // 滨江泵站 has no focused points and no nodes on its picture.
        MapDialogActivity dialog = mapDialog(map(), "滨江泵站");
        waitFor("the focus section to hide", () -> dialog.findViewById(R.id.textView27).getVisibility() == View.GONE);
        // Only the extra item is left once the focus section is hidden.
        assertEquals(1, dialog.<RecyclerView>findViewById(R.id.rv_drawer_focus).getAdapter().getItemCount());
        click(dialog, R.id.iv_inDrawer_pic);
        PicMapActivity pic = next(PicMapActivity.class);
        ImageDotLayout dots = pic.findViewById(R.id.idl_idl_photo);
        // Child 0 of the dot layout is the picture itself, and dots are added after it; that is
        // why placed() expects 1 + nodes children.
        waitFor("the picture", () -> ((ImageView) dots.getChildAt(0)).getDrawable() != null);
        // Waiting for any pending work before counting means a dot placed late would still be
        // caught.
        settle();
        assertEquals(1, dots.getChildCount());
        assertEquals(0, list(pic, R.id.rv_picMap_list).getAdapter().getItemCount());
    }

    /** Whether Glide has put the downloaded picture in (crossfaded in over the placeholder, or alone). */
    private static boolean loaded(ImageView view) {
        // null, a placeholder or an error drawable all give false.
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            // During a crossfade, layer 1 is the incoming picture and layer 0 is what it fades in
            // over.
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        return shown instanceof GlideBitmapDrawable;
    }

    /** The map as the user reaches it: the map button of the home screen's data tab. */
    private static MapActivity map() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.iv_dataQuery_map);
        // The map screen must have been started by that tap, not opened directly.
        return next(MapActivity.class);
    }

    private static AMap aMap(MapActivity map) {
        return map.<MapView>findViewById(R.id.map_map).getMap();
    }

    private static Marker marker(MapActivity map, String title) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable. The scan is
        // repeated until a marker with the title exists, and the first match is returned.
        Marker[] found = new Marker[1];
        waitFor("the marker " + title, () -> {
            for (Marker m : aMap(map).getMapScreenMarkers()) {
                if (title.equals(m.getTitle())) {
                    found[0] = m;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static MapDialogActivity mapDialog(MapActivity map, String title) throws Exception {
        aMap(map).onMarkerTapped(marker(map, title));
        return next(MapDialogActivity.class);
    }

    private static PicMapActivity picMap(MapDialogActivity dialog, int nodes) throws Exception {
        click(dialog, R.id.iv_inDrawer_pic);
        // The caller gives how many nodes the picture must show before the test goes on.
        return placed(next(PicMapActivity.class), nodes);
    }

    /** The picture map once its nodes are listed and placed as dots on the picture. */
    private static PicMapActivity placed(PicMapActivity pic, int nodes) throws Exception {
        ImageDotLayout dots = pic.findViewById(R.id.idl_idl_photo);
        // Both conditions are needed: the list can fill before the dots are placed on the loaded
        // picture, or the other way round.
        waitFor("the nodes on the picture", () -> list(pic, R.id.rv_picMap_list).getAdapter().getItemCount() == nodes
                && dots.getChildCount() == 1 + nodes);
        return pic;
    }
}
