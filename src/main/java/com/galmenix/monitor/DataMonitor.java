package com.galmenix.monitor;

import android.os.Handler;
import android.util.Log;

import com.mimefen.model.ConsultChat;

import io.realm.Realm;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.packet.Message;

/**
 * One shared task pool and three executors, one each for incoming processing, outgoing chats (and
 * their delivery statuses) and marking chats read.
 */
public class DataMonitor {
    private static final int KEEP_ALIVE_TIME = 1;

    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    private static int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = 1;

    private static DataMonitor sInstance = null;

    static {
        // Created at class load, so the static entry points never see a null instance.
        sInstance = new DataMonitor();
    }

    /**
     * Tasks in this pool are shared across all three kinds of work.
     */
    private final Queue<MonitorTask> mMonitorTaskWorkQueue;
    private final BlockingQueue<Runnable> mBackProcessWorkQueue;
    private final BlockingQueue<Runnable> mOutChatWorkQueue;
    private final BlockingQueue<Runnable> mMarkChatReadWorkQueue;
    private final ThreadPoolExecutor mBackProcessThreadPool;
    private final ThreadPoolExecutor mOutChatThreadPool;
    private final ThreadPoolExecutor mMarkChatReadThreadPool;
    private Handler mHandler;

    private DataMonitor() {
        mMonitorTaskWorkQueue = new LinkedBlockingQueue<>();
        mBackProcessWorkQueue = new LinkedBlockingQueue<>();
        mOutChatWorkQueue = new LinkedBlockingQueue<>();
        mMarkChatReadWorkQueue = new LinkedBlockingQueue<>();

        // With an unbounded queue the executor never grows past its core size, so each pool runs
        // one task at a time, in submission order.
        mBackProcessThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, NUMBER_OF_CORES, KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT, mBackProcessWorkQueue);

        mOutChatThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, NUMBER_OF_CORES, KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT, mOutChatWorkQueue);

        mMarkChatReadThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, NUMBER_OF_CORES, KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT, mMarkChatReadWorkQueue);

    }

    public static DataMonitor getInstance() {
        return sInstance;
    }

    /**
     * The task is reused only if its runnable passes it back to recycleTask; otherwise each call
     * builds a new one.
     */
    public static void startBackProcess(Message msg) {
        // Gets a task from the pool of tasks, returning null if the pool is empty
        MonitorTask monitorTask = sInstance.mMonitorTaskWorkQueue.poll();
        // If the queue was empty, create a new task instead.
        if (null == monitorTask) {
            monitorTask = new MonitorTask();
        }
        // Initializes the task
        monitorTask.initializeBackProcess(sInstance, msg);
        // Starts the runnable in the thread pool
        sInstance.mBackProcessThreadPool.execute(monitorTask.getBackProcessRunnable());
    }
    public static void sendMessageNotification(Message msg) {
        // Gets a task from the pool of tasks, returning null if the pool is empty
        MonitorTask monitorTask = sInstance.mMonitorTaskWorkQueue.poll();
        // If the queue was empty, create a new task instead.
        if (null == monitorTask) {
            monitorTask = new MonitorTask();
        }
        // Initializes the task
        monitorTask.initializeForOutNotification(sInstance, msg);
        // Starts the runnable in the thread pool
        sInstance.mOutChatThreadPool.execute(monitorTask.getOutChatRunnable());
    }
    public static void markMessageRead(Message msg){
        MonitorTask monitorTask = sInstance.mMonitorTaskWorkQueue.poll();
        // If the queue was empty, create a new task instead.
        if (null == monitorTask) {
            monitorTask = new MonitorTask();
        }
        // Initializes the task
        monitorTask.initializeForMarkChat(sInstance, msg);
        // Starts the runnable in the thread pool
        sInstance.mMarkChatReadThreadPool.execute(monitorTask.getMarkReadChatRunnable());
    }
    /**
     * Stores a delivery status on the rows of the sent message it names, after the outgoing chats
     * queued before it (so that message's row is stored), then reports it.
     */
    public static void setMessageStatus(String stanzaId, String status, Runnable report) {
        sInstance.mOutChatThreadPool.execute(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    for (ConsultChat chat : r.where(ConsultChat.class).equalTo("stanzaId", stanzaId).findAll())
                        chat.setChatStatus(status);
                });
            }
            report.run();
        });
    }
    /**
     * The message is cleared before the offer. Once the task is offered, another thread may take
     * it, so the caller must not touch it afterwards.
     */
    void recycleTask(MonitorTask downloadTask) {
        Log.e("Recycle","Performed..");
        // Frees up memory in the task
        downloadTask.recycle();
        // Puts the task object back into the queue for re-use.
        mMonitorTaskWorkQueue.offer(downloadTask);

    }

}
