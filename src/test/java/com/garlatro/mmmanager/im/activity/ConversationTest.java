package com.garlatro.mmmanager.im.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import bqmm.emoji.EmojiDao;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.mine.Session;
import com.google.gson.JsonObject;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.UnicodeEmojiFragment;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garlatro.mmmanager.mine.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A private chat (IM stand-in), opened from a fan's row: a sent text shows in it and in the message tab; the
 * emoticon board shows the BQMM keyboard (registered EmojiExtensionModule); a tapped emoji goes into the input, is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** The first view of that type in the tree (depth first). */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EditText input(View v) {
        return find(v, EditText.class);
    }

    private static Activity openChatWithAFan(String me, String fanName) throws Exception {
        Session.login(me);
        JsonObject other = Session.otherUser(fanName);
        Session.call("app/v1/follow/add", "uid", other.get("uid").getAsString(), "othersid", MMApplication.getInstance().getLoginInfos().getUid());
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        tap(main, R.id.btn_fans);
        Activity fans = Host.follow(main);
        tap(fans.findViewById(R.id.item_follow_conversation));
        return Host.follow(fans);
    }

    @Test
    public void emojiTappedOnTheBqmmKeyboardIsSentToTheConversation() throws Exception {
        Activity chat = openChatWithAFan("王五", "赵六");
        EmojiPackage kept = new EmojiPackage();
        kept.setGuid("pkg-kb");
        kept.setName("工地表情");
        EmojiDao.getInstance().saveEmojiPackage(kept); // a package a finished download left on the device
        Phone.press(chat.getWindow().getDecorView(), "表情");
        Host.settle();
        UnicodeEmojiFragment unicode = null;
        for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            unicode = f instanceof UnicodeEmojiFragment ? (UnicodeEmojiFragment) f : unicode;
        }
        assertNotNull(unicode); // the BQMM keyboard's first page: the unicode emoji
        assertTrue(Host.texts(chat).toString(), Host.texts(chat).containsAll(Arrays.asList("😁", "工地表情")));
        GridView grid = find(unicode.getView(), GridView.class);
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        Host.settle();
        assertEquals("😁", input(chat.getWindow().getDecorView()).getText().toString());
        Phone.press(chat.getWindow().getDecorView(), "发送");
        assertTrue(Host.texts(chat).toString(), Host.texts(chat).contains("😁") && input(chat.getWindow().getDecorView()).length() == 0);
    }

    @Test
    public void sentTextShowsInTheConversationAndTheConversationList() throws Exception {
        Session.login("张三");
        JsonObject other = Session.otherUser("李四");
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
        assertTrue(Host.texts(chat).toString(), Host.texts(chat).contains("挖掘机还在吗"));

        ((RadioButton) main.findViewById(R.id.rb_order)).setChecked(true);
        Host.settle();
        View conversation = Session.row(main, R.id.message_center_list, 3); // below the three message-centre rows
        assertEquals(other.get("name").getAsString(), ((TextView) conversation.findViewById(R.id.message_title)).getText().toString());
        assertEquals("挖掘机还在吗", ((TextView) conversation.findViewById(R.id.message_content)).getText().toString());
    }
}
