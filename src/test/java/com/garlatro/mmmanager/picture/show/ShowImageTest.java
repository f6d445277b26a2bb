/*
 * Checks that a user's uploaded avatar opens full screen in the picture viewer. One account
 * uploads an avatar over HTTP and saves a video. A second account then walks from the main screen
 * to that video, to its uploader's homepage and to the avatar. The viewer must show a one-of-one
 * counter, and Glide, which loads asynchronously, must eventually place a bitmap in the pager's
 * first page.
 */
package com.garlatro.mmmanager.picture.show;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The picture viewer: an uploader's avatar, opened from their homepage (video list -> uploader), loaded by Glide. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void avatarOpensFullScreenFromTheBackend() throws Exception {
        JsonObject owner = Posts.user("13800007401");
        // The multipart form carries the owner's uid and token and a JPEG from Phone.photo. A
        // plain OkHttpClient posts it straight to the avatar endpoint, outside the app's own
        // network layer.
        RequestBody avatar = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", owner.get("uid").getAsString()).addFormDataPart("token", owner.get("token").getAsString())
                .addFormDataPart("file", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), Phone.photo("AVATAR.jpg"))).build();
        new OkHttpClient().newCall(new Request.Builder().url(UrlConstant.getBaseUrl() + "app/v1/account/avatar").post(avatar).build()).execute();
        Posts.post(owner, "app/v1/live/saveVideo", "{\"vid\":\"nos-9\",\"name\":\"有头像的视频\"}");
        // The viewer is a second account, so the homepage reached below belongs to someone else.
        Posts.logIn("13800007402");
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_live).performClick();
        Activity video = Host.follow(main);
        video.findViewById(R.id.btn_title).performClick();
        Activity home = Host.follow(video);
        assertTrue(Host.texts(home).contains("用户7401"));

        home.findViewById(R.id.img_avatar).performClick();
        Activity show = Host.follow(home);
        assertTrue(show instanceof ShowImageActivity);
        // The counter is three separate text views: current index, slash and total.
        assertEquals(java.util.Arrays.asList("1", "/", "1"), Host.texts(show)); // picture 1 of 1
        ImageView page = (ImageView) ((ViewPager) show.findViewById(R.id.viewPager)).getChildAt(0);
        // Polls for at most ten settle passes and stops early once Glide's bitmap drawable is set.
        // If it never arrives, the loop ends and the next assertion fails, printing the drawable
        // it found.
        for (int i = 0; i < 10 && !(page.getDrawable() instanceof GlideBitmapDrawable); i++) {
            Host.settle();
        }
        assertTrue(String.valueOf(page.getDrawable()), page.getDrawable() instanceof GlideBitmapDrawable);
    }
}
