/*
 * A photo manager panel: it keeps the full photo list, cuts it into pages of eight, and shows each
 * page as a four-column grid in a ViewPager with a row of dot indicators. It records which new
 * photos were added and which uploaded ones were removed. The upload button starts the picker with
 * REQUEST_PICK_PHOTO, so the hosting Activity must forward its onActivityResult here for picked
 * photos to arrive. Every change to photoAllList is followed by buildPages() and then refresh(),
 * because the adapters read only the pages snapshot. Grid cells carry their index in photoAllList
 * as a view tag, and the delete and image-click handlers use it to look photos up.
 */
package com.garlatro.mmmanager.view.photomanage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.model.normal.PhotoInfo;
import com.garlatro.mmmanager.picture.SelectPictureActivity;
import com.garlatro.mmmanager.picture.show.ShowImageActivity;
import com.garlatro.mmmanager.util.ImageFileUtil;
import com.garlatro.mmmanager.util.ToastHelper;

import java.util.ArrayList;

public class PhotoManageLayout extends FrameLayout {
    /**
     * Used both to launch the picker and to filter results in onActivityResult.
     */
    public static final int REQUEST_PICK_PHOTO = 902;

    /**
     * Stored in PhotoInfo; deleting a new photo drops it from addList, deleting an uploaded one
     * queues it in deleteList, and a verified one cannot be deleted.
     */
    public static final int STATUS_UPLOADED = 1;//已上传
    public static final int STATUS_VERIFIED = 2;// 已认证通过
    public static final int STATUS_NEW = 3;// 待上传
    Context context;
    AttributeSet attrs;

    TextView tvNumberAll;
    TextView tvNumberLimit;
    TextView tvUpload;
    ViewPager viewPager;
    RadioGroup radioGroup;

    ArrayList<PhotoInfo> photoAllList;// 所有图片的列表,包括其他字段
    /**
     * Holds the same PhotoInfo objects as photoAllList, grouped in eights; it goes stale after any
     * add or remove until buildPages runs again.
     */
    ArrayList<ArrayList<PhotoInfo>> pages;
    /**
     * The getters hand out these live lists, not copies.
     */
    ArrayList<PhotoInfo> addList;// 待上传列表
    ArrayList<PhotoInfo> deleteList;// 待删除列表

    PhotoPagerAdapter pagerAdapter;
    /**
     * Checked only while adding picked photos in onActivityResult.
     */
    private int maxPhotoCount = 30;

    public PhotoManageLayout(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initViews();
    }

    public PhotoManageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    public PhotoManageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.photomanage_main, this);
        tvNumberAll = (TextView) findViewById(R.id.tv_number_all);
        tvNumberLimit = (TextView) findViewById(R.id.tv_number_limit);
        tvUpload = (TextView) findViewById(R.id.tv_upload);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        addList = new ArrayList<>();
        deleteList = new ArrayList<>();
        // The lists are created before buildPages so the first pages list is empty rather than
        // built from null.
        photoAllList = new ArrayList<>();
        pages = buildPages();

        tvUpload.setOnClickListener(addClickListener);
        pagerAdapter = new PhotoPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Indicator i stands for page i, because updateIndicators adds one button per page
                // in order; with a single page there are no buttons and the loop does nothing.
                int childCount = radioGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    RadioButton button = (RadioButton) radioGroup.getChildAt(i);
                    button.setChecked(false);
                    if (i == position) {
                        button.setChecked(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Copies the items into a new list, so later adds and removes here leave the caller's list
     * untouched. Pages are rebuilt but not shown until refresh() is called; addList and deleteList
     * are kept as they are.
     */
    public void setPhotoAllList(ArrayList<PhotoInfo> photoAllList) {
        this.photoAllList = new ArrayList<>();
        for (PhotoInfo item : photoAllList) {
            this.photoAllList.add(item);
        }
        this.pages = buildPages();
    }

    public ArrayList<PhotoInfo> getAddList() {
        return addList;
    }

    public ArrayList<PhotoInfo> getDeleteList() {
        return deleteList;
    }

    /**
     * notifyDataSetChanged recreates every page because the adapter reports POSITION_NONE; the
     * indicators and the count are then rebuilt from the current pages and list.
     */
    public void refresh() {
        pagerAdapter.notifyDataSetChanged();
        updateIndicators();
        tvNumberAll.setText("" + photoAllList.size());
    }

    /**
     * A new page starts at every multiple of eight, and i / 8 picks the page. For example, 19
     * photos open pages at 0, 8 and 16, giving sizes 8, 8 and 3; an empty list gives no pages.
     */
    private ArrayList<ArrayList<PhotoInfo>> buildPages() {
        ArrayList<ArrayList<PhotoInfo>> pages = new ArrayList<>();
        if (photoAllList != null) {
            for (int i = 0; i < photoAllList.size(); i++) {
                int index = i / 8;
                if (i % 8 == 0) {
                    pages.add(new ArrayList<PhotoInfo>());
                }
                PhotoInfo info = photoAllList.get(i);
                pages.get(index).add(info);
            }
        }
        return pages;
    }

    View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onAddClick(v);
        }
    };

    private void onAddClick(View v) {
        // The view's context must be an Activity, or this cast throws.
        Activity activity = (Activity) context;
        Intent intent = new Intent(context, SelectPictureActivity.class);
        activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onDeleteClick(v);
        }
    };

    private void onDeleteClick(View v) {
        // The tag is the index in photoAllList set in bindItem, as pageIndex * 8 + position.
        int index = ((Integer) v.getTag()).intValue();
        // The object, not the index, is captured for the dialog callbacks, so removal hits the
        // same photo even if indexes shift before confirmation.
        final PhotoInfo photo = photoAllList.get(index);
        switch (photo.getStatus()) {
            case STATUS_NEW:// 待上传的移除
                // A photo not yet uploaded is only dropped from photoAllList and addList; nothing
                // is queued in deleteList.
                ToastHelper.getInstance(context).showConfirmDialog("确定", "确定删除这张照片?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        photoAllList.remove(photo);
                        addList.remove(photo);
                        pages = buildPages();// 删除后重新构建pages
                        refresh();
                    }
                });
                break;
            case STATUS_UPLOADED:
                ToastHelper.getInstance(context).showConfirmDialog("确定", "确定删除这张照片?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        photoAllList.remove(photo);
                        // An uploaded photo leaves the display but is recorded in deleteList for
                        // the owner to read through getDeleteList.
                        deleteList.add(photo);
                        pages = buildPages();// 删除后重新构建pages
                        refresh();
                    }
                });
                break;
            case STATUS_VERIFIED:
                // Shows a warning only; no list changes.
                ToastHelper.getInstance(context).showAlertDialog("警告", "Acme认证图片无法删除!");
                break;
        }
    }

    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onImageClick(v);
        }
    };

    private void onImageClick(View v) {
        // Every path is sent with the tapped index, so the viewer opens at that photo while
        // allowing paging through all of them.
        int index = ((Integer) v.getTag()).intValue();
        Intent intent = new Intent(context, ShowImageActivity.class);
        ArrayList<String> images = new ArrayList<>();
        for (PhotoInfo item : photoAllList) {
            images.add(item.getPath());
        }
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", index);
        context.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            // Results with another request code or a non-OK result are ignored.
            ArrayList<String> selectedList = data.getStringArrayListExtra("intent_selected_picture");
            if (null != selectedList) {
                ToastHelper.getInstance(context).showLoading("正在处理图片...");
                for (String path : selectedList) {
                    int totalSize = photoAllList.size();
                    // Stops once the limit is reached: with 27 photos and 5 picked, only the first
                    // 3 are added.
                    if (totalSize >= maxPhotoCount) break;//不能超过定量的照片
                    // The processed image's returned path is stored, not the picked one.
                    path = ImageFileUtil.processImage(path);
                    PhotoInfo info = new PhotoInfo();
                    info.setStatus(STATUS_NEW);
                    info.setPath(path);
                    addList.add(info);
                    photoAllList.add(info);
                }
                ToastHelper.getInstance(context).dismissLoading();
                pages = buildPages();// 添加后构建新的pages
                refresh();
            }
        }
    }

    /**
     * 更新指示器
     */
    private void updateIndicators() {
        // One button is added per page only when there is more than one page; the checked one
        // follows the pager's current item.
        radioGroup.removeAllViews();
        int size = pages.size();
        if (size > 1) {
            int selectedIndex = viewPager.getCurrentItem();
            float px = getResources().getDimension(R.dimen.pt2);
            for (int i = 0; i < size; i++) {
                RadioButton button = new RadioButton(context);
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                lp.setMargins((int) px, 0, (int) px, 0);
                button.setLayoutParams(lp);
                button.setButtonDrawable(getResources().getDrawable(R.drawable.selector_rb_gray));
                // Not clickable, so the indicators only show the page and cannot change it.
                button.setClickable(false);
                button.setTextSize(0);// 不显示文字
                if (i == selectedIndex) {
                    button.setChecked(true);
                }
                radioGroup.addView(button);
            }
        }
    }

    public int getPhotoCount() {
        return photoAllList.size();
    }

    // ----------------PAGERADAPTER--------------------
    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.photomanage_viewpager_item, container, false);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

            ArrayList<PhotoInfo> photos = pages.get(position);
            // Each page gets its own grid adapter carrying its page index, which bindItem needs to
            // work out the index in photoAllList.
            PhotoGridAdapter gridAdapter = new PhotoGridAdapter(position, photos);
            recyclerView.setAdapter(gridAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // A new decoration is added to each freshly inflated RecyclerView, so decorations do
            // not pile up.
            recyclerView.addItemDecoration(new SpacingItemDecoration());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged, which is needed because buildPages replaces the page lists.
            return POSITION_NONE;
        }
    }

    /**
     * 格子间的距离
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the top offset is set, giving each cell a gap above it.
            outRect.top = (int) getResources().getDimension(R.dimen.pt4);
        }
    }

    // ------------------------ ADAPTER & VIEWHOLDER --------------------------------
    class PhotoGridAdapter extends RecyclerView.Adapter {
        int pageIndex;
        ArrayList<PhotoInfo> photos;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            PhotoViewHolder viewHolder1 = (PhotoViewHolder) viewHolder;
            bindItem(viewHolder1, i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        public PhotoGridAdapter(int pageIndex, ArrayList<PhotoInfo> photos) {
            this.pageIndex = pageIndex;
            this.photos = photos;
        }

        public PhotoViewHolder createItemView(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.photomanage_recyclerview_item, parent, false);
            return new PhotoViewHolder(view);
        }

        public void bindItem(PhotoViewHolder viewHolder, int position) {
            PhotoInfo info = photos.get(position);
            String path;
            if (info.getStatus() == STATUS_NEW) {
                path = info.getPath();
            } else {
                path = info.getPath();
            }
            ImageLoader.with(context).load(path).bitmapTransform(ShapeMode.SQUARE).into(viewHolder.imageView);
            // Converts the page-local position to an index in photoAllList: page 2, position 3
            // gives 19.
            int index = pageIndex * 8 + position;
            viewHolder.imageView.setTag(index);// save index
            viewHolder.imageView.setOnClickListener(imageClickListener);
            viewHolder.deleteView.setTag(index);
            viewHolder.deleteView.setOnClickListener(deleteClickListener);
        }

        @Override
        public int getItemCount() {
            return photos == null ? 0 : photos.size();
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_photo);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
