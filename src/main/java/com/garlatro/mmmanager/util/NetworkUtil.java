/*
 * Validates Retrofit responses and shows a toast when they are absent, builds multipart image
 * parts for upload, and answers connectivity questions. Most connectivity checks delegate to the
 * library NetworkUtils with the application context. isNetworkAvailable() queries
 * ConnectivityManager itself, and isPingSuccessful runs the system ping command and judges by its
 * exit status.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.garlatro.library.util.DialogManager;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.PhotoInfo;
import com.garlatro.netlib.NetworkUtils;
import com.garlatro.response.BaseResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * @description 网络工具类
 */

public class NetworkUtil {

    private static final String TAG = "NetUtil";

    public static <T> boolean checkResponse(Response<BaseResponse<T>> response) {
        return checkResponseInContext(MMApplication.getInstance(), response);
    }

    public static <T> boolean checkResponse(Context context, Response<BaseResponse<T>> response) {
        return checkResponseInContext(context, response);
    }

    /**
     * Shows a toast and returns false when the response or its body is null. Retrofit leaves
     * body() null for unsuccessful HTTP statuses, so those get the 592 message. Any non-null body
     * returns true, whatever its status code.
     */
    public static <T> boolean checkResponseInContext(Context context, Response<BaseResponse<T>> response) {
        if (response == null) {
            DialogManager.getInstance(context).showToast("591 服务器繁忙");
            return false;
        }

        BaseResponse<T> tResponse = response.body();
        if (tResponse == null) {
            DialogManager.getInstance(context).showToast("592 服务器繁忙");
            return false;
        }

        int code = tResponse.getStatus();
        tResponse.getInfo();

        switch (code) {
            case 200:
                return true;
        }

        return true;
    }

    //////////////////图片处理/////////////////
    public static ArrayList<MultipartBody.Part> buildImageParts(ArrayList<PhotoInfo> pickedPhotos) {
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        // Each photo becomes one part under the shared field name "image[]" with the file's own
        // name, in list order. An empty list gives an empty result, and a null list throws
        // NullPointerException.
        for (PhotoInfo photoInfo : pickedPhotos) {
            String path = photoInfo.getPath();

            File file = new File(path);
            RequestBody requestFile =
                    RequestBody.create(MultipartBody.FORM, file);

            MultipartBody.Part part = MultipartBody.Part.createFormData("image[]", file.getName(), requestFile);
            parts.add(part);
        }
        return parts;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MMApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null, which counts as unavailable.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        } else {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isAvailable(context);
    }

    /** The active network is connected. */
    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }

    public static boolean isNetworkConnected() {
        return NetworkUtils.isConnected(MMApplication.getContext());
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected(MMApplication.getContext());
    }

    public static boolean isWifi() {
        return NetworkUtils.isWifi(MMApplication.getContext());
    }

    public static boolean isPingSuccessful() {

        String result = null;
        Runtime runtime = Runtime.getRuntime();
        Process ipProcess = null;
        try {
            // Sends three echo requests with a 100-second deadline. The call blocks the calling
            // thread until ping exits.
            ipProcess = runtime.exec("ping -c 3 -w 100 " + "www.baidu.com");
            InputStream input = ipProcess.getInputStream();

            BufferedReader in = new BufferedReader(new InputStreamReader(input));

            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // The output is read to its end before waitFor, so the child process cannot stall on a
            // full output pipe.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            int status = ipProcess.waitFor();

            // Exit status 0 means ping got a reply. Any other status, an I/O error starting the
            // process, or an interrupt yields false.
            if (status == 0) {
                result = "success";
                return true;
            } else {
                result = "failed";
                return false;
            }
        } catch (IOException e) {
            result = "IOException";
            return false;
        } catch (InterruptedException e) {
            result = "InterruptedException";
            return false;
        } finally {
            // Logs which outcome was reached through the result label, then destroys the process
            // on every path.
            Log.d("----result---", "result = " + result);
            if (ipProcess != null) {
                // destroy() also closes the process's pipes, including the one read above.
                ipProcess.destroy();
            }
        }

    }
}
