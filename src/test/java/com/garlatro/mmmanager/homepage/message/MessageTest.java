/*
 * Launches MessageMainActivity directly and checks its four categories, then that clicking
 * category 1 opens MessageDetailActivity showing that category's title and its detail rows.
 */
package com.garlatro.mmmanager.homepage.message;

import android.widget.ListView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.message.activity.MessageDetailActivity;
import com.garlatro.mmmanager.homepage.message.activity.MessageMainActivity;
import com.garlatro.mmmanager.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre (declared, nothing starts it: opened as -Dscreen does) and its detail lists. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void aCategoryOpensItsDetailList() throws Exception {
        MessageMainActivity main = Host.launch(MessageMainActivity.class, null);
        ListView list = (ListView) main.findViewById(R.id.listView);
        // Four categories are listed, one of them the title checked in the detail below.
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(Host.texts(main).contains("物流通知"));

        // Clicks position 1 with its child view and id 1, as a finger on that row would.
        list.performItemClick(list.getChildAt(1), 1, 1);
        MessageDetailActivity detail = (MessageDetailActivity) Host.follow(main);
        List<String> shown = Host.texts(detail);
        assertTrue(shown.contains("物流通知"));
        assertTrue(shown.contains("卖家已发货"));
        assertTrue(shown.contains("运单编号:36865854359"));
    }
}
