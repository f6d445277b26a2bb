package com.garlatro.mmmanager.jobabout.job.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Drivers' jobs: the recruit and job-wanted lists, their items, and publishing either. */
@RunWith(RobolectricTestRunner.class)
public class RecruitJobsTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void recruitListOpensAnItemThatCanBeFavouredCalledAndChattedAbout() throws Exception {
        JsonObject owner = Posts.user("13800000301");
        String id = Posts.post(owner, "app/v1/recruit/release", "{\"title\":\"招挖机司机\",\"cid\":\"102\",\"nums\":\"3\","
                + "\"duration_type\":2,\"sprice\":\"8000\",\"eprice\":\"12000\",\"job_years\":\"2\",\"city\":\"110100\","
                + "\"area\":\"110112\",\"linkman\":\"王经理\",\"linktel\":\"13800000301\",\"descr\":\"包吃住\"}").get("id").getAsString();
        JsonObject me = Posts.logIn("13800000302");
        Posts.onWifi();

        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_recruit).performClick();
        Activity list = Host.follow(main);
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("招挖机司机"));
        assertTrue(Posts.tap(list.getWindow().getDecorView(), "招挖机司机"));
        Activity detail = Host.follow(list);
        assertTrue(detail instanceof RecruitDetailsActivity);
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("包吃住"));

        detail.findViewById(R.id.btn_collection).performClick();
        Host.settle();
        JsonObject favs = Posts.post(me, "app/v1/favorites/index", "{\"action\":\"recruit\"}");
        assertEquals(id, favs.getAsJsonArray("thisList").get(0).getAsJsonObject().get("param_id").getAsString());

        detail.findViewById(R.id.btn_call).performClick();
        Host.settle();
        ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("MikangCallHelper").getView()
                .findViewById(R.id.tv_call).performClick();
        Host.settle();
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:13800000301", String.valueOf(dial.getData()));

        detail.findViewById(R.id.btn_chat).performClick();
        Host.settle();
        Intent chat = Shadows.shadowOf(detail).getNextStartedActivity();
        assertTrue(String.valueOf(chat), String.valueOf(chat.getData()).contains("targetId=mc_" + owner.get("uid").getAsString()));
    }
}
