/*
 * Robolectric tests of ConfirmDialog and LoadingDialog shown in a FragmentActivity. JUnit builds a
 * fresh instance per test, so each test gets its own host. idle drains the main looper after each
 * show or click, so fragment transactions and dismiss callbacks have run before the checks.
 */
package com.github.lanvitec.dialog;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * setup takes the activity to resumed, so dialogs can be shown at once.
     */
    private final ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final FragmentManager manager = host.get().getSupportFragmentManager();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmTellsItsDismissListenerWhenAButtonClosesIt() {
        // A one-element array lets the lambda set a flag, since a captured local must be
        // effectively final.
        boolean[] dismissed = new boolean[1];
        ConfirmDialog confirm = ConfirmDialog.newInstance().setTitle("提示").setConfirmText("确定")
                .setDismissListener(dialog -> dismissed[0] = true);
        confirm.show(manager);
        idle();
        // getView is non-null only after idle has run the show transaction.
        confirm.getView().findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertTrue(dismissed[0]);
    }

    @Test
    public void loadingShowsAgainAfterTheStateIsSaved() {
        LoadingDialog loading = LoadingDialog.newInstance("加载中", true);
        loading.showAllowingStateLoss(manager, "loading");
        idle();
        // After saveInstanceState a plain commit throws IllegalStateException. This is the case
        // showAllowingStateLoss must survive.
        host.pause().saveInstanceState(new Bundle()).stop();
        loading.showAllowingStateLoss(manager, "loading");
        idle();
        // The same instance must be added again even though the host's state was saved.
        assertTrue(loading.isAdded());
    }
}
