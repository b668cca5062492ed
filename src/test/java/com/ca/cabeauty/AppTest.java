/*
 * Shared Robolectric helpers for the app's tests: starting activities, clicking, reading texts,
 * list rows and dialog tips, granting storage permissions and seeding photos.
 */
package com.ca.cabeauty;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.*;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static void grantStorage() {
        // Grants both permissions PermissionHelper checks, so its checkPermission returns false
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // Into the picker's album.
    static void savePhoto(String name, int color, int width, int height) throws IOException {
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(album, name))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static <T extends Activity> T start(Class<T> type) {
        // setup drives the activity through create, start and resume, so initViews has already
        // run.
        return Robolectric.buildActivity(type).setup().get();
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Short names are relative to the package, such as .loginAndVip.LoginActivity, and each
        // call takes the next recorded intent.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs posted work before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ViewGroup rows(Activity activity, int listId) {
        ViewGroup list = activity.findViewById(listId);
        // Expects the list's first child to be a ViewGroup whose own first child holds the rows.
        return (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
    }

    static TextView row(Activity activity, int position) {
        return (TextView) rows(activity, R.id.list).getChildAt(position);
    }

    static String tip() {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Reads the first child under the latest dialog's content, which holds the text the tests
        // compare.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
