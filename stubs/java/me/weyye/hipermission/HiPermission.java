/*
 * Stand-in for me.weyye.hipermission.HiPermission (HiPermission, which no registry serves). Written
 * from the app's calls: asks for permissions through the platform API (a headless fragment on the
 * calling Activity requests them and receives the answer) and reports to the PermissionCallback:
 * onFinish when all are granted, onGuarantee as well for a single permission, and onDeny for the
 * first refused one. Permissions already granted are reported at once without asking.
 */
package me.weyye.hipermission;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.List;

public class HiPermission {
    /** What checkMutiPermission asks for unless permissions() says otherwise: what recording a video needs. */
    private static final String[] DEFAULT_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final SparseArray<Request> PENDING = new SparseArray<>();
    private static int nextRequestCode = 1;

    private final Context context;
    private String[] permissions = DEFAULT_PERMISSIONS;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        request(new String[]{permission}, true, callback);
    }

    /** The permissions checkMutiPermission asks for, in place of the default ones. */
    public HiPermission permissions(List<PermissionItem> items) {
        permissions = new String[items.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = items.get(i).permission;
        }
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        request(permissions, false, callback);
    }

    private static final class Request {
        final String[] permissions;
        final boolean single;
        final PermissionCallback callback;

        Request(String[] permissions, boolean single, PermissionCallback callback) {
            this.permissions = permissions;
            this.single = single;
            this.callback = callback;
        }

        void report(int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    callback.onDeny(permissions[i], i);
                    return;
                }
            }
            if (single) {
                callback.onGuarantee(permissions[0], 0);
            }
            callback.onFinish();
        }
    }

    private void request(String[] permissions, boolean single, PermissionCallback callback) {
        Request request = new Request(permissions, single, callback);
        int[] results = new int[permissions.length];
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(context, permissions[i]);
            allGranted &= results[i] == PackageManager.PERMISSION_GRANTED;
        }
        Activity activity = findActivity(context);
        if (allGranted || activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            request.report(results);
            return;
        }
        int requestCode;
        synchronized (PENDING) {
            requestCode = nextRequestCode++;
            PENDING.put(requestCode, request);
        }
        // Goes straight to the system prompt. HiPermission itself first shows its own dialog
        // listing each PermissionItem's name and icon, and calls onClose when that dialog is
        // dismissed. This stub never reads permissionName or permissionIconRes, and calls onClose
        // only when the platform returns fewer results than permissions asked for.
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putInt(RequestFragment.ARG_CODE, requestCode);
        args.putStringArray(RequestFragment.ARG_PERMISSIONS, permissions);
        fragment.setArguments(args);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, "hipermission-" + requestCode).commitAllowingStateLoss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks the platform for the permissions in its arguments and passes the answer on. */
    public static class RequestFragment extends Fragment {
        static final String ARG_CODE = "code";
        static final String ARG_PERMISSIONS = "permissions";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                requestPermissions(getArguments().getStringArray(ARG_PERMISSIONS), getArguments().getInt(ARG_CODE));
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Request request;
            synchronized (PENDING) {
                request = PENDING.get(requestCode);
                PENDING.remove(requestCode);
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (request == null) {
                return;
            }
            if (grantResults.length < request.permissions.length) {
                request.callback.onClose();
                return;
            }
            request.report(grantResults);
        }
    }
}
