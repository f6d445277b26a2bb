/*
 * Robolectric tests that drive the account book screens end to end against a backend started once
 * for the class. Most tests log a user in, seed records, machines or parties with direct backend
 * posts, open the book through accountBook, then tap views and follow the screen each tap starts.
 * They check visible texts, toasts, whether a screen is finishing, what the list draws, and in one
 * case what the backend saved. The helpers share no state of their own: accountBook runs the
 * category cache service the home screen starts, returnTo hands back a finished screen's result,
 * and page searches nested fragments for a pager page.
 */
package com.garlatro.mmmanager.accounttools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.Fragment.UpperBillingFirstPartyFragment;
import com.garlatro.mmmanager.accounttools.Fragment.UpperBillingMonthFragment;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.widget.CacheIntentService;
import com.google.gson.JsonObject;

import app.cache.CacheProxy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account book (记账) from the home screen: records added show in the list and the totals. */
@RunWith(RobolectricTestRunner.class)
public class AccountToolsTest {
    /**
     * Runs once before any test of the class, so every test talks to the same backend.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Each call launches a new home screen, so a later call shows the book as the backend now
     * holds it; several tests rely on this to check a saved edit.
     */
    private static Activity accountBook() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, null);
        // the system runs the service MainActivity starts: it caches the income / outlay categories
        for (Intent i; (i = Shadows.shadowOf(main).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(CacheIntentService.class.getName())) {
                // Robolectric does not run started services by itself; handleIntent runs the cache
                // service's work on the test thread, so the income and outlay categories are
                // cached before the book opens.
                Robolectric.buildIntentService(CacheIntentService.class, i).create().handleIntent();
            }
        }
        // The home screen's startup work must finish before its account button is tapped.
        Host.settle();
        main.findViewById(R.id.btn_account).performClick();
        return Host.follow(main);
    }

    /** The system hands the result of a finished screen to the one that started it. */
    private static void returnTo(Activity caller, Activity done) {
        // The finished screen's own starting intent is passed as the request, and the result code
        // and data are whatever that screen set; the caller's result handling then runs and is
        // settled.
        Shadows.shadowOf(caller).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(),
                Shadows.shadowOf(done).getResultIntent());
        Host.settle();
    }

    /** The view of a fragment of that type among the screen's (nested) fragments (of that year when it has one). */
    private static View page(FragmentManager fm, Class<? extends Fragment> type, int year) {
        // A null entry in the list is skipped through the null check.
        for (Fragment f : fm.getFragments()) {
            // A fragment of the type counts when it has no arguments or its "year" argument equals
            // year; a missing key reads as year itself, so passing 0 matches a page without a
            // year. Any other fragment, including one of the type but of another year, is searched
            // through its child manager instead.
            View v = f == null ? null : type.isInstance(f) && (f.getArguments() == null
                    || f.getArguments().getInt("year", year) == year) ? f.getView() : page(f.getChildFragmentManager(), type, year);
            // A matching fragment whose view is not created yet gives null, so the search goes on
            // with the next fragment.
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void anIncomeRecordedShowsInTheBookAndItsTotalsAndCanBeEdited() throws Exception {
        Posts.logIn("13900000201");
        Phone.wifi();
        Activity book = accountBook();
        // The newly logged-in user's book starts on its empty text.
        assertTrue(Host.texts(book).contains("暂无账单"));
        book.findViewById(R.id.btn_remember).performClick();
        Activity form = Host.follow(book);
        ((EditText) form.findViewById(R.id.et_money)).setText("1200");
        form.findViewById(R.id.btn_save).performClick();
        Host.settle();
        // The save is confirmed by a toast while the form is still the latest screen.
        assertEquals("记账成功", ShadowToast.getTextOfLatestToast());
        // The book reloads only once it receives the form's result.
        returnTo(book, form);
        // Only the amount was typed, so the record carries the category the form starts with;
        // amounts show with a thousands separator, 1200 as 1,200.
        assertTrue(Host.texts(book).containsAll(Arrays.asList("1笔", "租金", "+¥1,200")));
        assertEquals("1,200", ((TextView) book.findViewById(R.id.tv_income)).getText().toString());
        List<String> drawn = new ArrayList<>(); // the list's date header is drawn above the day's records
        View list = book.findViewById(R.id.xRecyclerView);
        // The date header is drawn on the canvas, not held in a TextView, so Host.texts cannot see
        // it; this Canvas records each string passed to drawText. createBitmap rejects a zero
        // width or height, so the list must be laid out first.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // LocalDate prints year-month-day, the form the header is expected in; the message shows
        // everything drawn when the check fails.
        assertTrue(drawn.toString(), drawn.contains(java.time.LocalDate.now().toString()));

        Phone.press(book.getWindow().getDecorView(), "租金");
        Activity detail = Host.follow(book);
        assertTrue(detail instanceof IncomeDetailActivity);
        assertTrue(Host.texts(detail).contains("+¥1,200"));
        detail.findViewById(R.id.btn_edit).performClick();
        Activity edit = Host.follow(detail);
        assertTrue(edit instanceof EditInComeActivity);
        ((EditText) edit.findViewById(R.id.et_money)).setText("1500");
        edit.findViewById(R.id.btn_save).performClick();
        Host.settle();
        // A successful save finishes the edit screen itself.
        assertTrue(edit.isFinishing());
        // A fresh book reads the record again, so the new amount comes from the backend.
        assertTrue(Host.texts(accountBook()).contains("+¥1,500"));
    }

    @Test
    public void anIncomeLeftAfterARefusedSaveIsSavedWhenTheUserSaysSoOnBack() throws Exception {
        JsonObject me = Posts.logIn("13900000213");
        // The machine's id from the backend becomes the form's machine extra.
        String machine = Posts.post(me, "app/v1-8-1/equipment/add", "{\"parent_id\":\"1\",\"cate_id\":\"102\",\"car_id\":\"14\","
                + "\"bname\":\"小松\",\"date_production\":\"2019\",\"work_hours\":2100}").get("id").getAsString();
        // The book is opened only for its side effect of caching categories; the form below needs
        // them.
        accountBook(); // caches the income categories
        Intent i = new Intent(); // as the device list opens it for one machine
        i.putExtra(EditInComeActivity.EXTRA_MID, machine);
        i.putExtra(EditInComeActivity.EXTRA_MACHINE_TITLE, "小松");
        i.putExtra(EditInComeActivity.EXTRA_DEVICE_MANAGE, true);
        // Started directly with the extras the device list passes, not through the book.
        EditInComeActivity form = Host.launch(EditInComeActivity.class, i);
        EditText money = (EditText) form.findViewById(R.id.et_money);
        money.setText("0");
        form.findViewById(R.id.btn_save).performClick();
        Host.settle();
        // An amount of 0 is refused with a toast and the form stays open.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        money.setText("800");
        // Going back with an unsaved amount asks whether to save; confirming saves the 800.
        form.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Host.settle();
        assertEquals("记账成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "h1200dp") // a phone tall enough to show the three records
    public void recordsEnteredInAnyOrderListByTheirDayNewestFirst() throws Exception {
        JsonObject me = Posts.logIn("13900000209");
        // Seconds since the epoch, the unit workDate is posted in.
        long today = System.currentTimeMillis() / 1000;
        // Two records today and one three days earlier (3 × 86400 s), posted in mixed order, so
        // the list must group and sort them itself.
        for (long day : new long[]{today, today - 3 * 86400, today}) {
            Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"2\",\"tid\":\"1\",\"amount\":\"500\",\"workDate\":\"" + day + "\"}");
        }
        Activity book = accountBook();
        List<String> drawn = new ArrayList<>(); // the date headers drawn above each day's records
        View list = book.findViewById(R.id.xRecyclerView);
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // The two of today share one header, so exactly two headers are drawn, today first.
        assertEquals(Arrays.asList(java.time.LocalDate.now().toString(), java.time.LocalDate.now().minusDays(3).toString()), drawn);
    }

    @Test
    public void anOutlayRecordedShowsInTheBookAndItsDetail() throws Exception {
        Posts.logIn("13900000202");
        Phone.wifi();
        Activity book = accountBook();
        book.findViewById(R.id.btn_remember).performClick();
        InComeOutLayActivity form = (InComeOutLayActivity) Host.follow(book);
        ((RadioButton) form.findViewById(R.id.rb_out_lay)).setChecked(true);
        Host.settle();
        View outlay = form.getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) outlay.findViewById(R.id.et_money)).setText("300");
        // Tapping the remark row makes its input available.
        outlay.findViewById(R.id.tv_remark).performClick();
        Host.settle();
        ((EditText) outlay.findViewById(R.id.et_remark)).setText("加满一箱");
        outlay.findViewById(R.id.tv_date).performClick(); // a date picked after the remark keeps it
        Host.settle();
        // Confirms the date picker opened by the date row.
        Phone.press(form.getWindow().getDecorView(), "确定");
        outlay.findViewById(R.id.btn_save).performClick();
        Host.settle();
        returnTo(book, form);
        assertTrue(Host.texts(book).containsAll(Arrays.asList("燃油", "-¥300")));
        assertEquals("300", ((TextView) book.findViewById(R.id.tv_outlay)).getText().toString());
        // Net assets are income minus outlay: 0 − 300 gives -300.
        assertEquals("-300", ((TextView) book.findViewById(R.id.tv_net_assets)).getText().toString());

        Phone.press(book.getWindow().getDecorView(), "燃油");
        Activity detail = Host.follow(book);
        assertTrue(detail instanceof OutLayDetailActivity);
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("燃油", "-¥300", "加满一箱")));
        detail.findViewById(R.id.btn_edit).performClick();
        Activity edit = Host.follow(detail);
        assertTrue(edit instanceof EditOutLayActivity);
        ((EditText) edit.findViewById(R.id.et_money)).setText("350");
        edit.findViewById(R.id.btn_save).performClick();
        Host.settle();
        assertTrue(edit.isFinishing());
        assertTrue(Host.texts(accountBook()).contains("-¥350"));
    }

    @Test
    public void anOutlayEditedWithNoCachedCategoriesOpensItsCategoryRow() throws Exception {
        JsonObject me = Posts.logIn("13900000212");
        // Type 1 posts an outlay; the book is expected to show this record under its category
        // name.
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"1\",\"tid\":\"5\",\"amount\":\"450\",\"workDate\":\""
                + System.currentTimeMillis() / 1000 + "\"}");
        Activity book = accountBook();
        Phone.press(book.getWindow().getDecorView(), "维修");
        Activity detail = Host.follow(book);
        detail.findViewById(R.id.btn_edit).performClick();
        // Removed after the edit button is tapped and before the edit screen is followed, so that
        // screen starts with no outlay categories cached.
        CacheProxy.getInstance().remove("OUT_LAY_WORK_TYPE"); // the outlay categories are not cached
        Activity edit = Host.follow(detail);
        assertTrue(edit instanceof EditOutLayActivity);
        edit.findViewById(R.id.ll_category).performClick();
        Host.settle();
        // Tapping the category row without cached categories must leave the edit screen open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void statisticsShowTheMonthsTotalsAndRecords() throws Exception {
        JsonObject me = Posts.logIn("13900000203");
        long today = System.currentTimeMillis() / 1000;
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"2\",\"tid\":\"2\",\"amount\":\"2000\",\"workDate\":\"" + today + "\"}");
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"1\",\"tid\":\"5\",\"amount\":\"450\",\"workDate\":\"" + today + "\"}");
        Activity book = accountBook();
        book.findViewById(R.id.btn_bill).performClick();
        Activity stats = Host.follow(book);
        assertTrue(stats instanceof StatisticsActivity);
        // Totals are income 2,000, outlay 450 and their difference 2000 − 450 = 1,550, with each
        // record listed below.
        assertTrue(Host.texts(stats).containsAll(Arrays.asList("2,000", "450", "1,550", "台班费", "+¥2,000", "维修", "-¥450")));
    }

    @Test
    public void aPartyAAddedToTheAddressBookIsPickedForAnIncome() throws Exception {
        Posts.logIn("13900000204");
        Phone.wifi();
        Activity book = accountBook();
        book.findViewById(R.id.btn_remember).performClick();
        InComeOutLayActivity form = (InComeOutLayActivity) Host.follow(book);
        // The owner button opens the party A address book.
        form.findViewById(R.id.btn_owner).performClick();
        Activity partyA = Host.follow(form);
        assertTrue(partyA instanceof AddressBookOfPartyA);
        ((EditText) partyA.findViewById(R.id.name)).setText("宏达建设");
        ((EditText) partyA.findViewById(R.id.tel)).setText("0571-88886666");
        ((EditText) partyA.findViewById(R.id.address)).setText("滨江区");
        partyA.findViewById(R.id.add).performClick();
        Host.settle();
        Phone.press(partyA.getWindow().getDecorView(), "宏达建设");
        // Tapping a party finishes the address book with that party as its result.
        assertTrue(partyA.isFinishing());
        returnTo(form, partyA);
        ((EditText) form.findViewById(R.id.et_money)).setText("800");
        form.findViewById(R.id.btn_save).performClick();
        Host.settle();
        returnTo(book, form);
        Phone.press(book.getWindow().getDecorView(), "租金");
        Activity detail = Host.follow(book);
        // The detail shows the name, phone and address typed when the party was added.
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("宏达建设", "0571-88886666", "滨江区")));
    }

    @Test
    public void aPartyADeletedInTheAddressBookIsGoneFromIt() throws Exception {
        JsonObject me = Posts.logIn("13900000212");
        // The party is seeded on the backend, so the address book opens with it listed.
        Posts.post(me, "app/v1-8-3/bookkeeping/partnerUpdate", "{\"name\":\"路桥公司\",\"mobile\":\"0571-2\"}");
        Phone.wifi();
        Activity book = accountBook();
        book.findViewById(R.id.btn_remember).performClick();
        Activity form = Host.follow(book);
        form.findViewById(R.id.btn_owner).performClick();
        Activity partyA = Host.follow(form);
        Phone.press(partyA.getWindow().getDecorView(), "编辑");
        Host.settle();
        Phone.press(partyA.getWindow().getDecorView(), "删除");
        Host.settle();
        // Deleting keeps the address book open; only the row goes away.
        assertFalse(partyA.isFinishing());
        assertFalse(Phone.shows(partyA.getWindow().getDecorView(), "路桥公司"));
    }

    @Test
    public void aPartyAEditedInTheAddressBookIsSavedThere() throws Exception {
        JsonObject me = Posts.logIn("13900000213");
        Posts.post(me, "app/v1-8-3/bookkeeping/partnerUpdate", "{\"name\":\"路桥公司\",\"mobile\":\"0571-2\"}");
        Phone.wifi();
        Activity book = accountBook();
        book.findViewById(R.id.btn_remember).performClick();
        Activity form = Host.follow(book);
        form.findViewById(R.id.btn_owner).performClick();
        Activity partyA = Host.follow(form);
        Phone.press(partyA.getWindow().getDecorView(), "编辑");
        ((EditText) partyA.findViewById(R.id.rv).findViewById(R.id.tel)).setText("0571-3");
        Phone.press(partyA.getWindow().getDecorView(), "保存");
        // Reads the backend directly: the first entry of thisList is taken as the party posted
        // above.
        JsonObject saved = Posts.post(me, "app/v1-8-3/bookkeeping/partner", "{}").getAsJsonArray("thisList").get(0).getAsJsonObject();
        assertEquals("0571-3", saved.get("mobile").getAsString());
    }

    @Test
    public void anOwnerRemovedWhileEditingAnIncomeIsGoneFromIt() throws Exception {
        JsonObject me = Posts.logIn("13900000211");
        String party = Posts.post(me, "app/v1-8-3/bookkeeping/partnerUpdate", "{\"name\":\"城建集团\",\"mobile\":\"0571-1\"}")
                .get("id").getAsString();
        // The income is tied to the party through its pid.
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"2\",\"tid\":\"1\",\"amount\":\"3000\",\"pid\":\"" + party
                + "\",\"workDate\":\"" + System.currentTimeMillis() / 1000 + "\"}");
        Activity book = accountBook();
        Phone.press(book.getWindow().getDecorView(), "租金");
        Activity detail = Host.follow(book);
        assertTrue(Host.texts(detail).contains("城建集团"));
        detail.findViewById(R.id.btn_edit).performClick();
        Activity edit = Host.follow(detail);
        // The owner is cleared on the edit screen, and the save then sends the income without it.
        edit.findViewById(R.id.btn_del_owner).performClick();
        Host.settle();
        edit.findViewById(R.id.btn_save).performClick();
        Host.settle();
        assertTrue(edit.isFinishing());
        // A fresh book and detail show whether the owner is gone on the backend.
        book = accountBook();
        Phone.press(book.getWindow().getDecorView(), "租金");
        assertFalse(Host.texts(Host.follow(book)).contains("城建集团"));
    }

    @Test
    public void statisticsFilteredByAPartyAShowOnlyItsRecords() throws Exception {
        JsonObject me = Posts.logIn("13900000205");
        String party = Posts.post(me, "app/v1-8-3/bookkeeping/partnerUpdate", "{\"name\":\"城建集团\",\"mobile\":\"0571-1\"}")
                .get("id").getAsString();
        long today = System.currentTimeMillis() / 1000;
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"2\",\"tid\":\"1\",\"amount\":\"3000\",\"pid\":\"" + party
                + "\",\"workDate\":\"" + today + "\"}");
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"2\",\"tid\":\"3\",\"amount\":\"700\",\"workDate\":\"" + today + "\"}");
        Activity book = accountBook();
        book.findViewById(R.id.btn_bill).performClick();
        Activity stats = Host.follow(book);
        // Before filtering the total covers both incomes, 3000 + 700 = 3,700.
        assertTrue(Host.texts(stats).containsAll(Arrays.asList("3,700", "运输费", "租金")));
        stats.findViewById(R.id.first_party_layout).performClick();
        Host.settle();
        // the filter window's party page (the pages behind it in its pager are off screen)
        View partyPage = page(((StatisticsActivity) stats).getSupportFragmentManager(), UpperBillingFirstPartyFragment.class, 0);
        Phone.press(partyPage, "城建集团");
        Phone.press(partyPage, "确定");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the window's closing animation
        Host.settle();
        // After filtering only the party's 3,000 record is left.
        assertTrue(Host.texts(stats).containsAll(Arrays.asList("3,000", "租金")));
        assertFalse(Host.texts(stats).contains("运输费"));
    }

    @Test
    public void aRecordDeletedFromTheBookIsGone() throws Exception {
        JsonObject me = Posts.logIn("13900000206");
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"1\",\"tid\":\"8\",\"amount\":\"90\",\"workDate\":\""
                + System.currentTimeMillis() / 1000 + "\"}");
        Activity book = accountBook();
        assertTrue(Host.texts(book).contains("保险"));
        // Deletes a record from the book; a confirmation dialog must be accepted first.
        book.findViewById(R.id.btn_del).performClick();
        Host.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Host.settle();
        Host.settle();
        assertFalse(Host.texts(book).contains("保险"));
        // With its only record deleted the book falls back to its empty text.
        assertTrue(Host.texts(book).contains("暂无账单"));
    }

    @Test
    public void aLoadMoreThatFindsNoFurtherRecordsKeepsTheBookShown() throws Exception {
        JsonObject me = Posts.logIn("13900000210");
        String last = null;
        for (int i = 0; i < 11; i++) { // one more than a page
            last = Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"1\",\"tid\":\"8\",\"amount\":\"90\",\"workDate\":\""
                    + System.currentTimeMillis() / 1000 + "\"}").get("id").getAsString();
        }
        Activity book = accountBook();
        View bill = book.findViewById(R.id.rl_bill);
        // a record is deleted on another phone before the book asks for its second page
        Posts.post(me, "app/v1-9-0/bookkeeping/delete", "{\"id\":\"" + last + "\"}");
        RecyclerView list = (RecyclerView) book.findViewById(R.id.xRecyclerView);
        // Scrolling to the last item makes the list ask for its next page; the idle lets the
        // smooth scroll run.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Host.settle();
        // An empty further page must not switch the book to its empty view.
        assertEquals(View.VISIBLE, bill.getVisibility());
        assertEquals(View.GONE, book.findViewById(R.id.ll_empty).getVisibility());
        assertTrue(Host.texts(book).contains("保险"));
    }

    @Test
    public void aDeviceTappedInThePickerAfterThePhoneIsTurnedClosesIt() throws Exception {
        JsonObject me = Posts.logIn("13900000211");
        Posts.post(me, "app/v1-8-1/equipment/add", "{\"parent_id\":\"1\",\"cate_id\":\"102\",\"car_id\":\"14\",\"bname\":\"小松\"}");
        Activity book = accountBook();
        book.findViewById(R.id.btn_remember).performClick();
        // Built with a controller rather than followed, so the same screen can be recreated below;
        // setup takes it to a resumed state.
        ActivityController<InComeOutLayActivity> form = Robolectric.buildActivity(InComeOutLayActivity.class,
                Shadows.shadowOf(book).getNextStartedActivity()).setup();
        Host.settle();
        // The device row is on the first fragment, the income page.
        form.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_device).performClick();
        Host.settle();
        form.recreate(); // the phone is turned while the device picker is open
        Host.settle();
        // After recreation the picker is found again by its tag in the new screen's fragment
        // manager.
        DialogFragment picker = (DialogFragment) form.get().getSupportFragmentManager().findFragmentByTag("bottom_select_device_dialog");
        RecyclerView devices = (RecyclerView) picker.getView().findViewById(R.id.xRecyclerView);
        devices.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.settle();
        // Tapping a device after the recreation must dismiss the restored picker.
        assertFalse(picker.isAdded());
    }

    @Test
    public void theIncomeFormRefusesNoAmountAndArrearsAboveTheAmount() throws Exception {
        Posts.logIn("13900000207");
        Activity book = accountBook();
        book.findViewById(R.id.btn_remember).performClick();
        InComeOutLayActivity form = (InComeOutLayActivity) Host.follow(book);
        View income = form.getSupportFragmentManager().getFragments().get(0).getView();
        income.findViewById(R.id.btn_save).performClick();
        Host.settle(); // taps are apart in time (butterknife ignores a second tap within the same frame)
        // Saving with no amount is refused with a toast.
        assertEquals("请填写收入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) income.findViewById(R.id.et_money)).setText("300");
        income.findViewById(R.id.tv_crop_failure).performClick();
        Host.settle();
        ((EditText) income.findViewById(R.id.et_crop_failure)).setText("500");
        income.findViewById(R.id.btn_save).performClick();
        Host.settle();
        // Arrears of 500 against an amount of 300 is refused, since arrears may not exceed the
        // amount.
        assertEquals("欠收的金额不可以大于收入金额，不符合实际场景", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A fresh book shows nothing was saved by either refused attempt.
        assertTrue(Host.texts(accountBook()).contains("暂无账单"));
    }

    @Test
    public void theIncomeFormRefusesAnAmountOfOnlyAPoint() throws Exception {
        Posts.logIn("13900000210");
        Activity book = accountBook();
        book.findViewById(R.id.btn_remember).performClick();
        InComeOutLayActivity form = (InComeOutLayActivity) Host.follow(book);
        View income = form.getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) income.findViewById(R.id.et_money)).setText(".");
        income.findViewById(R.id.tv_crop_failure).performClick();
        Host.settle();
        ((EditText) income.findViewById(R.id.et_crop_failure)).setText("5");
        income.findViewById(R.id.btn_save).performClick();
        Host.settle();
        // An amount of only "." counts as no amount and gets the same toast as an empty one.
        assertEquals("请填写收入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aJobCategoryPickedIsHandedBack() {
        // nothing in the app starts this screen: it opens as -Dscreen does, without extras
        Activity choose = Host.launch(ChooseJobCategoryActivity.class, null);
        Phone.press(choose.getWindow().getDecorView(), "装车");
        Phone.press(choose.getWindow().getDecorView(), "保存");
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(choose).getResultCode());
        Intent picked = Shadows.shadowOf(choose).getResultIntent();
        // The picked name is handed back with its type id.
        assertEquals("6", picked.getStringExtra(ChooseJobCategoryActivity.EXTRA_TYPE_ID));
        assertEquals("装车", picked.getStringExtra(ChooseJobCategoryActivity.EXTRA_TYPE_NAME));
    }

    @Test
    public void statisticsOfAMonthPickedInTheTimeFilter() throws Exception {
        JsonObject me = Posts.logIn("13900000208");
        Calendar day = Calendar.getInstance();
        // The 15th of January of this year, at noon.
        day.set(day.get(Calendar.YEAR), Calendar.JANUARY, 15, 12, 0);
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"2\",\"tid\":\"1\",\"amount\":\"1000\",\"workDate\":\""
                + day.getTimeInMillis() / 1000 + "\"}");
        day.add(Calendar.MONTH, -1); // December of the year before
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"2\",\"tid\":\"3\",\"amount\":\"600\",\"workDate\":\""
                + day.getTimeInMillis() / 1000 + "\"}");
        Activity book = accountBook();
        book.findViewById(R.id.btn_bill).performClick();
        StatisticsActivity stats = (StatisticsActivity) Host.follow(book);
        stats.findViewById(R.id.time_layout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.settle();
        // The month pages carry a year, so this year's page is picked.
        View months = page(stats.getSupportFragmentManager(), UpperBillingMonthFragment.class, Calendar.getInstance().get(Calendar.YEAR));
        Phone.press(months, "1"); // this year's January
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.settle();
        assertTrue(Host.texts(stats).containsAll(Arrays.asList("租金", "+¥1,000")));
        // The record dated in the previous year's December is outside the picked month.
        assertFalse(Host.texts(stats).contains("运输费"));
    }
}
