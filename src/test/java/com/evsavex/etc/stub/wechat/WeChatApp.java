/*
 * Installs a fake package named com.tencent.mm, signed with CERT, in Robolectric's package
 * manager, and registers this content provider under AUTHORITY, so code that checks for that
 * package and then queries that authority finds both. A query whose last path segment is
 * launchWXMiniprogram and that carries selection args appends those args, in order, to LAUNCHES
 * and returns a one-column cursor with a single "ok" row. Any other query returns the same column
 * with no rows. Call install() before the code under test runs, and read LAUNCHES afterwards.
 */
package com.evsavex.etc.stub.wechat;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the WeChat app on the phone, which can't be had here: installed as com.tencent.mm with
 * the signing certificate the WeChat open SDK checks before it hands anything on, it takes the SDK's
 * requests at WeChat's provider (com.tencent.mm.sdk.comm.provider) and keeps the mini-program launches
 * it is handed (each the SDK's arguments: app id, mini program, path, type...).
 */
public class WeChatApp extends ContentProvider {

    /**
     * install() registers the provider under this authority, so a query only reaches query() below
     * if its URI uses this exact authority.
     */
    private static final String AUTHORITY = "com.tencent.mm.sdk.comm.provider";
    /** WeChat's public signing certificate, as the SDK compares it. */
    private static final String CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /** The mini-program launches handed to WeChat, oldest first. */
    public static final List<List<String>> LAUNCHES = new CopyOnWriteArrayList<>();

    /** Puts WeChat on the phone. */
    public static void install() {
        // Sets only these fields: the package name, a single signature built from CERT's hex
        // string, and an ApplicationInfo whose packageName matches the package.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(CERT)};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // After installPackage on the shadow package manager, getPackageInfo for com.tencent.mm
        // returns this info, including its signature, for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // setupContentProvider creates this provider, runs onCreate and registers it under
        // AUTHORITY, so content resolver queries to that authority arrive here.
        Robolectric.setupContentProvider(WeChatApp.class, AUTHORITY);
        // LAUNCHES is static and outlives a single test, so it is cleared here and each install()
        // starts with no launches from earlier tests; being a CopyOnWriteArrayList, a test can
        // iterate it while query() adds to it on another thread.
        LAUNCHES.clear();
    }

    @Override
    public boolean onCreate() {
        // Returns true to report a successful start; the provider keeps no per-instance state,
        // because every launch goes into the static LAUNCHES.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The cursor always has the single column result, and a row is added only for a recorded
        // launch, so a caller can tell success by whether a row exists: a launchWXMiniprogram URI
        // with args [a, b] stores [a, b] and returns one "ok" row, while the same URI with null
        // args stores nothing and returns no rows.
        MatrixCursor answer = new MatrixCursor(new String[]{"result"});
        if ("launchWXMiniprogram".equals(uri.getLastPathSegment()) && args != null) {
            // Arrays.asList wraps the args array as given rather than copying it, so each entry
            // keeps the arguments in the order the caller passed them.
            LAUNCHES.add(Arrays.asList(args));
            System.out.println("[wechat] mini program launched: " + Arrays.toString(args));
            answer.addRow(new Object[]{"ok"});
        }
        return answer;
    }

    /**
     * getType, insert, delete and update must exist to satisfy ContentProvider; here they change
     * nothing and return null or zero rows.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
