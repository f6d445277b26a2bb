/*
 * Manages a photo picker of up to three ViewPager pages, where each page is a GridView holding at
 * most eight image paths, so addPhoto can show up to 24 photos. addPhoto normalizes a path and
 * appends it to the earliest grid with room. The first time a grid receives a photo, its page is
 * added to the pager and shown. A cell's delete button removes its path and calls shiftPhotos,
 * which pulls paths forward from later grids into earlier ones, drops pages left empty and hides
 * the container once nothing remains. The three grids, their adapters and the pager adapter are
 * shared state that every method updates together.
 */
package com.garlatro.mmmanager.usedcar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ImageFileUtil;

import java.util.ArrayList;

/**
 * 类    名：UploadingPictureManage
 * 功    能：上传 管理
 */
public class UploadingPictureManage {
    /**
     * The three grids are the pager's pages in order, each holding at most eight photos, filled
     * first to third.
     */
    GridView firstGrid = null;
    GridView secondGrid = null;
    GridView thirdGrid = null;
    LayoutInflater inflater = null;
    PhotoGridAdapter firstAdapter = null;
    PhotoGridAdapter secondAdapter = null;
    PhotoGridAdapter thirdAdapter = null;
    AddPhotoPagerAdapter pagerAdapter = null;
    Context context;
    ViewPager viewPager;
    FrameLayout container;
    /**
     * Last path produced by ImageFileUtil.processImagePath in addPhotoToGrid; only that method
     * writes it.
     */
    private String photoPath;

     /**
      * The inflater must be set before initViews runs, because that method inflates all three grid
      * layouts and gives the ViewPager its adapter.
      */
     public UploadingPictureManage(Context mContext, ViewPager mViewPager,FrameLayout mContainer) {
         this.context = mContext;
         this.viewPager = mViewPager;
         this.container=mContainer;
         inflater=LayoutInflater.from(mContext);
         this.initViews();
     }
    /**
     * 初始化控件
     */
    private void initViews(){
        // The same layout is inflated three times so each grid is a separate view instance that
        // can sit on its own pager page.
        View v1 = inflater.inflate(R.layout.twohand_add_photo_gridview, null);
        View v2 = inflater.inflate(R.layout.twohand_add_photo_gridview, null);
        View v3 = inflater.inflate(R.layout.twohand_add_photo_gridview, null);
        firstGrid = (GridView) v1
                .findViewById(R.id.gridV_add_photo);
        secondGrid = (GridView) v2
                .findViewById(R.id.gridV_add_photo);
        thirdGrid = (GridView) v3
                .findViewById(R.id.gridV_add_photo);

        firstAdapter = new PhotoGridAdapter();
        secondAdapter = new PhotoGridAdapter();
        thirdAdapter = new PhotoGridAdapter();
        firstGrid.setAdapter(firstAdapter);
        secondGrid.setAdapter(secondAdapter);
        thirdGrid.setAdapter(thirdAdapter);

        // The pager adapter starts with no pages; a grid is added only once it receives its first
        // photo.
        pagerAdapter = new AddPhotoPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 添加图片
     * @param path  图片路径
     * */
    public void addPhoto(final String path) {
       // Delegates to addPhotoToGrid, where the path goes through processImagePath before being
       // stored.
       addPhotoToGrid(path);
    }


    /**
     * 将单张图片添加到girid中
     * @param filePath  图片路径
     * */
    private void addPhotoToGrid(String filePath) {
        // Showing the container on every add makes it visible again after shiftPhotos hid it when
        // the last photo was deleted.
        container.setVisibility(View.VISIBLE);
        photoPath = ImageFileUtil.processImagePath(filePath);
        // Grids fill in order at eight each: with 8 photos in the first and 3 in the second, a new
        // photo becomes the second grid's 4th; once all three hold 8, every branch fails and the
        // photo is not stored.
        if (firstAdapter.getCount() < 8) {
            firstAdapter.addPath(photoPath);
            firstAdapter.notifyDataSetChanged();
            // A page is added only when the pager's page count equals this grid's index, so each
            // grid is added once and in order; setCurrentItem then shows that newly added last
            // page.
            if (pagerAdapter.getCount() == 0) {
                pagerAdapter.addGrid(firstGrid);
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        } else if (firstAdapter.getCount() == 8 && secondAdapter.getCount() < 8) {
            Log.d("uploadtag", "add gridView2 to pagerAdapter-------------------");
            secondAdapter.addPath(photoPath);
            secondAdapter.notifyDataSetChanged();
            if (pagerAdapter.getCount() == 1) {
                Log.d("uploadtag", "add gridView2 to pagerAdapter");
                pagerAdapter.addGrid(secondGrid);
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        } else if (secondAdapter.getCount() == 8 && thirdAdapter.getCount() < 8) {
            thirdAdapter.addPath(photoPath);
            thirdAdapter.notifyDataSetChanged();
            if (pagerAdapter.getCount() == 2) {
                Log.d("uploadtag", "add gridView3 to pagerAdapter");
                pagerAdapter.addGrid(thirdGrid);
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        }
    }


    /**
     * 将剩余图片添加到gridview中
     * @param filePaths 剩余图片的路径
     * */
    private void addPhotos(ArrayList<String> filePaths) {
        // With up to 8 paths all go to the first grid at once; with 9 to 16 the loop sends indexes
        // 0 to 7 to the first grid and the rest to the second, so 12 paths split 8 and 4; above 16
        // neither branch matches and nothing is added; the split uses list indexes, not the grids'
        // current counts.
        container.setVisibility(View.VISIBLE);
        int fileSize=filePaths.size();
        if (fileSize <= 8) {
            firstAdapter.addPaths(filePaths);
            firstAdapter.notifyDataSetChanged();
            if (pagerAdapter.getCount() == 0) {
                pagerAdapter.addGrid(firstGrid);
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        } else if (fileSize > 8 && fileSize <= 16) {
            for (int i = 0; i < fileSize; i++) {
                if (i < 8) {
                    firstAdapter.addPath(filePaths.get(i));
                    if (pagerAdapter.getCount() == 0) {
                        pagerAdapter.addGrid(firstGrid);
                        pagerAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
                    }
                } else if (i <= 16) {
                    secondAdapter.addPath(filePaths.get(i));
                    if (pagerAdapter.getCount() == 1) {
                        Log.d("uploadtag", "add gridView2 to pagerAdapter");
                        pagerAdapter.addGrid(secondGrid);
                        pagerAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
                    }

                } else if (i < 20) {
                    thirdAdapter.addPath(filePaths.get(i));
                    if (pagerAdapter.getCount() == 2) {
                        Log.d("uploadtag", "add gridView3 to pagerAdapter");
                        pagerAdapter.addGrid(thirdGrid);
                        pagerAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
                    }
                }
            }
            // Adapters are notified once after the loop rather than once per path.
            firstAdapter.notifyDataSetChanged();
            secondAdapter.notifyDataSetChanged();
            thirdAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 移动图片
     * */
    public void shiftPhotos() {
        // Closes gaps after a deletion: if the first grid is short and the second has photos, n is
        // the first grid's free slots, e.g. 6 photos give n = 2, and each pass appends a path read
        // from the second grid to the first and removes an entry from the second.
        if (firstAdapter.getCount() < 8 && secondAdapter.getCount() != 0) {
            int n = 8 - firstAdapter.getCount();
            for (int i = 0; i < n; i++) {
                firstAdapter.addPath(secondAdapter.getPath(i));
                secondAdapter.removePath(i);
            }
            // Refilling the first grid can leave the second short, so it is then topped up from
            // the third in the same way.
            if (secondAdapter.getCount() < 8 && thirdAdapter.getCount() != 0) {
                int m = 8 - secondAdapter.getCount();
                for (int i = 0; i < m; i++) {
                    secondAdapter.addPath(thirdAdapter.getPath(i));
                    thirdAdapter.removePath(i);
                }
            }
        } else if (secondAdapter.getCount() < 8 && thirdAdapter.getCount() != 0) {
            int m = 8 - secondAdapter.getCount();
            for (int i = 0; i < m; i++) {
                secondAdapter.addPath(thirdAdapter.getPath(i));
                thirdAdapter.removePath(i);
            }
        }
        firstAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
        thirdAdapter.notifyDataSetChanged();

        // Empty pages are dropped from the end backwards, third before second, so indexes 2 and 1
        // still point at those grids when removed.
        if (thirdAdapter.getCount() == 0 && pagerAdapter.getCount() == 3) {
            pagerAdapter.removeGrid(2);
        }
        if (secondAdapter.getCount() == 0 && pagerAdapter.getCount() == 2) {
            pagerAdapter.removeGrid(1);
        }
        // An empty first grid means no photos remain, so its page is removed and the whole
        // container is hidden.
        if (firstAdapter.getCount() == 0) {
            pagerAdapter.removeGrid(0);
            container.setVisibility(View.GONE);
        }
        pagerAdapter.notifyDataSetChanged();

    }

    /**
     * GridView 适配器
     */
    public class PhotoGridAdapter extends BaseAdapter {
        /**
         * Backing list for one grid: its size is the item count and each position indexes straight
         * into it.
         */
        private ArrayList<String> paths = new ArrayList<String>();
        /**
         * Holder of the cell most recently bound in getView; it is reassigned on every call, so it
         * is only meaningful within that call.
         */
        ItemHolder holder = null;

        public PhotoGridAdapter() {

        }

        /**
         * Set only through the one-argument constructor; the no-argument constructor used by
         * initViews leaves it null.
         */
        private String label = null;

        public PhotoGridAdapter(String label) {
            this.label = label;
        }

        public void addPath(String path) {
            this.paths.add(path);
        }

        public void addPaths(ArrayList<String> paths) {
            this.paths.addAll(paths);
        }

        public void removePath(int position) {
            this.paths.remove(position);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return getPath(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so they shift when paths are removed.
            return position;
        }

        public String getPath(int i) {
            return paths.get(i);
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // A new cell inflates the item layout and caches its two image views in an ItemHolder
            // tag; a recycled cell reuses that holder instead of looking the views up again.
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = inflater.inflate(
                        R.layout.twohand_add_photo_item, null);
                holder.deleteButton = (ImageView) convertView
                        .findViewById(R.id.img_del);
                holder.photoView = (ImageView) convertView
                        .findViewById(R.id.img_add_photo);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            // The image is loaded on every bind, since a recycled cell may still show an earlier
            // photo.
            ImageLoader.with(context).load(paths.get(position)).into(holder.photoView);
            // The listener is replaced on each bind so it captures this call's position; a click
            // removes that path, refreshes this grid, then calls shiftPhotos to pull later photos
            // forward and drop empty pages.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paths.remove(position);
                    notifyDataSetChanged();
                    shiftPhotos();
                }
            });
            return convertView;
        }

        private class ItemHolder {
            ImageView deleteButton;
            ImageView photoView;
        }
    }


    /**
     * ViewPager适配器
     *
     */
    public class AddPhotoPagerAdapter extends PagerAdapter {
        /**
         * Pages are the GridView instances themselves, kept in the order they were added, so index
         * 0 is the first grid.
         */
        private ArrayList<GridView> pages = new ArrayList<GridView>();

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the grid itself as the page key, which isViewFromObject then compares by
            // identity.
            return attachGrid(container, position);
        }

        public void addGrid(GridView grid) {
            pages.add(grid);
        }

        public void removeGrid(int position) {
            pages.remove(position);
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        public GridView attachGrid(ViewGroup container, int position) {
            // A grid may still be attached to a parent from an earlier instantiation, and a view
            // can have only one parent, so that parent is cleared before the grid is added to the
            // pager.
            ViewGroup vg = (ViewGroup) pages.get(position).getParent();
            if (vg != null)
                vg.removeAllViews();
            ((ViewPager) container).addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object object) {
            return arg0 == (View) object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the grid at this position from the pager; it stays in pages and can be
            // attached again later.
            container.removeView(pages.get(position));
        }
    }
}
