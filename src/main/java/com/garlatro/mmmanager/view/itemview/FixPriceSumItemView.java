/*
 * Builds a collapsible price summary block from a FixPriceSumModel. It shows a title, an optional
 * header row and one row for each non-null item, and fills name, number, price and norms only
 * where they are set. Clicking the arrow switches between shrinking and expanding the content
 * area. Each switch starts an AsyncTask that steps a frame counter with short sleeps in the
 * background. On the UI thread it scales both the arrow percent and the content height by
 * frame/allFrames. The height recorded when shrinking is reused as the target when expanding, and
 * because isExpanded starts true, the first click always shrinks.
 */
package com.garlatro.mmmanager.view.itemview;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.TopDownArrow;

import java.util.ArrayList;
import java.util.concurrent.Executors;

public class FixPriceSumItemView extends FrameLayout{

    private Context mContext;
    private FixPriceSumModel model;

    /**
     * Starts true because the content is first laid out at full height; the click listener reads
     * it to pick the next animation.
     */
    boolean isExpanded = true;
    /**
     * Content height captured just before shrinking; both animations scale this value, so
     * expanding restores the height seen before the last shrink rather than measuring again.
     */
    private int lastContentHeight;
    private LayoutInflater inflater;

    LinearLayout ll_title;
    TopDownArrow topDownArrow;
    LinearLayout ll_content;
    TextView tv_title;

    public FixPriceSumItemView(Context context, FixPriceSumModel model) {
        super(context);
        mContext = context;
        this.model = model;
        init();
    }


    private void init(){
        inflater = LayoutInflater.from(mContext);
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // layout.
        inflater.inflate(R.layout.itemview_price_sum, this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        topDownArrow = (TopDownArrow) findViewById(R.id.topDownArrow);

        String title = model.getTitle();
        if(title != null){
            tv_title.setText(title);
        }

        FixPriceSumModel.Sub contentTitle = model.getContentTitle();
        if(contentTitle != null){
            // The parent is passed only for layout params, with attachToRoot false; the row is
            // added after its texts are filled.
            View view_contentTitle = inflater.inflate(R.layout.itemview_fix_price_sum_content_title, ll_content, false);

            // Each null field is skipped, leaving whatever text the row layout defines.
            String name = contentTitle.getName();
            if(name != null){
                TextView tv_name = (TextView) view_contentTitle.findViewById(R.id.tv_name);
                tv_name.setText(name);
            }
            String number = contentTitle.getNumber();
            if(number != null){
                TextView tv_number = (TextView) view_contentTitle.findViewById(R.id.tv_number);
                tv_number.setText(number);
            }
            String price = contentTitle.getPrice();
            if(price != null){
                TextView tv_price = (TextView) view_contentTitle.findViewById(R.id.tv_price);
                tv_price.setText(price);
            }
            String norms = contentTitle.getNorms();
            if(norms != null){
                TextView tv_norms = (TextView) view_contentTitle.findViewById(R.id.tv_norms);
                tv_norms.setText(norms);
            }
            ll_content.addView(view_contentTitle);
        }

        ArrayList<FixPriceSumModel.Sub> contentItemList = model.getContentItemList();
        if(contentItemList != null){
            for(FixPriceSumModel.Sub item : contentItemList){
                // Null entries in the list produce no row.
                if(item != null){
                    View view_contentItem = inflater.inflate(R.layout.itemview_fix_price_sum_content_item, ll_content, false);

                    String name = item.getName();
                    if(name != null){
                        TextView tv_name = (TextView) view_contentItem.findViewById(R.id.tv_name);
                        tv_name.setText(name);
                    }
                    String number = item.getNumber();
                    if(number != null){
                        TextView tv_number = (TextView) view_contentItem.findViewById(R.id.tv_number);
                        tv_number.setText(number);
                    }
                    String price = item.getPrice();
                    if(price != null){
                        TextView tv_price = (TextView) view_contentItem.findViewById(R.id.tv_price);
                        tv_price.setText(price);
                    }
                    String norms = item.getNorms();
                    if(norms != null){
                        TextView tv_norms = (TextView) view_contentItem.findViewById(R.id.tv_norms);
                        tv_norms.setText(norms);
                    }

                    ll_content.addView(view_contentItem);

                }
            }
        }

        // Only the arrow reacts to clicks, not the title row.
        topDownArrow.setOnClickListener(lis);

    }


    private void doShrink() {
        Log.i("gan","doShrink: ");
        isExpanded = false;
        // Read before the animation starts, while the content still has its full measured height.
        lastContentHeight = ll_content.getHeight();
        // Runs on a freshly created cached pool, so the task starts at once instead of queuing
        // behind other AsyncTasks; 100 ms over 50 frames.
        new ShrinkAsyncTask(100, 50).executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void doExpand() {
        Log.i("gan","doExpand: ");
        isExpanded = true;
        new ExpandAsyncTask(100, 50).executeOnExecutor(Executors.newCachedThreadPool());
    }


    class ShrinkAsyncTask extends AsyncTask<Void, Integer, Void> {

        int duration;
        int allFrames;

        /**
         * @param duration 动画总时长
         * @param allFrames 总帧数
         */
        public ShrinkAsyncTask(int duration, int allFrames){
            this.duration = duration;
            this.allFrames = allFrames;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Integer division: 100 / 50 gives 2 ms per frame; a duration smaller than allFrames
            // would give 0 and the frames would run without pause.
            int sleepPerFrame = duration / allFrames;
            // Counts down from allFrames to 0 inclusive, publishing allFrames + 1 updates; the
            // last one has frame 0, so the height ends at 0.
            for (int currentFrame = allFrames; currentFrame >= 0; currentFrame--) {
                publishProgress(currentFrame);
                long sleepTime = sleepPerFrame;
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            int currentFrame = values[0];

            // Example: frame 25 of 50 gives percent 0.5, so with lastContentHeight 400 the content
            // becomes 200 px tall.
            float percent = currentFrame * 1.0f / allFrames;
            topDownArrow.setPercentAndInvalidate(percent);

            ViewGroup.LayoutParams lp = ll_content.getLayoutParams();
            lp.height = (int) (lastContentHeight * percent);
            ll_content.setLayoutParams(lp);

            // The arrow stays disabled while frames remain and is re-enabled only on frame 0,
            // which blocks a second toggle mid-animation.
            if(currentFrame > 0){
                topDownArrow.setEnabled(false);
            }else{
                topDownArrow.setEnabled(true);
            }

        }

    }

    class ExpandAsyncTask extends AsyncTask<Void, Integer, Void> {

        int duration;
        int allFrames;

        /**
         * @param duration 动画总时长
         * @param allFrames 总帧数
         */
        public ExpandAsyncTask(int duration, int allFrames){
            this.duration = duration;
            this.allFrames = allFrames;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            int sleepPerFrame = duration / allFrames;
            // Counts up from 0 to allFrames inclusive, so the last update uses percent 1 and sets
            // the height back to lastContentHeight.
            for (int currentFrame = 0; currentFrame <= allFrames; currentFrame++) {
                publishProgress(currentFrame);
                long sleepTime = sleepPerFrame;
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            int currentFrame = values[0];

            float percent = currentFrame * 1.0f / allFrames;
            topDownArrow.setPercentAndInvalidate(percent);

            ViewGroup.LayoutParams lp = ll_content.getLayoutParams();
            lp.height = (int) (lastContentHeight * percent);
            ll_content.setLayoutParams(lp);

            // Mirrors the shrink task: the arrow is re-enabled only once the final frame,
            // allFrames, is drawn.
            if(currentFrame < allFrames){
                topDownArrow.setEnabled(false);
            }else{
                topDownArrow.setEnabled(true);
            }

        }

    }


    /**
     * Picks the animation from isExpanded; both do* methods flip the flag immediately, before any
     * frame runs.
     */
    OnClickListener lis = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(isExpanded){
                doShrink();
            }else{
                doExpand();
            }
        }
    };


}
