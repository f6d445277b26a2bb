package task;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import bqmm.emoji.EmojiMessageCodec;

/**
 * Puts the images of the emoji codes ([code]) of a text into the text view that shows it. It runs
 * off the main thread and applies the images on the view's thread, only if the view still shows
 * that text. cancelAll drops the work not yet applied.
 */
public class EmojiLoadTask implements Runnable {
    private static EmojiLoadTask instance;

    private String text;
    private View view;
    private int size;
    /** Shared by every task, so cancelAll on the shared instance also drops the other tasks' work. */
    private static volatile int generation;

    public static synchronized EmojiLoadTask getInstance() {
        if (instance == null) {
            instance = new EmojiLoadTask();
        }
        return instance;
    }

    public synchronized void setText(String text) {
        this.text = text;
    }

    public synchronized void setView(View view) {
        this.view = view;
        this.size = view instanceof TextView ? (int) ((TextView) view).getTextSize() : 0;
    }

    public synchronized void setView(View view, int width, int height) {
        this.view = view;
        this.size = Math.min(width, height);
    }

    public synchronized void cancelAll() {
        generation++;
    }

    @Override
    public void run() {
        final String text;
        final View view;
        final int size;
        final int started;
        synchronized (this) {
            text = this.text;
            view = this.view;
            size = this.size;
            started = generation;
        }
        if (text == null || !(view instanceof TextView) || text.indexOf('[') < 0) {
            return;
        }
        final Spannable withImages = EmojiMessageCodec.toSpannable(text, size > 0 ? size : 40);
        view.post(new Runnable() {
            @Override
            public void run() {
                synchronized (EmojiLoadTask.this) {
                    if (started != generation) {
                        return;
                    }
                }
                CharSequence shown = ((TextView) view).getText();
                if (!(shown instanceof Spannable) || !text.equals(shown.toString())) {
                    return;
                }
                Spannable target = (Spannable) shown;
                for (ImageSpan span : withImages.getSpans(0, withImages.length(), ImageSpan.class)) {
                    target.setSpan(new ImageSpan(span.getDrawable()), withImages.getSpanStart(span),
                            withImages.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }
}
