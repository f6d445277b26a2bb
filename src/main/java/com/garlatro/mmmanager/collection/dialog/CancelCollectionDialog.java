/*
 * Shows a confirm dialog whose positive button walks the hosting activity's support fragments and
 * their children depth-first, calling deleteSelectedGoods on each CollectionCommodityFragment it
 * finds in edit mode.
 */
package com.garlatro.mmmanager.collection.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.garlatro.mmmanager.collection.fragment.CollectionCommodityFragment;

/**
 * Asks whether the goods selected in the collection list should be removed from the favourites;
 * on confirm the goods list of the hosting activity that is in edit mode sends the removal.
 */
public class CancelCollectionDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定取消收藏所选商品？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a FragmentActivity has a support FragmentManager; with any other
                        // host the button just closes the dialog.
                        if (getActivity() instanceof FragmentActivity) {
                            cancelSelected(((FragmentActivity) getActivity()).getSupportFragmentManager());
                        }
                    }
                })
                .create();
    }

    private void cancelSelected(FragmentManager manager) {
        // A null fragment list means there is nothing to search.
        if (manager.getFragments() == null) {
            return;
        }
        for (Fragment fragment : manager.getFragments()) {
            // A matching fragment is not searched further; any other added fragment, including a
            // CollectionCommodityFragment not in edit mode, has its child fragments searched.
            if (fragment instanceof CollectionCommodityFragment
                    && ((CollectionCommodityFragment) fragment).isEditMode()) {
                ((CollectionCommodityFragment) fragment).deleteSelectedGoods();
            } else if (fragment != null && fragment.isAdded()) {
                // Null entries are skipped, and isAdded comes first because a fragment that is not
                // attached cannot give a child FragmentManager.
                cancelSelected(fragment.getChildFragmentManager());
            }
        }
    }
}
