package com.galmenix.monitor;

import org.jivesoftware.smack.packet.Message;

/**
 * One pooled object serves all three runnables. Each runnable sees it only through its own narrow
 * interface and reads the message when it runs.
 */
public class MonitorTask implements IRunnableMonitorTask, BackProcessTask.BRunnableMonitorTask, OutChatRunnable.TaskRunnableOutNotification {
    /**
     * This field is static, so every task shares it and each initialize call rewrites it for all
     * of them.
     */
    private static DataMonitor mDataMonitor ;
    Thread mThreadThis;

    private Thread mCurrentThread;
    /**
     * Field containing the Runnable that processes an incoming message
     */
    private Runnable mBackProcessRunnable;
    /**
     * Field containing the Runnable that stores an outgoing chat and notifies the server
     */
    private Runnable mOutChatRunnable;
    /**
     * Field containing the Runnable that marks a chat READ
     */
    private Runnable mMarkReadChatRunnable;

    /**
     * The Message handled by this task
     */
    private Message message;

    /**
     * The runnables are built once and stay bound to this task across reuse.
     */
    MonitorTask() {
        mDataMonitor = DataMonitor.getInstance();
        mBackProcessRunnable = new BackProcessTask(this);
        mOutChatRunnable = new OutChatRunnable(this);
        mMarkReadChatRunnable = new MarkReadRunnable(this);

    }

    @Override
    public DataMonitor getDataMonitor() {
        return mDataMonitor;
    }
    @Override
    public Message getMessage(){return message;}

    /*
     * Return the runnables this task can execute.
     */
    public Runnable getBackProcessRunnable() {
        return mBackProcessRunnable;
    }
    public Runnable getOutChatRunnable() {
        return mOutChatRunnable;
    }
    public Runnable getMarkReadChatRunnable(){
        return mMarkReadChatRunnable;
    }

    /**
     * Initializes the instance data for the MonitorTask object for receiving back Processes
     * @param monitor  The DataMonitor object that created this task
     * @param msg      The message to process
     */
    public void initializeBackProcess(DataMonitor monitor, Message msg) {
        // Sets this object's DataMonitor field to be the input argument
        mDataMonitor = monitor;
        // Sets this object's message field to be the input argument
        this.message = msg;
    }
    public void initializeForOutNotification(DataMonitor monitor, Message msg){
        // Sets this object's DataMonitor field to be the input argument
        mDataMonitor = monitor;
        // Sets this object's message field to be the input argument
        this.message = msg;
    }
    /**
     * All three initializers set the same fields; which work runs depends only on the runnable the
     * caller submits.
     */
    public void initializeForMarkChat(DataMonitor monitor, Message msg){
        mDataMonitor = monitor;
        this.message = msg;
    }

    /**
     * Recycles a MonitorTask object before it's put back into the
     * pool. One reason to do this is to avoid memory leaks.
     */
    void recycle() {
        // Deletes the reference to the message
        message = null;
    }
}
