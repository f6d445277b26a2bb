/*
 * Builds the emoji store's screens in code: a title bar, the store list page, a banner, list and
 * group rows, and an error/loading panel. Each builder creates a fresh view tree, gives the
 * children that callers need fixed literal ids, and records those ids in a HashMap under string
 * keys. The map is set as the root's tag, so callers can look up a child by its key and then call
 * findViewById. Builders are independent except that createStoreList embeds createTitleBar's
 * result. Colors and sizes come from ResourceUtils lookups with literal fallbacks, or directly
 * from literals.
 */
package app.emoji.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmptyLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLoadLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.garlatro.library.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import com.garlatro.library.util.DensityUtils;

/**
 * Builds views in code. Each returned root view carries, as its tag, a map from
 * view names to the ids assigned to its children.
 */
public class LayoutFactory {

    /**
     * Returns a RelativeLayout with a back button on the left, a centered title, and a FrameLayout
     * on the right. The FrameLayout holds a hidden sort label and a hidden add/settings icon. The
     * tag map has three entries, for the back button, title text and add icon, plus one for the
     * sort label.
     */
    @SuppressLint("NewApi")
    public static View createTitleBar(Context context){

        // Keys put here describe only this bar's children. When the bar is embedded by
        // createStoreList, this map stays on the bar's own tag and is not merged into the parent's
        // map.
        Map<String, Integer> map = new HashMap<>();

        RelativeLayout titlebar = new RelativeLayout(context);
        titlebar.setBackgroundColor(ResourceUtils.getColor("bqmm_titlebar_bg", 0xFF2E2E2E));
        // The height is read from the "bqmm_titlebar_height" dimension when ResourceUtils finds
        // it, otherwise 55 dp. It is applied with -1 (MATCH_PARENT) width.
        int titleBarHeight = ResourceUtils.getDimension("bqmm_titlebar_height", DensityUtils.dip2px(55));
        titlebar.setLayoutParams(new RelativeLayout.LayoutParams(-1, titleBarHeight));

        //titlebar left button
        LinearLayout titlebar_ll_back = new LinearLayout(context);
        // The id is set before the view is added, so the "titleViewButtonBack" key resolves as
        // soon as the tree is returned.
        titlebar_ll_back.setId(0x1E000001);
        map.put("titleViewButtonBack", 0x1E000001);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dip2px(40), DensityUtils.dip2px(30));
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        titlebar_ll_back.setPadding(DensityUtils.dip2px(10),0,0,0);
        titlebar_ll_back.setLayoutParams(params);

        ImageView titlebar_ll_iv_back = new ImageView(context);
        // The arrow image fills its 40x30 dp container. The container's 10 dp left padding is what
        // moves the arrow off the screen edge.
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titlebar_ll_iv_back.setBackgroundResource(ResourceUtils.getIdentifier("drawable", "bqmm_back"));
        vlp.gravity = Gravity.CENTER_VERTICAL;
        titlebar_ll_iv_back.setLayoutParams(vlp);

        titlebar_ll_back.addView(titlebar_ll_iv_back);

        titlebar.addView(titlebar_ll_back);

        //title text
        TextView tv_title = new TextView(context);
        // WRAP_CONTENT width with MATCH_PARENT height, centered both ways, so a short title sits
        // in the middle of the bar regardless of the side buttons.
        params = new RelativeLayout.LayoutParams(-2, -1);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tv_title.setId(0x1E000002);
        map.put("titleViewTextViewText", 0x1E000002);
        tv_title.setTextColor(ResourceUtils.getColor("bqmm_titletext_tc", 0xFFFFFFFF));
        // The size is in raw pixels: the dimension lookup's result is used as-is, and the fallback
        // 19 is 19 px, not sp.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension("bqmm_title_text_size", 19));
        // A marquee only scrolls while the TextView is single-line and focused or selected. That
        // is why the focusable flags and setSingleLine follow.
        tv_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setSingleLine();
        tv_title.setLayoutParams(params);
        titlebar.addView(tv_title);

        // A wrapper pinned to the right edge with a 15 dp end margin. The sort label and the add
        // icon are both stacked inside it, so whichever is made visible appears in the same spot.
        FrameLayout fl = new FrameLayout(context);
        params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(0, 0, DensityUtils.dip2px(15), 0);
        fl.setLayoutParams(params);


        //titlebar right button
        ImageView titlebar_ll_iv_add = new ImageView(context);
        titlebar_ll_iv_add.setId(0x1E000003);
        map.put("titleViewImageViewAdd", 0x1E000003);
        params = new RelativeLayout.LayoutParams(DensityUtils.dip2px(30), DensityUtils.dip2px(30));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(0, 0, DensityUtils.dip2px(15), 0);
        titlebar_ll_iv_add.setBackgroundResource(ResourceUtils.getIdentifier("drawable", "bqmm_setting2x"));
        // Starts GONE, so the right side is empty until a caller shows this icon or the sort
        // label.
        titlebar_ll_iv_add.setVisibility(View.GONE);
        titlebar_ll_iv_add.setLayoutParams(params);



        TextView titlebar_ll_tv_sort = new TextView(context);
        titlebar_ll_tv_sort.setId(0x1E000004);
        map.put("titleViewTextViewSort", 0x1E000004);
        params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(0, 0, DensityUtils.dip2px(15), 0);
        titlebar_ll_tv_sort.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension("bqmm_sort_button_text_size", 20));
        titlebar_ll_tv_sort.setTextColor(ResourceUtils.getColor("bqmm_sort_button_color", Color.WHITE));
        // Also GONE by default. Showing both this and the add icon would overlap them, because the
        // FrameLayout stacks its children.
        titlebar_ll_tv_sort.setVisibility(View.GONE);
        titlebar_ll_tv_sort.setLayoutParams(params);

        // Added before the icon, so the icon draws on top if both become visible.
        fl.addView(titlebar_ll_tv_sort);

        fl.addView(titlebar_ll_iv_add);

        titlebar.addView(fl);

        // The tag is set last, after every id has been entered into the map.
        titlebar.setTag(map);

        return titlebar;
    }

    /**
     * Returns a vertical, white LinearLayout stacking three parts: the title bar, a hidden
     * failed-load panel, and a RelativeLayout. The RelativeLayout layers an EmptyLayout over an
     * ExpandableListView. Its tag map covers these children only; title bar children must be found
     * through the title bar's own tag.
     */
    @SuppressLint("NewApi")
    public static View createStoreList(Context context){
        Map<String, Integer> map = new HashMap<>();

        LinearLayout rootView = new LinearLayout(context);
        rootView.setId(0x1F000001);
        map.put("storeListViewRoot", 0x1F000001);
        LayoutParams rootlp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        rootView.setLayoutParams(rootlp);

        View titleBar = createTitleBar(context);
        // This overwrites any id the title bar had and registers it as "storeListViewTitleView",
        // so callers can find the bar and then read its tag.
        titleBar.setId(0x1F000002);
        map.put("storeListViewTitleView", 0x1F000002);
        rootView.addView(titleBar);

        FailedLoadLayout failedLoadLayout = new FailedLoadLayout(context);
        failedLoadLayout.setId(0x1F000003);
        map.put("storeListFailedlLoadLayout", 0x1F000003);
        // MATCH_PARENT height in a vertical LinearLayout. Once this panel is made visible, it
        // takes the space below the title bar and leaves none for the list area added after it.
        // While GONE, it takes no space.
        failedLoadLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        failedLoadLayout.setVisibility(View.GONE);
        rootView.addView(failedLoadLayout);

        RelativeLayout center_rl = new RelativeLayout(context);
        center_rl.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ExpandableListView lv = new ExpandableListView(context);
        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        // With no divider, no group indicator and no scrollbar, row decoration is left to the row
        // views themselves, such as the divider line in createListItem and createGroupItem.
        lv.setDivider(null);
        lv.setVerticalScrollBarEnabled(false);
        lv.setScrollingCacheEnabled(true);
        lv.setGroupIndicator(null);
        lv.setId(0x1F000004);
        map.put("storeListExpandableListView", 0x1F000004);
        lv.setLayoutParams(plp);
        center_rl.addView(lv);

        // Added after the list in the same RelativeLayout and also MATCH_PARENT, so it draws on
        // top of the list. Its visibility decides whether the list shows through.
        EmptyLayout el = new EmptyLayout(context);
        el.setId(0x1F000005);
        map.put("storeListEmptyLayout", 0x1F000005);
        plp = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        el.setLayoutParams(plp);
        center_rl.addView(el);

        rootView.addView(center_rl);
        rootView.setTag(map);


        return rootView;
    }

    /**
     * Returns a RelativeLayout with a grey placeholder image and a ViewPager of the same height. A
     * bottom-aligned strip holds a hidden caption and a horizontal RadioGroup for page indicators.
     */
    public static View createBanner(Context context){

        Map<String, Integer> map = new HashMap<>();

        RelativeLayout rl = new RelativeLayout(context);
        // AbsListView.LayoutParams is the params type used for list row and header views, which
        // suits placing this banner inside a list.
        rl.setLayoutParams(new AbsListView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView imgError = new ImageView(context);
        imgError.setId(0x21000001);
        map.put("bannerImageViewError", 0x21000001);
        // The height is screen width divided by 1.8, truncated by the int cast. For example, a
        // 1080 px wide screen gives 600 px, and 720 px gives 400 px. The pager below uses the same
        // formula so the two match exactly.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils.getScreenWidth(context) / 1.8));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgError.setLayoutParams(lp);
        imgError.setBackgroundColor(0xDDBCBCBC);
        // Added before the pager, so the grey block sits underneath it and is seen only where the
        // pager draws nothing.
        rl.addView(imgError);

        ViewPager vp = new ViewPager(context);
        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils.getScreenWidth(context) / 1.8));
        // The pager's id must be set before the ALIGN_BOTTOM rule below reads vp.getId(). Without
        // an id, that rule would have no valid anchor.
        vp.setId(0x21000002);
        map.put("bannerViewPager", 0x21000002);
        vp.setLayoutParams(plp);
        rl.addView(vp);

        LinearLayout bll = new LinearLayout(context);
        RelativeLayout.LayoutParams bllp = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // Aligning the strip's bottom to the pager's bottom overlays the caption and indicator
        // dots on the lower edge of the image area rather than below it.
        bllp.addRule(RelativeLayout.ALIGN_BOTTOM, vp.getId());
        bll.setOrientation(LinearLayout.VERTICAL);
        bll.setLayoutParams(bllp);
        TextView tv = new TextView(context);
        tv.setId(0x21000003);
        map.put("bannerTextViewText", 0x21000003);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The caption is GONE by default, so only the 10 dp indicator row shows until a caller
        // reveals the text.
        tv.setVisibility(View.GONE);
        tv.setLayoutParams(llp);
        bll.addView(tv);
        RadioGroup rg = new RadioGroup(context);
        rg.setId(0x21000004);
        map.put("bannerRadioGroupPoints", 0x21000004);
        bll.setOrientation(LinearLayout.VERTICAL);
        // The RadioGroup is 10 dp tall and lays its buttons out horizontally, centered. Callers
        // are expected to add one button per page.
        llp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(10));
        rg.setGravity(Gravity.CENTER_HORIZONTAL);
        rg.setOrientation(LinearLayout.HORIZONTAL);
        rg.setLayoutParams(llp);
        bll.addView(rg);

        rl.addView(bll);

        rl.setTag(map);
        return rl;
    }

    /**
     * Returns one store row: a 63 dp thumbnail on the left and a "new" badge image. It also has a
     * DownloadButton on the right and, between them, a vertical stack of title, two-line
     * introduction and hidden time text. A 2 px divider sits at the bottom.
     */
    @SuppressLint("NewApi")
    public static View createListItem(Context context){
        Map<String, Integer> map = new HashMap<>();

        RelativeLayout rl  = new RelativeLayout(context);
        AbsListView.LayoutParams rllp = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The background comes from DrawableFactory.createItemBackground and is applied to the
        // whole row.
        rl.setBackgroundDrawable(DrawableFactory.createItemBackground(context));
        rl.setId(0x22000001);
        map.put("listItemRoot", 0x22000001);
        rl.setLayoutParams(rllp);

        ImageView iv = new ImageView(context);
        RelativeLayout.LayoutParams ivplp = new RelativeLayout.LayoutParams(DensityUtils.dip2px(63), DensityUtils.dip2px(63));
        // The 15 dp margins on every side make the row at least 63 + 30 = 93 dp tall. The divider
        // below is anchored beneath this image, so it sits after the bottom margin.
        ivplp.setMargins(DensityUtils.dip2px(15), DensityUtils.dip2px(15), DensityUtils.dip2px(15), DensityUtils.dip2px(15));
        iv.setLayoutParams(ivplp);
        iv.setId(0x22000002);
        map.put("listItemImageView", 0x22000002);
        rl.addView(iv);

        ImageView ivNewEmoji = new ImageView(context);
        ivNewEmoji.setId(0x22000003);
        map.put("listItemImageViewNewEmoji", 0x22000003);
        RelativeLayout.LayoutParams iv_plp = new RelativeLayout.LayoutParams(DensityUtils.dip2px(40), DensityUtils.dip2px(40));
        iv_plp.setMargins(DensityUtils.dip2px(10), 0, 0, 0);
        iv_plp.addRule(RelativeLayout.ALIGN_TOP);
        ivNewEmoji.setLayoutParams(iv_plp);
        ivNewEmoji.bringToFront();
        // The badge image is loaded from the assets file "bqmm_new3x.png" through DrawableFactory,
        // not from drawable resources.
        ivNewEmoji.setImageDrawable(DrawableFactory.getDrawableFromAssets("bqmm_new3x.png", context));

        rl.addView(ivNewEmoji);

        DownloadButton btn = new DownloadButton(context);
        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(DensityUtils.dip2px(65), DensityUtils.dip2px(35));
        // The button's id is set here, before the content column uses LEFT_OF on it further down.
        btn.setId(0x22000004);
        map.put("listItemButtonDownload", 0x22000004);
        plp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        plp.addRule(RelativeLayout.CENTER_VERTICAL);
        plp.setMargins(0, 0, DensityUtils.dip2px(10), 0);
        btn.setTextColor(0xFF36CAB6);
        btn.setGravity(Gravity.CENTER);
        // The text cover color is read from "bqmm_download_button_text_color_downloading", with
        // white as the fallback. The base text color is the fixed literal set just above.
        btn.setTextCoverColor(ResourceUtils.getColor("bqmm_download_button_text_color_downloading", 0xFFFFFFFF));
        btn.setBackgroundDrawable(DrawableFactory.createDownloadButtonBackground(context));
        btn.setLayoutParams(plp);
        rl.addView(btn);

        TextView tvDivide = new TextView(context);
        // The height is 2 raw pixels, not dp, so the line stays two pixels thick on every screen
        // density.
        RelativeLayout.LayoutParams tvDivideLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        tvDivideLp.addRule(RelativeLayout.BELOW, iv.getId());
        tvDivideLp.setMargins(DensityUtils.dip2px(10), 0, DensityUtils.dip2px(10), 0);
        tvDivide.setBackgroundColor(0xFFBCBCBC);
        tvDivide.setLayoutParams(tvDivideLp);
        rl.addView(tvDivide);

        LinearLayout mll = new LinearLayout(context);
        plp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mll.setId(0x22000005);
        map.put("listItemLinearLayoutContent", 0x22000005);
        plp.addRule(RelativeLayout.CENTER_VERTICAL);
        // RIGHT_OF the thumbnail and LEFT_OF the button confine the text column between them. Both
        // anchors rely on ids assigned earlier in this method.
        plp.addRule(RelativeLayout.RIGHT_OF, iv.getId());
        plp.addRule(RelativeLayout.LEFT_OF, btn.getId());
        plp.setMargins(0, 0, DensityUtils.dip2px(5), 0);
        mll.setOrientation(LinearLayout.VERTICAL);
        mll.setLayoutParams(plp);

        TextView tv = new TextView(context);
        LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is kept to one line and cut with an ellipsis at the end. This keeps long names
        // from pushing into the button.
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setId(0x22000006);
        map.put("listItemTextViewTitle", 0x22000006);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv.setTextColor(0xFF303030);

        tv.setLayoutParams(tvp);
        mll.addView(tv);
        tv = new TextView(context);
        tvp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xFFBCBCBC);
        // The introduction may wrap to at most two lines.
        tv.setMaxLines(2);
        tv.setId(0x22000007);
        map.put("listItemTextViewIntroduction", 0x22000007);
        tvp.setMargins(0, DensityUtils.dip2px(5), 0, 0);
        tv.setLayoutParams(tvp);
        mll.addView(tv);
        tv = new TextView(context);
        tvp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xFF9A9A9A);
        // The time line is GONE by default and takes no space until shown.
        tv.setVisibility(View.GONE);
        tv.setId(0x22000008);
        map.put("listItemTextViewTime", 0x22000008);
        tvp.setMargins(0, DensityUtils.dip2px(5), 0, 0);
        tv.setLayoutParams(tvp);
        mll.addView(tv);

        rl.addView(mll);
        rl.setTag(map);
        return rl;
    }


    /**
     * Returns a section header row: a 16 sp grey title with 14 dp margins and a 2 px divider under
     * it, on a white background.
     */
    public static View createGroupItem(Context context){
        Map<String, Integer> map = new HashMap<>();

        RelativeLayout rl = new RelativeLayout(context);
        AbsListView.LayoutParams rllp = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rl.setBackgroundColor(Color.WHITE);
        rl.setLayoutParams(rllp);

        TextView tv = new TextView(context);
        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xFF6F6F6F);
        tv.setId(0x22000009);
        // The key is stored with the spelling "groupItmeTextViewTitle". Lookups must use that
        // exact string.
        map.put("groupItmeTextViewTitle", 0x22000009);
        plp.setMargins(DensityUtils.dip2px(14), DensityUtils.dip2px(14), DensityUtils.dip2px(14), DensityUtils.dip2px(14));
        tv.setLayoutParams(plp);
        rl.addView(tv);

        TextView tvDivide = new TextView(context);
        RelativeLayout.LayoutParams tvDivideLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        // The divider is anchored BELOW the title, so the title's id must already be set when this
        // rule reads it.
        tvDivideLp.addRule(RelativeLayout.BELOW, tv.getId());
        tvDivideLp.setMargins(DensityUtils.dip2px(10), 0, DensityUtils.dip2px(10), 0);
        tvDivide.setBackgroundColor(0xffbcbcbc);
        tvDivide.setLayoutParams(tvDivideLp);
        rl.addView(tvDivide);

        rl.setTag(map);
        return rl;
    }

    /**
     * Returns a light grey, full-size panel with a vertical column centered in it. The column
     * holds an image and a 30 dp progress spinner sharing one RelativeLayout, and a two-line
     * message under them. Initially only the spinner and the empty message area show.
     */
    @SuppressLint("NewApi")
    public static View createErrorLayout(Context context){
        Map<String, Integer> map = new HashMap<String, Integer>();

        RelativeLayout rl = new RelativeLayout(context);
        rl.setId(0x23000001);
        map.put("errorLayoutRoot", 0x23000001);
        rl.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rl.setBackgroundColor(0xffebebeb);
        LinearLayout rlll = new LinearLayout(context);
        // The column is added before its params are set. This works because the
        // RelativeLayout.LayoutParams set next replace the defaults before the view is laid out.
        rl.addView(rlll);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlll.setOrientation(LinearLayout.VERTICAL);
        rlll.setLayoutParams(rlp);
        RelativeLayout center_rl = new RelativeLayout(context);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        llp.gravity = Gravity.CENTER_HORIZONTAL;
        center_rl.setLayoutParams(llp);
        ImageView iv_loading = new ImageView(context);
        iv_loading.setId(0x23000002);
        map.put("errorLayoutImageView", 0x23000002);
        RelativeLayout.LayoutParams ivplp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iv_loading.setContentDescription(null);
        iv_loading.setBackgroundDrawable(DrawableFactory.getDrawableFromAssets("bqmm_failload.png", context));
        // The failure image starts GONE while the spinner is visible, so the panel opens in its
        // loading state. Callers switch between the two.
        iv_loading.setVisibility(View.GONE);
        iv_loading.setLayoutParams(ivplp);
        center_rl.addView(iv_loading);
        ProgressBar pgb = new ProgressBar(context);
        pgb.setId(0x23000003);
        map.put("errorLayoutProgress", 0x23000003);
        RelativeLayout.LayoutParams mpl = new RelativeLayout.LayoutParams(DensityUtils.dip2px(30), DensityUtils.dip2px(30));
        // The spinner is centered horizontally, while the image has no position rules and sits at
        // the top-left of the same container.
        mpl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pgb.setLayoutParams(mpl);
        center_rl.addView(pgb);
        rlll.addView(center_rl);
        TextView tv_empty = new TextView(context);
        LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvp.gravity = Gravity.CENTER;
        tv_empty.setGravity(Gravity.CENTER_HORIZONTAL);
        tv_empty.setId(0x23000004);
        map.put("errorLayoutTextView", 0x23000004);
        tvp.setMargins(0, DensityUtils.dip2px(10), 0, 0);
        // setLines(2) reserves exactly two lines of height, so swapping between short and long
        // messages does not shift the panel's layout.
        tv_empty.setLines(2);
        tv_empty.setTextColor(0xFFBCBCBC);
        tv_empty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_empty.setLayoutParams(tvp);
        rlll.addView(tv_empty);

        // The tag map holds four ids, for the root, image, progress bar and message.
        rl.setTag(map);

        return rl;
    }
}
