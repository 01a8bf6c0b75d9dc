/*
 * Tests several app services under Robolectric: the looping pager adapter, the stats tracker's log
 * output, the channel checks read from manifest metadata, the user API against a mock HTTP server
 * with OkHttp logging captured, the activity-manager hook and its proxy, and the app's
 * FileProvider. Logs are read back through ShadowLog, which keeps each Log call by tag.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the newest message for the tag, and throws an index error if the tag has no logs.
     */
    private String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void loopPagerAlternatesTwoViewsEndlessly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        // With only two views, each one must be reused for every other page.
        List<View> views = Arrays.asList(new TextView(activity), new TextView(activity));
        LoopPagerAdapter adapter = new LoopPagerAdapter(views);
        pager.setAdapter(adapter);
        // Moving through pages 1 to 5 keeps two children attached, which shows that the pages
        // reuse the two views instead of adding new ones.
        for (int page = 1; page <= 5; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, pager.getChildCount());
        }
        // Even positions map to the first view and odd positions to the second: 6 gives index 0
        // and 7 gives index 1.
        assertSame(views.get(0), adapter.instantiateItem(pager, 6));
        assertSame(views.get(1), adapter.instantiateItem(pager, 7));
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void statsTrackerHandsEventsToBothAnalytics() {
        StatsTracker.onTag(app, StatsTracker.FUNC_CLICK_MINE_LOCK_SET);
        // The analytics log shows the event id and an empty map, and the stats log also adds a
        // numeric time.
        assertEquals("event 100602 {}", lastLog("Analytics"));
        assertTrue(lastLog("Stats").matches("event 100602 at \\d+ \\{}"));
        StatsTracker.onTagMap(app, StatsTracker.FUNC_ANIMATION_END, "wifi");
        // With onTagMap, the given value appears inside the logged map in both logs.
        assertEquals("event 100401 {=wifi}", lastLog("Analytics"));
        assertTrue(lastLog("Stats").matches("event 100401 at \\d+ \\{=wifi}"));
    }

    @Test
    public void channelChecksCompareTheShippedChannel() {
        // With no CHANNEL metadata, every check is false.
        assertFalse(ChannelUtils.isXiaomiChannel(app) || ChannelUtils.isHuaWeiChannel(app) || ChannelUtils.isOppoChannel(app)
                || ChannelUtils.isViVoChannel(app) || ChannelUtils.isYingYongBaoChannel(app) || ChannelUtils.isVivoAndSpeedGuardOrOppo(app));
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", ""); // every hidden channel name is "" at run time
        // Replacing the application metadata in the shadow package info changes what the app reads
        // for its own package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertTrue(ChannelUtils.isXiaomiChannel(app) && ChannelUtils.isHuaWeiChannel(app) && ChannelUtils.isOppoChannel(app)
                && ChannelUtils.isViVoChannel(app) && ChannelUtils.isYingYongBaoChannel(app) && ChannelUtils.isVivoAndSpeedGuardOrOppo(app));
    }

    @Test
    public void userApiParsesTheServedUserAndLogsTheBody() throws Exception {
        String json = "{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":7,\"name\":\"Ann\"}}";
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // The handler captures records sent to the java.util.logging logger named after
        // OkHttpClient, which is where the logging setup is expected to write request and response
        // bodies.
        StreamHandler handler = new StreamHandler(logged, new SimpleFormatter());
        Logger okLogger = Logger.getLogger(OkHttpClient.class.getName());
        okLogger.addHandler(handler);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(json));
            server.start();
            // The mock server's URL is the base, so the recorded request path is the relative path
            // that the API declares.
            ApiResponse<UserInfo> response = new LoggingHttpConfig().create(server.url("/").toString())
                    .create(UserApi.class).getUser().execute();
            assertEquals("/sampleuser/Source/raw/master/testdata.json", server.takeRequest().getPath());
            assertEquals("ok", response.message);
            assertEquals(7, response.data.id);
            assertEquals("Ann", response.data.name);
        } finally {
            // StreamHandler buffers its output, so it is flushed before removal to push the
            // records into the byte stream.
            handler.flush();
            okLogger.removeHandler(handler);
        }
        assertTrue(logged.toString().contains(json));
    }

    @Test
    public void activityManagerHookOnlyLogsOffApi28() {
        // The framework singleton and its cached service are captured before hooking so that their
        // identity can be compared afterwards.
        Object singleton = ReflectionHelpers.getStaticField(ActivityManager.class, "IActivityManagerSingleton");
        Object service = ReflectionHelpers.getField(singleton, "mInstance");
        ActivityManagerHook.hook();
        // One log entry and both objects left unchanged show that, at the SDK level this test runs
        // on, the hook only logs.
        assertEquals(1, ShadowLog.getLogsForTag(ActivityManagerHook.TAG).size());
        assertSame(singleton, ReflectionHelpers.getStaticField(ActivityManager.class, "IActivityManagerSingleton"));
        assertSame(service, ReflectionHelpers.getField(singleton, "mInstance"));
    }

    @Test
    public void activityManagerProxyRethrowsTheServicesOwnException() {
        Runnable service = () -> {
            throw new SecurityException("denied");
        };
        // A JDK dynamic proxy routes run() to the handler, which invokes the wrapped lambda.
        Runnable proxy = (Runnable) Proxy.newProxyInstance(Runnable.class.getClassLoader(),
                new Class<?>[]{Runnable.class}, new ActivityManagerHook.IActivityManagerProxy(service));
        // Reflective invocation wraps a thrown exception in InvocationTargetException, so the
        // handler must unwrap it for callers to see the SecurityException itself.
        assertThrows(SecurityException.class, proxy::run);
    }

    @Test
    public void fileProviderServesAFileOfTheFilesDir() throws Exception {
        File file = new File(app.getFilesDir(), "report.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("speed 42".getBytes());
        }
        // Registers the provider so that the content resolver can route this authority's URIs to
        // it.
        Robolectric.setupContentProvider(AppFileProvider.class);
        Uri uri = FileProvider.getUriForFile(app, "com.comfortconnect.wifi.fileprovider", file);
        // The URI is built from the authority, then the path name mapped to the files directory,
        // then the file name.
        assertEquals("content://com.comfortconnect.wifi.fileprovider/files/report.txt", uri.toString());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("report.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // 8 is the byte count of "speed 42".
            assertEquals(8, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
