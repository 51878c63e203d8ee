package com.galmenix.monitor;

import org.jivesoftware.smack.packet.Message;

/**
 * What MarkReadRunnable needs from its MonitorTask: the message to mark read and the DataMonitor
 * the task is returned to.
 */
interface IRunnableMonitorTask {
    Message getMessage();

    DataMonitor getDataMonitor();
}
