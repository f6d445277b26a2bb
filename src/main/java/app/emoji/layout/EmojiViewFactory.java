/*
 * Builds, entirely in code, the view trees for two emoji detail pages and two grid cells. Each
 * public method creates fresh views from the given Context and gives selected children fixed
 * integer ids. It records each id in a HashMap under a string name and stores that map as the root
 * view's tag. A caller can read the map back from the tag and pass an id to findViewById to reach
 * a child. Title bars come from LayoutFactory.createTitleBar, backgrounds and asset images from
 * DrawableFactory, sizes from DensityHelper and fixed text from StringsProvider.current. Every
 * call returns new views and a new map, so nothing is shared between calls.
 */
package app.emoji.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.config.StringsProvider;
import util.DensityHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLoadLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.garlatro.library.util.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and four static methods, so two calls to the same method give two unrelated trees,
 * each with its own id map.
 */
public class EmojiViewFactory {

    /**
     * 表情包详情页，子控件 id 以名称为键存入根布局的 tag
     *
     * @param context context
     */
    @SuppressLint("NewApi")
    public static View createEmojiDetailView(Context context){
        // Name-to-id pairs are collected here as children are created and attached as the root's
        // tag at the end; a child given no entry here cannot be looked up through the map.
        Map<String,Integer> ids = new HashMap<String,Integer>();

        // Despite the variable name, the root is a vertical LinearLayout that stacks the title
        // bar, the load-failure layout and the scroll view in the order they are added.
        LinearLayout relativeLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.setOrientation(LinearLayout.VERTICAL);
        relativeLayout.setLayoutParams(linearLayoutParams);

        View titleBarView = LayoutFactory.createTitleBar(context);
        // Each id literal is used twice, once for setId and once for the map entry; changing only
        // one of them makes the map name the wrong view or none.
        titleBarView.setId(436207617);
        ids.put("emojiDetailTitleView", 436207617);
        relativeLayout.addView(titleBarView);

        // Starts GONE. It and the scroll view both ask for MATCH_PARENT height in a vertical
        // LinearLayout, so once made visible it takes all the height left under the title bar and
        // the scroll view after it gets none; while GONE it takes no space.
        FailedLoadLayout errorLayout = new FailedLoadLayout(context);
        errorLayout.setId(436207618);
        ids.put("emojiDetailFailedlLoadLayout", 436207618);
        LinearLayout.LayoutParams errorLayoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        errorLayout.setLayoutParams(errorLayoutParams);
        errorLayout.setVisibility(View.GONE);
        relativeLayout.addView(errorLayout);

        ScrollView scrollView = new ScrollView(context);
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(scrollViewParams);

        // Only child of the ScrollView, which accepts a single child; its WRAP_CONTENT height lets
        // the column grow taller than the screen so the page scrolls.
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(contentLayoutParams);

        ImageView imageViewTitle = new ImageView(context);
        // Banner height is the screen width divided by 1.8, truncated by the int cast, giving a
        // 1.8:1 box: a 1080 px width gives 600 px, 720 px gives 400 px. FIT_XY then stretches the
        // image to exactly that box whatever its own aspect ratio.
        LinearLayout.LayoutParams imageViewTitleParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(DensityHelper.getScreenWidth(context)/1.8));
        imageViewTitle.setId(436207619);
        ids.put("emojiDetailImageViewTitle", 436207619);
        imageViewTitle.setScaleType(ImageView.ScaleType.FIT_XY);
        imageViewTitle.setLayoutParams(imageViewTitleParams);
        contentLayout.addView(imageViewTitle);


        // Header row of fixed 58dp height with 14dp side padding. RelativeLayout rules place its
        // children: the title pinned left, the type button centered, the download button pinned
        // right, all vertically centered.
        RelativeLayout relativeLayoutTitle = new RelativeLayout(context);
        LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityHelper.dpToPx(58));
        relativeLayoutTitle.setPadding(DensityHelper.dpToPx(14),0,DensityHelper.dpToPx(14),0);
        relativeLayoutTitle.setLayoutParams(relativeLayoutParams);
        TextView emojiDetailPackageTitle = new TextView(context);
        emojiDetailPackageTitle.setId(436207620);
        ids.put("emojiDetailPackageTitle", 436207620);
        RelativeLayout.LayoutParams emojiDetailPackageTitleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        emojiDetailPackageTitleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        emojiDetailPackageTitleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        emojiDetailPackageTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        emojiDetailPackageTitle.setTextColor(0xff303030);
        emojiDetailPackageTitle.setLayoutParams(emojiDetailPackageTitleParams);
        relativeLayoutTitle.addView(emojiDetailPackageTitle);

        // Starts GONE, so until a caller shows it the header shows only the title and the download
        // button.
        Button emojiDemoIcon = new Button(context);
        emojiDemoIcon.setId(436207621);
        ids.put("emojiDetailPackageType", 436207621);
        RelativeLayout.LayoutParams emojiDemoIconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityHelper.dpToPx(24));
        emojiDemoIconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        emojiDemoIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        emojiDemoIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        emojiDemoIcon.setTextColor(0xffacacac);
        emojiDemoIcon.setVisibility(View.GONE);
        emojiDemoIcon.setLayoutParams(emojiDemoIconParams);
        relativeLayoutTitle.addView(emojiDemoIcon);



        DownloadButton emojiDownload = new DownloadButton(context);
        emojiDownload.setId(436207622);
        ids.put("emojiDetailButtonDownload", 436207622);
        // Fixed 65x35dp box; the padding is zeroed at 121 so the centered text uses the whole area
        // over the drawable background.
        RelativeLayout.LayoutParams emojiDownloadParams = new RelativeLayout.LayoutParams(DensityHelper.dpToPx(65),DensityHelper.dpToPx(35));
        emojiDownloadParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        emojiDownloadParams.addRule(RelativeLayout.CENTER_VERTICAL);
        emojiDownload.setBackgroundDrawable(DrawableFactory.createDownloadButtonBackground(context));
        emojiDownload.setGravity(Gravity.CENTER);
        emojiDownload.setPadding(0,0,0,0);
        emojiDownload.setTextColor(0xff36cab6);
        // The cover color is set separately from the plain text color at 122, from a named color
        // lookup with white passed as the second argument.
        emojiDownload.setTextCoverColor(ResourceUtils.getColor("bqmm_download_button_text_color_downloading",
                Color.WHITE));
        emojiDownload.setLayoutParams(emojiDownloadParams);
        relativeLayoutTitle.addView(emojiDownload);
        contentLayout.addView(relativeLayoutTitle);


        TextView textViewIntroduction = new TextView(context);
        LinearLayout.LayoutParams textViewDetailParams = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewIntroduction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textViewIntroduction.setTextColor(0xffbcbcbc);
        // Adds 5 px of extra space between lines while the multiplier stays 1.
        textViewIntroduction.setLineSpacing(5, 1);
        textViewIntroduction.setPadding(DensityHelper.dpToPx(14), 0, DensityHelper.dpToPx(14), 0);
        textViewIntroduction.setId(436207623);
        ids.put("emojiDetailTextViewIntroduction", 436207623);
        textViewIntroduction.setLayoutParams(textViewDetailParams);
        contentLayout.addView(textViewIntroduction);

        // Divider row placed 20dp below the introduction: a centered caption with a 1 px line on
        // each side.
        RelativeLayout reverseLayout = new RelativeLayout(context);
        LinearLayout.LayoutParams reverseLayoutParams = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        reverseLayoutParams.setMargins(0,DensityHelper.dpToPx(20),0,0);
        reverseLayout.setPadding(DensityHelper.dpToPx(14),0,DensityHelper.dpToPx(14),0);
        reverseLayout.setLayoutParams(reverseLayoutParams);

        TextView reverseTextView = new TextView(context);
        // This id must be set before 165 and 175 call getId; before setId a view reports
        // View.NO_ID, and the LEFT_OF and RIGHT_OF rules would then have nothing to anchor to.
        reverseTextView.setId(436207624);
        ids.put("emojiDetailTextViewLineMid", 436207624);
        RelativeLayout.LayoutParams reversalParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        reversalParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        reverseTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        reverseTextView.setTextColor(0xffbcbcbc);
        reverseTextView.setText(StringsProvider.current.longPressPreview);
        reverseTextView.setLayoutParams(reversalParams);
        reverseLayout.addView(reverseTextView);

        TextView leftLyneTextView = new TextView(context);
        RelativeLayout.LayoutParams leftlineParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        leftlineParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftlineParams.addRule(RelativeLayout.LEFT_OF, reverseTextView.getId());
        leftlineParams.setMargins(0,0, DensityHelper.dpToPx(10),0);
        leftLyneTextView.setBackgroundColor(0xffbcbcbc);
        leftLyneTextView.setLayoutParams(leftlineParams);
        reverseLayout.addView(leftLyneTextView);

        TextView rightLineTextView = new TextView(context);
        RelativeLayout.LayoutParams rightlineParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        rightlineParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Mirror of the left line: it starts 10dp after the caption's right edge and runs to the
        // row's right padding.
        rightlineParams.addRule(RelativeLayout.RIGHT_OF, reverseTextView.getId());
        rightlineParams.setMargins(DensityHelper.dpToPx(10),0,0,0);
        rightLineTextView.setBackgroundColor(0xffbcbcbc);
        rightLineTextView.setLayoutParams(rightlineParams);
        reverseLayout.addView(rightLineTextView);

        contentLayout.addView(reverseLayout);

        // The grid sits inside the scroll view, which scrolls the whole page, and its own vertical
        // scrollbar is switched off at 189.
        EmojiGridView emojiDetailGrid = new EmojiGridView(context);
        emojiDetailGrid.setId(436207625);
        ids.put("emojiDetailGridview", 436207625);
        LinearLayout.LayoutParams emojiDetailGridParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        emojiDetailGrid.setGravity(Gravity.CENTER_HORIZONTAL);
        emojiDetailGrid.setPadding(DensityHelper.dpToPx(14), DensityHelper.dpToPx(14), DensityHelper.dpToPx(14), DensityHelper.dpToPx(14));
        emojiDetailGrid.setVerticalScrollBarEnabled(false);
        emojiDetailGrid.setScrollingCacheEnabled(true);
        emojiDetailGrid.setLayoutParams(emojiDetailGridParams);

        contentLayout.addView(emojiDetailGrid);


        TextView copyrightTextView = new TextView(context);
        copyrightTextView.setId(436207632);
        ids.put("emojiDetailTextViewCopyright", 436207632);
        LinearLayout.LayoutParams copyrightTextViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        copyrightTextView.setLayoutParams(copyrightTextViewParams);
        copyrightTextView.setTextColor(0xffbcbcbc);
        copyrightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        copyrightTextView.setText(StringsProvider.current.copyright);
        copyrightTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        copyrightTextView.setPadding(DensityHelper.dpToPx(20),DensityHelper.dpToPx(20),DensityHelper.dpToPx(20),DensityHelper.dpToPx(10));
        contentLayout.addView(copyrightTextView);

        TextView declarationTextView = new TextView(context);
        declarationTextView.setId(436207633);
        ids.put("emojiDetailTextViewDeclaration", 436207633);
        LinearLayout.LayoutParams declarationTextViewParams =  new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        declarationTextView.setLayoutParams(declarationTextViewParams);
        declarationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        declarationTextView.setText(StringsProvider.current.serviceTerms);
        // Opaque dark blue, unlike the gray used for the other secondary text on this page.
        declarationTextView.setTextColor(0xff000080);
        declarationTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        declarationTextView.setPadding(DensityHelper.dpToPx(20),DensityHelper.dpToPx(5),DensityHelper.dpToPx(20),DensityHelper.dpToPx(20));
        contentLayout.addView(declarationTextView);

        // The column goes into the scroll view only after all its children are added. The scroll
        // view is added to the root last, so it sits below the title bar and the failure layout.
        scrollView.addView(contentLayout);
        relativeLayout.addView(scrollView);
        relativeLayout.setTag(ids);

        return relativeLayout;
    }


    /**
     * Builds one face grid cell: an outer RelativeLayout with AbsListView params, the type an
     * AbsListView parent uses for item views, holding an 80dp-high padded box with a 65dp square
     * image.
     */
    public static View createFaceGridItemView(Context context){
        Map<String,Integer> ids = new HashMap<String,Integer>();

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));

        RelativeLayout itemLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityHelper.dpToPx(80));
        itemLayout.setPadding(DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5));
        // Keeps the box at least 65dp wide even when the grid column is narrower.
        itemLayout.setMinimumWidth(DensityHelper.dpToPx(65));
        itemLayout.setLayoutParams(itemLayoutParams);

        ImageView faceGridView = new ImageView(context);
        RelativeLayout.LayoutParams faceGridParams = new RelativeLayout.LayoutParams(
                DensityHelper.dpToPx(65), DensityHelper.dpToPx(65));
        // Inside the 80dp box with 5dp padding the usable height is 70dp, so the 65dp image leaves
        // 5dp to spare.
        faceGridParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        faceGridParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // CENTER_CROP scales the picture to cover the whole square and crops whatever overflows.
        faceGridView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both the id and the map key differ from those in createEmojiGridItemView, so code
        // reading a cell's tag must use the key of that cell type.
        faceGridView.setId(452984834);
        ids.put("faceGridViewImageView", 452984834);
        faceGridView.setLayoutParams(faceGridParams);
        itemLayout.addView(faceGridView);
        relativeLayout.addView(itemLayout);

        relativeLayout.setTag(ids);
        return relativeLayout;
    }

    /**
     * Same structure as createFaceGridItemView but smaller: a 60dp-high box with a 40dp image that
     * is horizontally centered and pinned to the bottom.
     */
    public static View createEmojiGridItemView(Context context){
        Map<String,Integer> ids = new HashMap<String,Integer>();

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));

        RelativeLayout itemLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityHelper.dpToPx(60));
        itemLayout.setPadding(DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5));
        itemLayout.setMinimumWidth(DensityHelper.dpToPx(65));
        itemLayout.setLayoutParams(itemLayoutParams);

        ImageView faceGridView = new ImageView(context);
        RelativeLayout.LayoutParams faceGridParams = new RelativeLayout.LayoutParams(
                DensityHelper.dpToPx(40), DensityHelper.dpToPx(40));
        // Usable height is 60dp minus 10dp of padding, 50dp; pinned to the bottom, the 40dp image
        // leaves 10dp free above it.
        faceGridParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        faceGridParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        faceGridView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        faceGridView.setId(452984833);
        ids.put("emojiGridViewImageView", 452984833);
        faceGridView.setLayoutParams(faceGridParams);
        itemLayout.addView(faceGridView);
        relativeLayout.addView(itemLayout);

        relativeLayout.setTag(ids);
        return relativeLayout;
    }

    /**
     * 独立表情详情页
     *
     * @param context
     */
    @SuppressLint("NewApi")
    public static View createSingleEmojiDetailView(Context context){
        // Builds the single emoji detail page: a title bar, then a padded container holding the
        // bottom strips and a centered emoji view. As on the package page, every id goes into this
        // map, which becomes the root's tag.
        Map<String, Integer> ids = new HashMap<String, Integer>();

        LinearLayout relativeLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.setOrientation(LinearLayout.VERTICAL);
        relativeLayout.setLayoutParams(linearLayoutParams);


        View singleEmojiTitleBarView = LayoutFactory.createTitleBar(context);
        singleEmojiTitleBarView.setId(486539265);
        ids.put("singleEmojiDetailRootTitleView", 486539265);
        relativeLayout.addView(singleEmojiTitleBarView);

        // Takes the height under the title bar, and its 14dp side padding applies to everything
        // inside, the bottom strips included.
        RelativeLayout relativeLayout_container = new RelativeLayout(context);
        LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        relativeLayout_container.setPadding(DensityHelper.dpToPx(14), 0, DensityHelper.dpToPx(14), 0);
        relativeLayout_container.setLayoutParams(relativeLayoutParams);

        // Holds two alternative bottom strips. The package-info strip starts GONE, and the error
        // strip added at 445 starts visible, so the page shows the error strip until a caller
        // changes the visibility.
        RelativeLayout bottomContainer = new RelativeLayout(context);
        bottomContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        //最底部剧中子布局
        RelativeLayout singleEmojiDetailButtomPackageInfo = new RelativeLayout(context);
        RelativeLayout.LayoutParams singleEmojiDetailButtomPackageInfoLayoutParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        singleEmojiDetailButtomPackageInfo.setLayoutParams(singleEmojiDetailButtomPackageInfoLayoutParams);
        singleEmojiDetailButtomPackageInfo.setVisibility(View.GONE);
        singleEmojiDetailButtomPackageInfo.setId(486539266);
        ids.put("singleEmojiDetailButtomPackageInfo", 486539266);
        bottomContainer.addView(singleEmojiDetailButtomPackageInfo);

        // Bottom row: package icon on the left, name and info text in the middle, download button
        // on the right, and a progress spinner centered over the row.
        RelativeLayout singleEmojiDetailButtomLayout = new RelativeLayout(context);
        singleEmojiDetailButtomLayout.setId(486539267);
        ids.put("singleEmojiDetailButtomLayout", 486539267);
        RelativeLayout.LayoutParams singleEmojiDetailButtomLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        singleEmojiDetailButtomLayout.setPadding(0, DensityHelper.dpToPx(10), 0, DensityHelper.dpToPx(10));
        singleEmojiDetailButtomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        singleEmojiDetailButtomLayout.setLayoutParams(singleEmojiDetailButtomLayoutParams);

        // The spinner's 25dp box plus 20dp margins above and below needs 65dp. With the 10dp top
        // and bottom padding set at 337, the row measures at least 85dp high.
        RelativeLayout.LayoutParams singleEmojiDetailProgressViewParams = new RelativeLayout.LayoutParams(DensityHelper.dpToPx(25), DensityHelper.dpToPx(25));
        singleEmojiDetailProgressViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        //增加加载动画
        ProgressBar singleEmojiDetailProgressView = new ProgressBar(context);
        singleEmojiDetailProgressView.setId(318767107);
        ids.put("singleEmojiDetailProgressView", 318767107);
        singleEmojiDetailProgressViewParams.setMargins(0, DensityHelper.dpToPx(20), 0, DensityHelper.dpToPx(20));
        singleEmojiDetailProgressView.setLayoutParams(singleEmojiDetailProgressViewParams);
        singleEmojiDetailButtomLayout.addView(singleEmojiDetailProgressView);

        ImageView singleEmojiDetailPackageImageView = new ImageView(context);
        singleEmojiDetailPackageImageView.setId(486539268);
        ids.put("singleEmojiDetailPackageImageView", 486539268);
        // A 55dp square with 5dp margins above and below also totals 65dp, matching the spinner,
        // so neither makes the row taller than the other.
        RelativeLayout.LayoutParams singleEmojiDetailPackageImageViewParams = new RelativeLayout.LayoutParams(DensityHelper.dpToPx(55), DensityHelper.dpToPx(55));
        singleEmojiDetailPackageImageViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
        singleEmojiDetailPackageImageViewParams.setMargins(0, DensityHelper.dpToPx(5), 0, DensityHelper.dpToPx(5));
        singleEmojiDetailPackageImageView.setLayoutParams(singleEmojiDetailPackageImageViewParams);
        singleEmojiDetailButtomLayout.addView(singleEmojiDetailPackageImageView);

        // Same setup as the download button on the package page, plus an explicit 14sp text size.
        DownloadButton singleEmojiDetailButtonDownload = new DownloadButton(context);
        singleEmojiDetailButtonDownload.setId(486539269);
        ids.put("singleEmojiDetailButtonDownload", 486539269);
        RelativeLayout.LayoutParams singleEmojiDetailButtonDownloadParams = new RelativeLayout.LayoutParams(DensityHelper.dpToPx(65), DensityHelper.dpToPx(35));
        singleEmojiDetailButtonDownloadParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        singleEmojiDetailButtonDownloadParams.addRule(RelativeLayout.CENTER_VERTICAL);
        singleEmojiDetailButtonDownload.setBackgroundDrawable(DrawableFactory.createDownloadButtonBackground(context));
        singleEmojiDetailButtonDownload.setGravity(Gravity.CENTER);
        singleEmojiDetailButtonDownload.setPadding(0, 0, 0, 0);
        singleEmojiDetailButtonDownload.setTextColor(0xff36cab6);
        singleEmojiDetailButtonDownload.setTextCoverColor(ResourceUtils.getColor("bqmm_download_button_text_color_downloading",
                Color.WHITE));
        singleEmojiDetailButtonDownload.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        singleEmojiDetailButtonDownload.setLayoutParams(singleEmojiDetailButtonDownloadParams);
        singleEmojiDetailButtomLayout.addView(singleEmojiDetailButtonDownload);


        // Middle column stacking the name over the info text. The RIGHT_OF and LEFT_OF rules keep
        // it in the gap between the icon and the button, so long text stays inside that gap rather
        // than running under them; both ids are set earlier, which these rules require.
        LinearLayout singleEmojiDetailButtomLayoutLinearLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams singleEmojiDetailButtomLayoutLinearLayoutParam = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        singleEmojiDetailButtomLayoutLinearLayout.setLayoutParams(singleEmojiDetailButtomLayoutLinearLayoutParam);
        singleEmojiDetailButtomLayoutLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // These rules are added after setLayoutParams at 381 and still take effect, because the
        // view holds this same params object and has not been laid out yet.
        singleEmojiDetailButtomLayoutLinearLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
        singleEmojiDetailButtomLayoutLinearLayoutParam.addRule(RelativeLayout.RIGHT_OF,
          singleEmojiDetailPackageImageView.getId());
        singleEmojiDetailButtomLayoutLinearLayoutParam.addRule(RelativeLayout.LEFT_OF, singleEmojiDetailButtonDownload.getId());
        singleEmojiDetailButtomLayoutLinearLayoutParam.setMargins(0, 0, DensityHelper.dpToPx(2), 0);

        TextView singleEmojiDetailTextViewName = new TextView(context);
        singleEmojiDetailTextViewName.setId(486539270);
        ids.put("singleEmojiDetailTextViewName", 486539270);
        RelativeLayout.LayoutParams singleEmojiDetailTextViewNameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        singleEmojiDetailTextViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        singleEmojiDetailTextViewName.setTextColor(0xff303030);
        // valueOf("END") yields the END constant. Together with single-line mode at 399, a name
        // longer than the column ends in an ellipsis instead of wrapping.
        singleEmojiDetailTextViewName.setEllipsize(TextUtils.TruncateAt
                .valueOf("END"));
        singleEmojiDetailTextViewNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
        singleEmojiDetailTextViewName.setGravity(Gravity.LEFT);
        singleEmojiDetailTextViewName.setSingleLine(true);
        singleEmojiDetailTextViewName.setLayoutParams(singleEmojiDetailTextViewNameParams);
        singleEmojiDetailButtomLayoutLinearLayout.addView(singleEmojiDetailTextViewName);

        TextView singleEmojiDetailTextViewInfo = new TextView(context);
        singleEmojiDetailTextViewInfo.setId(486539283);
        ids.put("singleEmojiDetailTextViewInfo", 486539283);
        RelativeLayout.LayoutParams singleEmojiDetailTextViewInfoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        singleEmojiDetailTextViewInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        singleEmojiDetailTextViewInfo.setTextColor(0xffbcbcbc);
        singleEmojiDetailTextViewInfo.setEllipsize(TextUtils.TruncateAt
                .valueOf("END"));
        singleEmojiDetailTextViewInfoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The info text may use two lines before it is cut with an ellipsis at the end.
        singleEmojiDetailTextViewInfo.setMaxLines(2);
        singleEmojiDetailTextViewInfo.setGravity(Gravity.LEFT);
        singleEmojiDetailTextViewInfo.setLayoutParams(singleEmojiDetailTextViewInfoParams);
        singleEmojiDetailButtomLayoutLinearLayout.addView(singleEmojiDetailTextViewInfo);
        singleEmojiDetailButtomLayout.addView(singleEmojiDetailButtomLayoutLinearLayout);

        // A 2 px divider kept directly above the bottom row by the ABOVE rule, which depends on
        // the row's id having been set at 333.
        TextView singleEmojiDetailSpliteLine = new TextView(context);
        singleEmojiDetailSpliteLine.setId(486539271);
        ids.put("singleEmojiDetailSpliteLine", 486539271);
        RelativeLayout.LayoutParams singleEmojiDetailSpliteLineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
        singleEmojiDetailSpliteLineParams.addRule(RelativeLayout.ABOVE, singleEmojiDetailButtomLayout.getId());
        singleEmojiDetailSpliteLine.setBackgroundColor(0xffbcbcbc);
        singleEmojiDetailSpliteLine.setLayoutParams(singleEmojiDetailSpliteLineParams);

        // A 40dp badge placed below the divider, so it overlaps the top-left corner of the bottom
        // row. It starts GONE and shows an image asset loaded through DrawableFactory.fromAsset.
        ImageView singleEmojiDetailNewEmojiPrompt = new ImageView(context);
        singleEmojiDetailNewEmojiPrompt.setId(486539272);
        ids.put("singleEmojiDetailNewEmojiPrompt", 486539272);
        RelativeLayout.LayoutParams singleEmojiDetailNewEmojiPromptParams = new RelativeLayout.LayoutParams(DensityHelper.dpToPx(40), DensityHelper.dpToPx(40));
        singleEmojiDetailNewEmojiPromptParams.addRule(RelativeLayout.BELOW, singleEmojiDetailSpliteLine.getId());
        singleEmojiDetailNewEmojiPrompt.setLayoutParams(singleEmojiDetailNewEmojiPromptParams);
        singleEmojiDetailNewEmojiPrompt.bringToFront();
        singleEmojiDetailNewEmojiPrompt.setVisibility(View.GONE);
        singleEmojiDetailNewEmojiPrompt.setImageDrawable(DrawableFactory.fromAsset
                ("bqmm_new3x.png", context));

        // Error strip of fixed 82dp height, pinned to the bottom of bottomContainer.
        RelativeLayout singleEmojiDetailButtomErrorLayout = new RelativeLayout(context);
        singleEmojiDetailButtomErrorLayout.setId(486539273);
        ids.put("singleEmojiDetailButtomErrorLayout", 486539273);
        RelativeLayout.LayoutParams singleEmojiDetailButtomErrorLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityHelper.dpToPx(82));
        singleEmojiDetailButtomErrorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        singleEmojiDetailButtomErrorLayout.setLayoutParams(singleEmojiDetailButtomErrorLayoutParams);
        singleEmojiDetailButtomErrorLayout.setBackgroundColor(0xbcbcbc);
        bottomContainer.addView(singleEmojiDetailButtomErrorLayout);

        //增加分隔线
        TextView textViewLine = new TextView(context);
        // A 2 px line added as the strip's first child with no offset, so it lies along the
        // strip's top edge.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, singleEmojiDetailButtomErrorLayout.getId());
        textViewLine.setBackgroundColor(0xffbcbcbc);
        textViewLine.setLayoutParams(lineParams);
        singleEmojiDetailButtomErrorLayout.addView(textViewLine);

        // Full-width row centered in the strip; Gravity.CENTER centers the error icon and message
        // together as one group.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(486539280);
        ids.put("singleEmojiDetailButtomErrorLayoutLinearLayout", 486539280);
        RelativeLayout.LayoutParams linearLayoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearLayout.setLayoutParams(linearLayoutParam);
        singleEmojiDetailButtomErrorLayout.addView(linearLayout);

        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams singleEmojiImageViewParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        singleEmojiImageViewParams.gravity = Gravity.CENTER;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(singleEmojiImageViewParams);
        imageView.setBackgroundDrawable(DrawableFactory.fromAsset("bqmm_emoji_detail_error.png", context));
        linearLayout.addView(imageView);

        TextView textViewError = new TextView(context);
        LinearLayout.LayoutParams singleEmojiDetailTextViewErrorParams = new
                LinearLayout.LayoutParams(-2, -2);
        singleEmojiDetailTextViewErrorParams.gravity = Gravity.CENTER_VERTICAL;
        textViewError.setGravity(Gravity.CENTER);
        singleEmojiDetailTextViewErrorParams.setMargins(DensityHelper.dpToPx(5),0, 0, 0);
        textViewError.setLayoutParams(singleEmojiDetailTextViewErrorParams);
        textViewError.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The message comes from ResourceUtils.getString, with
        // StringsProvider.current.packageFetchFailed as the second argument and an empty array of
        // format arguments.
        textViewError.setText(ResourceUtils.getString("bqmm_failed_get_package_text", StringsProvider.current.packageFetchFailed,
                new Object[0]));
        textViewError.setTextColor(ResourceUtils.getColor("bqmm_failed_get_package_text_color", 0xffbcbcbc));
        linearLayout.addView(textViewError);

        // The three parts join the strip only now, after every rule that names their ids is in
        // place. Add order also sets draw order: the badge, added after the row, draws over it,
        // and the divider, added last, draws above both.
        singleEmojiDetailButtomPackageInfo.addView(singleEmojiDetailButtomLayout);
        singleEmojiDetailButtomPackageInfo.addView(singleEmojiDetailNewEmojiPrompt);
        singleEmojiDetailButtomPackageInfo.addView(singleEmojiDetailSpliteLine);

        relativeLayout_container.addView(bottomContainer);

        //****************加载gif的布局
        RelativeLayout singleEmojiDetailGifMovieViewLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams singleEmojiDetailGifMovieViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        singleEmojiDetailGifMovieViewParams.addRule(RelativeLayout.ABOVE, singleEmojiDetailButtomPackageInfo.getId());
        singleEmojiDetailGifMovieViewLayout.setLayoutParams(singleEmojiDetailGifMovieViewParams);
        BQMMMessageText singleEmojiDetailGifMovieView = new BQMMMessageText(context);
        singleEmojiDetailGifMovieView.setId(486539281);
        ids.put("singleEmojiDetailGifMovieView", 486539281);
        RelativeLayout.LayoutParams singleEmojiDetailGifMovieViewTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        singleEmojiDetailGifMovieViewTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        singleEmojiDetailGifMovieView.setLayoutParams(singleEmojiDetailGifMovieViewTextParams);
        singleEmojiDetailGifMovieViewLayout.addView(singleEmojiDetailGifMovieView);
        relativeLayout_container.addView(singleEmojiDetailGifMovieViewLayout);

        // The container goes into the root last, below the title bar, and the tag is set only
        // after every id has been recorded in the map.
        relativeLayout.addView(relativeLayout_container);
        relativeLayout.setTag(ids);
        return relativeLayout;
    }
}
