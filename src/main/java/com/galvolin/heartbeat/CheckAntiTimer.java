/*
 * Wraps one java.util.Timer so that a listener is called repeatedly on the timer's background
 * thread. schedule starts the repetition and stop cancels it.
 */
package com.galvolin.heartbeat;

import java.util.Timer;
import java.util.TimerTask;

public class CheckAntiTimer {

    /**
     * Created once per instance. A java.util.Timer cannot schedule again after cancel(), so
     * schedule throws IllegalStateException after stop().
     */
    private Timer timer = new Timer();
    private TimerListener listener;
    private TimerTask timerTask;

    /**
     * 停止计时器
     * Stop timer
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * 启动循环计时器
     * @param delay 延时开始的时间. 单位毫秒
     * @param period 计时循环时间. 单位毫秒
     */
    public void schedule(long delay, long period) {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The listener is read on each run, so setListener may be called before or after
                // schedule.
                if (listener != null) {
                    listener.onSchedule();
                }
            }
        };

        // Fixed-delay repetition: each run is timed from the actual start of the previous run, so
        // late runs push later ones back.
        timer.schedule(timerTask, delay, period);
    }

    /**
     * 设置计时器监听器
     * @param listener
     */
    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    public interface TimerListener {
        void onSchedule();
    }

}
