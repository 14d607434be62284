/*
 * Runs a periodic background check. After start, one scheduler thread named from
 * "heart_beat-pool-%d" calls run at once and then every five minutes; each run reports an
 * analytics event and asks the battery monitor to check the level. The one instance comes from a
 * lazily loaded holder class, and start is synchronized and returns early once a scheduler exists,
 * so repeated calls add no second schedule.
 */
package com.lanlevio.camera.heartbeat;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.lanlevio.camera.battery.BatteryMonitor;
import com.lib.common.analytics.Analytics;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class HeartBeatManager implements Runnable {
    private ScheduledExecutorService scheduler;

    private static class SingletonHolder {
        private static final HeartBeatManager INSTANCE = new HeartBeatManager();
    }

    public static HeartBeatManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void run() {
        Analytics.event("active_background_process").report();
        onTick();
        BatteryMonitor.getInstance().checkBatteryLevel();
    }

    private void onTick() {

    }

    public synchronized void start() {
        if (scheduler != null) {
            return;
        }
        ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
        threadFactoryBuilder.setNameFormat("heart_beat-pool-%d");
        ThreadFactory factory = threadFactoryBuilder.build();
        scheduler = new ScheduledThreadPoolExecutor(1, factory);
        // Under scheduleAtFixedRate, an exception escaping run suppresses every later run.
        scheduler.scheduleAtFixedRate(this, 0, 5, TimeUnit.MINUTES);
    }

    private HeartBeatManager() {

    }

}
