package com.garlatro.mmmanager.filter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bottom wheel picker: the region of a new shipping address (my addresses, add). */
@RunWith(RobolectricTestRunner.class)
public class BottomFilterTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void regionWheelsFillTheAddressThatReachesTheServer() throws Exception {
        JsonObject me = Posts.logIn("13800007103");
        Phone.wifi();
        MineAddressActivity list = Host.launch(MineAddressActivity.class, null);
        list.findViewById(R.id.btn_add_address).performClick();
        Activity add = Host.follow(list);
        View root = add.getWindow().getDecorView();
        add.findViewById(R.id.tv_address).performClick();
        Host.settle();
        Host.settle();
        System.out.println("B1 " + Host.texts(add) + " roots=" + dao.AddressDaoHelper.getInstance().findByParentId("0") + " v=" + dao.VersionDaoHelper.getInstance().getVersion2("address"));
        Phone.press(root, add.getString(R.string.filter_confirm));
        System.out.println("B2 " + Host.texts(add));
        assertEquals("北京市 北京市 东城区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
    }
}
