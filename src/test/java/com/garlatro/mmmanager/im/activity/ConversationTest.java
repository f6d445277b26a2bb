package com.garlatro.mmmanager.im.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.google.gson.JsonObject;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.BigEmojiFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.KeyboardTabStrip;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.SmallEmojiFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.UnicodeEmojiFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.garlatro.mmmanager.mine.Session.settleUntil;
import static com.garlatro.mmmanager.mine.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A private chat (IM stand-in), opened from a fan's row: a sent text shows in it under the sender's name and in the
 * message tab, the fan's answer under his; the emoticon board shows the BQMM keyboard (registered
 * EmojiExtensionModule); a tapped emoji goes into the input, is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** The first view of that type in the tree (depth first). */
    private static <T extends View> T find(View v, Class<T> type) {
        // The whole tree is gathered before the first entry is taken; with two EditTexts under one
        // decor view, the one met first in pre-order is returned, and null if none matches.
        List<T> all = new ArrayList<>();
        collect(v, type, all);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every view of that type in the tree (depth first). */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        // A match is added before its children are visited, so a parent always comes before its
        // descendants in the list.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        // The ViewGroup test sits in the loop condition, so a leaf view never enters the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /**
     * Assumes the chat's message field is the first EditText in the tree.
     */
    private static EditText input(View v) {
        return find(v, EditText.class);
    }

    /** The fan of the last chat opened. */
    private static JsonObject fan;

    /**
     * The order matters: the login must come first so that getLoginInfos holds this user's uid
     * when the follow is posted, which puts the other user on this user's fans list.
     */
    private static Activity openChatWithAFan(String me, String fanName) throws Exception {
        Session.login(me);
        // Kept in the static field so a later openChatOnThePhoneOf(fan) can log in as this user.
        JsonObject other = fan = Session.otherUser(fanName);
        // The other user (uid) follows the logged-in one (othersid), which makes him a fan.
        Session.call("app/v1/follow/add", "uid", other.get("uid").getAsString(), "othersid", MMApplication.getInstance().getLoginInfos().getUid());
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        // Lets the tab switch and its backend answers finish before the fans button is tapped.
        Host.settle();
        tap(main, R.id.btn_fans);
        // Host.follow launches whatever the tapped button started; it returns null if nothing was
        // started.
        Activity fans = Host.follow(main);
        tap(fans.findViewById(R.id.item_follow_conversation));
        return Host.follow(fans);
    }

    /** The user logs in on the login screen of his own phone and opens his latest chat from the message tab. */
    private static Activity openChatOnThePhoneOf(JsonObject user) throws Exception {
        Session.fresh();
        Activity login = Host.launch(LoginActivity.class, null);
        Session.type(login, R.id.et_phone, user.get("mobile").getAsString());
        tap(login, R.id.btn_code);
        settleUntil(() -> StubServer.lastCode(user.get("mobile").getAsString()) != null);
        Session.type(login, R.id.et_code, StubServer.lastCode(user.get("mobile").getAsString()));
        tap(login, R.id.btn_confirm);
        // The login screen finishing marks a completed login, so MainActivity is launched only
        // afterwards.
        settleUntil(login::isFinishing);
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_order)).setChecked(true);
        Host.settle();
        // Index 3 skips the three message-centre rows, which makes it the first conversation row.
        tap(Session.row(main, R.id.message_center_list, 3));
        return Host.follow(main);
    }

    @Test
    public void emojiTappedOnTheBqmmKeyboardIsSentToTheConversation() throws Exception {
        // Sets up the emoji SDK's storage first, so the EmojiDao save below has a place to go.
        EmojiManager.getInstance().setupWithContext(RuntimeEnvironment.getApplication(), "device", "channel"); // the emoji SDK as an earlier chat set it up
        EmojiPackage kept = new EmojiPackage();
        kept.setGuid("pkg-kb");
        kept.setName("常用表情");
        kept.setIs_emoji(true);
        // Only the package is stored, so its tab has a name but no emojis.
        EmojiDao.getInstance().saveEmojiPackage(kept); // a package a finished download left on the device, its emojis not yet stored
        Activity chat = openChatWithAFan("王五", "赵六");
        Phone.press(chat.getWindow().getDecorView(), "表情");
        Host.settle();
        UnicodeEmojiFragment unicode = null;
        // Keeps the last UnicodeEmojiFragment in the manager's list, or null if there is none.
        for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            unicode = f instanceof UnicodeEmojiFragment ? (UnicodeEmojiFragment) f : unicode;
        }
        assertNotNull(unicode); // the BQMM keyboard's first page: the unicode emoji (at the inner page last seen)
        assertTrue(Host.texts(chat).toString(), Host.texts(chat).containsAll(Arrays.asList("😀", "常用表情")));
        View board = find(chat.getWindow().getDecorView(), BQMMKeyboard.class);
        // The keyboard must span the full window width.
        assertEquals(chat.getWindow().getDecorView().getWidth(), board.getWidth()); // below the input row, not beside 发送
        List<TextView> words = new ArrayList<>();
        collect(find(board, KeyboardTabStrip.class), TextView.class, words);
        for (TextView tab : words) { // its tab words show whole
            // The tab's width must cover its padding plus its measured text: with 8 px of padding
            // on each side and 40 px of text, it needs at least 56.
            assertTrue(tab.getText() + " " + tab.getWidth(), tab.getWidth() >= tab.getPaddingLeft() + tab.getPaddingRight() + tab.getPaint().measureText(tab.getText().toString()));
        }
        GridView grid = find(unicode.getView(), GridView.class);
        String emoji = find(grid.getChildAt(1), TextView.class).getText().toString();
        // Clicks the second cell (position 1), with the id its adapter reports, as a tap on it
        // would.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        Host.settle();
        assertEquals(emoji, input(chat.getWindow().getDecorView()).getText().toString());
        Phone.press(chat.getWindow().getDecorView(), "发送");
        // After sending, the emoji shows among the chat's texts and the input is empty again.
        assertTrue(Host.texts(chat).toString(), Host.texts(chat).contains(emoji) && input(chat.getWindow().getDecorView()).length() == 0);

        // The tab named after the stored package opens its small-emoji page.
        Phone.press(chat.getWindow().getDecorView(), "常用表情"); // its tab opens an empty page, the board stays
        Host.settle();
        SmallEmojiFragment small = null;
        for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            small = f instanceof SmallEmojiFragment ? (SmallEmojiFragment) f : small;
        }
        assertNotNull(small);
        assertTrue(small.isAdded() && board.isShown());
    }

    @Test
    public void emojiTextsLoadedIntoTwoViewsInQuickSuccessionEachShowTheirOwnImages() throws Exception {
        EmojiManager.getInstance().setupWithContext(RuntimeEnvironment.getApplication(), "device", "channel");
        // One 8×8 PNG serves as the stored thumbnail for both emoji codes.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "smile.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String code : new String[]{"weixiao", "daxiao"}) { // two small emojis a download left on the phone
            Emoji emoji = new Emoji();
            emoji.setEmoCode(code);
            emoji.setThumbail(code + ".png");
            emoji.setPathofThumb(png.getPath());
            emoji.setIsEmoji(true);
            EmojiDao.getInstance().saveEmoji(emoji);
        }
        // A bare Activity hosts two plain TextViews, away from any app screen.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout rows = new LinearLayout(screen);
        TextView first = new TextView(screen);
        TextView second = new TextView(screen);
        // The SPANNABLE buffer type lets the loader attach spans and lets images() cast the text
        // to Spanned.
        first.setText("好[weixiao]", TextView.BufferType.SPANNABLE);
        second.setText("[daxiao]行", TextView.BufferType.SPANNABLE);
        rows.addView(first);
        rows.addView(second);
        screen.setContentView(rows);
        // Both loads start back to back with no settling between them, which is the case under
        // test.
        EmojiManager.getInstance().loadEmojiIntoView("好[weixiao]", first);
        EmojiManager.getInstance().loadEmojiIntoView("[daxiao]行", second);
        // Settles until each view carries an image; the asserts below then require exactly one
        // span each.
        settleUntil(() -> images(first) == 1 && images(second) == 1);
        assertEquals(1, images(first));
        assertEquals(1, images(second));
    }

    private static int images(TextView view) {
        // Counts the ImageSpans over the whole text.
        return ((Spanned) view.getText()).getSpans(0, view.length(), ImageSpan.class).length;
    }

    @Test
    public void stickerPackageDownloadedInTheStoreShowsOnTheKeyboardAndItsStickersAreSent() throws Exception {
        Activity chat = openChatWithAFan("孙七", "周八");
        Phone.press(chat.getWindow().getDecorView(), "表情");
        // Pressing + on the open board starts the sticker store.
        Phone.press(chat.getWindow().getDecorView(), "+"); // the board's way to the store
        Activity store = Host.follow(chat);
        assertTrue(Host.texts(store).toString(), Host.texts(store).containsAll(Arrays.asList("工地表情", "机械表情")));
        Phone.pressRow(store.getWindow().getDecorView(), "机械表情");
        Activity detail = Host.follow(store);
        Phone.press(detail.getWindow().getDecorView(), "下载");
        settleUntil(() -> Host.texts(detail).contains("已下载"));
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("已下载"));
        // Both screens are finished, as going back would do, before the chat is used again.
        detail.finish();
        store.finish();

        Phone.press(chat.getWindow().getDecorView(), "机械表情"); // back in the chat: its open board has the package's tab
        BigEmojiFragment page = null;
        for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            // Selects the BigEmojiFragment whose face_folder_path argument holds the package with
            // guid jixie.
            boolean shown = f instanceof BigEmojiFragment && "jixie".equals(((EmojiPackage) f.getArguments().getSerializable("face_folder_path")).getGuid());
            page = shown ? (BigEmojiFragment) f : page;
        }
        assertNotNull(page);
        GridView stickers = find(page.getView(), GridView.class);
        // Clicks grid positions 0 and 1, settling after each so that both stickers are sent in
        // order.
        for (int i : new int[]{0, 1}) { // 挖机, 出发
            stickers.performItemClick(stickers.getChildAt(i), i, stickers.getItemIdAtPosition(i));
            Host.settle();
        }
        Phone.press(chat.getWindow().getDecorView(), "表情"); // the board closed: the messages show
        List<BQMMMessageText> shown = new ArrayList<>();
        collect(chat.getWindow().getDecorView(), BQMMMessageText.class, shown);
        assertEquals(2, shown.size());
        // The expected centre-pixel colours of the two stickers, in sending order, compared with
        // each bubble's left drawable below.
        int[] art = {Color.rgb(120, 60, 180), Color.rgb(0, 160, 170)}; // the two stickers' pictures
        for (int i = 0; i < 2; i++) {
            Bitmap picture = ((BitmapDrawable) shown.get(i).getCompoundDrawables()[0]).getBitmap();
            assertEquals(art[i], picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        }
        shown.get(0).performClick(); // a sent sticker opens its detail: its package, kept
        Activity sticker = Host.follow(chat);
        assertTrue(Host.texts(sticker).toString(), Host.texts(sticker).containsAll(Arrays.asList("机械表情", "已下载")));

        // Removing the package and its emojis locally means the fan's side can only show pictures
        // it fetches itself.
        EmojiDao.getInstance().deleteEmojisByPackageId("jixie"); // the fan's phone never had the package
        EmojiDao.getInstance().deleteEmojiPackageByGuid("jixie");
        Activity fansChat = openChatOnThePhoneOf(fan);
        // Each round clears and re-collects the bubbles, so stale views never accumulate, and
        // waits until both have a left drawable.
        settleUntil(() -> {
            shown.clear();
            collect(fansChat.getWindow().getDecorView(), BQMMMessageText.class, shown);
            return shown.size() == 2 && shown.get(0).getCompoundDrawables()[0] != null && shown.get(1).getCompoundDrawables()[0] != null;
        });
        for (int i = 0; i < 2; i++) { // fetched from the emoji service: pictures, not codes
            Bitmap picture = ((BitmapDrawable) shown.get(i).getCompoundDrawables()[0]).getBitmap();
            assertEquals(art[i], picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        }
    }

    @Test
    public void sentTextShowsInTheConversationAndTheConversationList() throws Exception {
        Session.login("张三");
        JsonObject other = Session.otherUser("李四");
        // This local fan holds only the uid string and shadows the static field.
        String fan = other.get("uid").getAsString();
        Session.call("app/v1/follow/add", "uid", fan, "othersid", MMApplication.getInstance().getLoginInfos().getUid());
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        tap(main, R.id.btn_fans);
        Activity fans = Host.follow(main);
        tap(fans.findViewById(R.id.item_follow_conversation));
        Activity chat = Host.follow(fans);
        assertTrue(chat instanceof ConversationActivity);
        assertTrue(Host.texts(chat).contains(other.get("name").getAsString()));

        input(chat.getWindow().getDecorView()).setText("挖掘机还在吗");
        Phone.press(chat.getWindow().getDecorView(), "发送");
        List<String> mine = Arrays.asList("张三", "挖掘机还在吗"); // the sender's name above his message, once the app has it
        // indexOfSubList requires the sender's name to sit directly before his message in layout
        // order.
        assertTrue(Host.texts(chat).toString(), Collections.indexOfSubList(Host.texts(chat), mine) >= 0);

        ((RadioButton) main.findViewById(R.id.rb_order)).setChecked(true);
        Host.settle();
        // Index 3 is the first conversation, under the three message-centre rows.
        View conversation = Session.row(main, R.id.message_center_list, 3); // below the three message-centre rows
        assertEquals(other.get("name").getAsString(), ((TextView) conversation.findViewById(R.id.message_title)).getText().toString());
        assertEquals("挖掘机还在吗", ((TextView) conversation.findViewById(R.id.message_content)).getText().toString());

        // The other user logs in and opens his latest conversation, the one just written to.
        Activity fansChat = openChatOnThePhoneOf(other); // the fan answers in the same conversation
        input(fansChat.getWindow().getDecorView()).setText("在，明天能看");
        Phone.press(fansChat.getWindow().getDecorView(), "发送");
        List<String> both = Arrays.asList("张三", "挖掘机还在吗", other.get("name").getAsString(), "在，明天能看");
        // Both messages must appear in order, each directly under its sender's name.
        assertTrue(Host.texts(fansChat).toString(), Collections.indexOfSubList(Host.texts(fansChat), both) >= 0);
    }
}
