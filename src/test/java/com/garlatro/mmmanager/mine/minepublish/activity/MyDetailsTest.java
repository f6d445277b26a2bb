package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.Activity;
import android.content.Intent;

import com.garlatro.mmmanager.homepage.search.SearchListActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfo;
import com.garlatro.mmmanager.mine.minepublish.Account;
import com.garlatro.mmmanager.model.response.LeaseDetailResponse;
import com.garlatro.mmmanager.model.response.WantedDetailResponse;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The detail screens of one's own postings. */
@RunWith(RobolectricTestRunner.class)
public class MyDetailsTest {
    private Account me;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        me = Account.register("13800000002", true);
    }

    @Test
    public void explore() throws Exception {
        String buy = me.send("app/v1/buycars/release", "{\"title\":\"求购二手挖机\",\"price\":\"20-30\",\"description\":\"要一台\"}").get("id").getAsString();
        Intent si = new Intent();
        si.putExtra("history", "二手挖机");
        Activity search = Host.launch(SearchListActivity.class, si);
        System.out.println("SEARCH " + Host.texts(search));
        Intent bi = new Intent();
        bi.putExtra("buyId", buy);
        System.out.println("BUY " + Host.texts(Host.launch(BuyCarDetailsActivity.class, bi)));
        System.out.println("MYBUY " + Host.texts(Host.launch(MyBuyCarDetailsActivity.class, bi)));

        String lease = me.send("app/v1/lease/release", "{\"title\":\"出租挖机L\",\"price\":\"300\",\"descr\":\"好车\"}").get("id").getAsString();
        Intent li = new Intent();
        li.putExtra("data", new Gson().fromJson(me.send("app/v1/lease/detail", "{\"id\":\"" + lease + "\"}").get("lease_info"), LeaseDetailResponse.LeaseInfoBean.class));
        System.out.println("LEASE " + Host.texts(Host.launch(MyLeaseDetailsActivity.class, li)));

        String wanted = me.send("app/v1/wanted/release", "{\"title\":\"求租吊车W\",\"price\":\"500\",\"descr\":\"急\"}").get("id").getAsString();
        Intent wi = new Intent();
        wi.putExtra("data", new Gson().fromJson(me.send("app/v1/wanted/detail", "{\"id\":\"" + wanted + "\"}").get("thisInfo"), WantedDetailResponse.ThisInfoBean.class));
        System.out.println("WANTED " + Host.texts(Host.launch(MyWantedDetailsActivity.class, wi)));

        String apply = me.send("app/v1/apply/release", "{\"linkman\":\"张三\",\"age\":\"30\",\"descr\":\"会开挖机\"}").get("id").getAsString();
        Intent ji = new Intent();
        ji.putExtra("data", new Gson().fromJson(me.send("app/v1/apply/detail", "{\"id\":\"" + apply + "\"}").get("apply_info"), JobInfo.class));
        System.out.println("JOB " + Host.texts(Host.launch(MyJobPreviewActivity.class, ji)));
        System.out.println("RECRUIT " + Host.texts(Host.launch(MyRecruitPriviewActivity.class, null)));
    }
}
