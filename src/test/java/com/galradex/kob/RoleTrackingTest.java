/*
 * Drives the SDK's tracking paths inside a Robolectric-started game and checks three places: what
 * ServerStandIn received, what ShadowLog captured, and what sits in the tracking database. Each
 * test starts from Harness.startApp in setUp. The helpers event, logged and store read those three
 * places. The network and foreground helpers rewrite the shadow connectivity and process state, so
 * the SDK sees the device as online or offline and in the foreground or background. Reflection
 * reads ZalraVo's static heartbeat timer and clears ZGHYLocationUtil's singleton so that a fresh
 * instance is built.
 */
package com.galradex.kob;

import static com.galradex.kob.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galradex.kob.server.ServerStandIn;
import com.google.gson.JsonObject;
import com.zalraVo.common.CommonUtil;
import com.zalraVo.common.ZGHYConst;
import com.zalraVo.utils.ZGHYDatabaseUtil;
import com.zalraVo.utils.ZGHYLocationUtil;
import com.zalraVo.zghysdk.ZalraVo;
import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RoleTrackingTest {
    private AppActivity game;

    @Before
    public void setUp() throws Exception {
        game = Harness.startApp();
    }

    /**
     * Blocks until an event with this name has arrived, then returns the earliest one in
     * ServerStandIn.events order, so a name sent twice always yields its first copy.
     */
    private JsonObject event(String name) {
        waitFor(() -> ServerStandIn.events.stream().anyMatch(e -> e.get("event").getAsString().equals(name)));
        return ServerStandIn.events.stream().filter(e -> e.get("event").getAsString().equals(name)).findFirst().get();
    }

    /**
     * Matches the whole message exactly, so a log line that only starts with msg does not count.
     */
    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    /**
     * Opens the database for the Tracking business type, which is where the SDK parks offline and
     * refused events in the tests below.
     */
    private ZGHYDatabaseUtil store() {
        return ZGHYDatabaseUtil.getInstance(game, ZGHYConst.BusinessType.Tracking);
    }

    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passes isAvailable as true in both cases and flips only the detailed state and
        // isConnected, so an offline device still has a network that reports available but not
        // connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, on));
    }

    @Test
    public void rolesReachTheServerWithTheirFields() {
        String memId = Harness.register(game, "erin01", "secret1");
        // The role record from setRoleInfo is the first to reach the server, and its level 5 is
        // asserted below.
        new ZGHYSDKManager().setRoleInfo(new ZGHYRoleInfo.Builder().setServer_id("s1").setServer_name("一服")
                .setRole_id("r1").setRole_name("勇者").setRole_level(5).setRole_vip(1).create());
        ZGHYSubmitExtendDataParams params = new ZGHYSubmitExtendDataParams();
        params.put(ZGHYSubmitExtendDataParams.SERVER_ID, "s1");
        params.put(ZGHYSubmitExtendDataParams.PLAYER_ID, "r1");
        params.put(ZGHYSubmitExtendDataParams.NICK_NAME, "勇者");
        params.put(ZGHYSubmitExtendDataParams.LEVEL, 6);
        params.put(ZGHYSubmitExtendDataParams.MONEY_NUM, 30);
        ZGHYSDKManager.submitExtendData(params, ZGHYSubmitExtendDataParams.EVENT_TYPE_ROLE_LEVELUP);
        // Waits for both records; index 0 is the setRoleInfo record and index 1 is the level-up
        // record, which depends on their arrival order.
        waitFor(() -> ServerStandIn.roles.size() == 2);
        JsonObject set = ServerStandIn.roles.get(0), levelUp = ServerStandIn.roles.get(1);
        assertEquals(memId, set.get("mem_id").getAsString());
        assertEquals("勇者", set.get("role_name").getAsString());
        assertEquals(5, set.get("role_level").getAsInt());
        // The level-up event type arrives as role_type 4, and it carries the level from params (6)
        // rather than the 5 set earlier.
        assertEquals(4, levelUp.get("role_type").getAsInt());
        assertEquals(6, levelUp.get("role_level").getAsInt());
        // MONEY_NUM 30 comes back under role_balence as the float 30.0.
        assertEquals(30f, levelUp.get("role_balence").getAsFloat(), 0);
        try {
            // A null role info is rejected with a NullPointerException that carries its own
            // message, so the message is checked as well as the type.
            new ZGHYSDKManager().setRoleInfo(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("提交的角色信息类不能为空呀", e.getMessage());
        }
    }

    @Test
    public void levelUpAndGuideReachTheTrackers() {
        // One params object holds both LEVEL and GUIDE_ID, and it serves both calls.
        ZGHYParams params = new ZGHYParams();
        params.put(ZGHYParams.LEVEL, 12);
        params.put(ZGHYParams.GUIDE_ID, 7);
        ZGHYSDKManager.levelUp(params);
        ZGHYSDKManager.newguide(params);
        assertTrue(logged("EventUtils", "setUpdateLevel 12"));
        // The guide id is logged as a map, so GUIDE_ID 7 appears as {guideId=7}.
        assertTrue(logged("Tracking", "setEvent startTutoria {guideId=7}"));
    }

    @Test
    public void eventsReachTheTrackingServerWithTheirBaseFields() {
        // sdk_active and active arrive from the startup alone, with no SDK call from the test.
        assertEquals("6001", event("sdk_active").get("appId").getAsString());
        event("active");
        Harness.register(game, "hal001", "secret1");
        ZGHYParams user = new ZGHYParams();
        user.put(ZGHYParams.USER_ID, "u9");
        ZGHYSDKManager.userAccountConditionTracking(user, 1);
        // Account tracking with type 1 yields account_login, and USER_ID is carried inside exts as
        // userid.
        assertEquals("u9", event("account_login").getAsJsonObject("exts").get("userid").getAsString());
        // PLAYER_ID is added to the same params, so role tracking with type 0 sends both ids and
        // yields role_create.
        user.put(ZGHYParams.PLAYER_ID, "r9");
        ZGHYSDKManager.roleConditionTracking(user, 0);
        event("role_create");
        ZGHYSDKManager.paymentConditionTracking(new ZGHYCustomPayParam.Builder().setCp_order_id("cp-9")
                .setProduct_id("gem").setProduct_price(600).create());
        event("paymentfinish");
        Map<String, Object> values = new HashMap<>();
        values.put("shop_id", 3);
        ZGHYSDKManager.setEvent("open_shop", values);
        JsonObject shop = event("open_shop");
        // A custom event also carries the app-level ids and a base block whose ram and rom must
        // equal CommonUtil's readings of this device.
        assertEquals("10010001", shop.get("channelId").getAsString());
        assertEquals("600101", shop.get("subAppId").getAsString());
        JsonObject base = shop.getAsJsonObject("base");
        assertEquals(CommonUtil.getTotalMemorySize(game), base.get("ram").getAsLong());
        assertEquals(CommonUtil.getTotalInternalMemorySize(), base.get("rom").getAsLong());
        assertTrue(logged("Tracking", "setLoginSuccessBusiness u9"));
        // Pausing and resuming must not log a second START_APP action, so exactly one is counted.
        Harness.gameController.pause().resume();
        assertEquals(1, ShadowLog.getLogsForTag("GDTAction").stream().filter(l -> l.msg.startsWith("logAction START_APP")).count());
    }

    private void foreground(boolean on) {
        // Replaces the whole shadow process list with a single entry for this package, marked
        // foreground or cached, which is all the SDK can see when it checks whether the game is in
        // front.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = game.getPackageName();
        info.importance = on ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    /**
     * Reads a static field of ZalraVo by name and turns any reflection failure into an
     * AssertionError, so callers need no throws clause.
     */
    private static Object zalraVo(String field) {
        try {
            Field f = ZalraVo.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theHeartbeatStopsEachTimeTheGameGoesToTheBackground() throws Exception {
        foreground(true);
        Harness.register(game, "ivy001", "secret1");
        ZGHYParams user = new ZGHYParams();
        user.put(ZGHYParams.USER_ID, "u7");
        ZGHYSDKManager.userAccountConditionTracking(user, 1);
        // The heartbeat timer exists only after a login has been tracked while the game is in the
        // foreground.
        waitFor(() -> zalraVo("m_heartBeatTimer") != null);
        foreground(false);
        waitFor(() -> zalraVo("m_heartBeatTimer") == null);

        // ACTION_USER_PRESENT brings the timer back. The pause of 1200 ms lets it run before the
        // second backgrounding, which shows the stop happens each time and not only the first.
        foreground(true);
        game.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        waitFor(() -> zalraVo("m_heartBeatTimer") != null);
        Thread.sleep(1200);
        foreground(false);
        waitFor(() -> zalraVo("m_heartBeatTimer") == null);
    }

    @Test
    public void aNetworkLocationIsKeptWholeForTheNextStart() throws Exception {
        // Grants coarse location through the package info so the location request is allowed, then
        // feeds one network-provider fix of 31.2, 121.5.
        PackageInfo info = shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName());
        info.requestedPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        shadowOf((LocationManager) game.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        Field instance = ZGHYLocationUtil.class.getDeclaredField("m_sInstance");
        instance.setAccessible(true);
        // Clearing the singleton before the request builds a fresh instance. Clearing it again
        // afterwards forces the next getInstance to load the saved fix, which must print as
        // "31.2|121.5" with both digits kept.
        instance.set(null, null);
        ZGHYLocationUtil.getInstance(game).requestUpdateLocationOnce();
        instance.set(null, null);
        assertEquals("31.2|121.5", ZGHYLocationUtil.getInstance(game).toString());
    }

    @Test
    public void offlineAndRefusedEventsAreStoredAndTheHeartbeatResendsThem() {
        event("startup");
        network(false);
        // While offline, offline_one is stored. offline_two, whose value map has the key bad-key,
        // is not stored, so only one row exists.
        ZGHYSDKManager.setEvent("offline_one", null);
        ZGHYSDKManager.setEvent("offline_two", Collections.singletonMap("bad-key", 1));
        assertEquals(1, store().queryDataFromWithLimit(10).m_idList.size());

        network(true);
        // With the server answering 500, the heartbeat still sends offline_one. settle then lets
        // the reply be handled, and the row must survive.
        ServerStandIn.trackingCode = 500;
        ZalraVo.startHeartBeat(game);
        waitFor(() -> ServerStandIn.events.stream().anyMatch(e -> e.get("event").getAsString().equals("offline_one")));
        Harness.settle();
        assertEquals(1, store().queryDataFromWithLimit(10).m_idList.size());

        ServerStandIn.trackingCode = 200;
        ZalraVo.startHeartBeat(game);
        // A 200 reply empties the store, and offline_two never reaches the server.
        waitFor(() -> store().queryDataFromWithLimit(10).m_idList.isEmpty());
        assertFalse(ServerStandIn.events.stream().anyMatch(e -> e.get("event").getAsString().equals("offline_two")));

        ServerStandIn.trackingCode = 500;
        // A live event refused with 500 is stored as one row, and the next heartbeat with 200
        // removes it.
        ZGHYSDKManager.setEvent("refused_one", null);
        waitFor(() -> store().queryDataFromWithLimit(10).m_idList.size() == 1);
        ServerStandIn.trackingCode = 200;
        ZalraVo.startHeartBeat(game);
        waitFor(() -> store().queryDataFromWithLimit(10).m_idList.isEmpty());
    }

    @Test
    public void theStoreResendsStoredAndFailedRowsOnly() {
        ZGHYDatabaseUtil db = store();
        // Rows inserted with priority 1 count as sent and priority 0 as waiting. "failed" starts
        // at 1 and is set back to 0, so only "stored" and "failed" are returned, in insertion
        // order.
        long sent = insert(db, "sent", 1), stored = insert(db, "stored", 0), failed = insert(db, "failed", 1);
        db.updateStatusById(String.valueOf(failed), 0);
        ZGHYDatabaseUtil.QueryData data = db.queryDataFromWithLimit(10);
        assertEquals(java.util.Arrays.asList(String.valueOf(stored), String.valueOf(failed)), data.m_idList);
        // m_jsonStr joins the stored value bytes of the returned rows into one JSON array.
        assertEquals("[{\"e\":\"stored\"},{\"e\":\"failed\"}]", data.m_jsonStr);
        // The limit caps the number of rows: a limit of 1 returns one id out of the two waiting.
        assertEquals(1, db.queryDataFromWithLimit(1).m_idList.size());
        db.deleteFromById(String.valueOf(stored));
        assertEquals(Collections.singletonList(String.valueOf(failed)), db.queryDataFromWithLimit(10).m_idList);
        assertTrue(sent > 0);
    }

    /**
     * Builds a row with columns what, value (the bytes of {"e":what}) and priority, and returns
     * db.insert's result, which the test turns into the string ids used by query and delete.
     */
    private static long insert(ZGHYDatabaseUtil db, String what, int priority) {
        ContentValues values = new ContentValues();
        values.put("what", what);
        values.put("value", ("{\"e\":\"" + what + "\"}").getBytes());
        values.put("priority", priority);
        return db.insert(values);
    }
}
