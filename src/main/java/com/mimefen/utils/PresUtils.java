/*
 * Maps flag pairs to one of three status strings and tests strings against them without regard to
 * case. A deleted flag takes precedence over a discontinued one, and CONTINUE is returned only
 * when neither flag is set.
 */
package com.mimefen.utils;

public class PresUtils {
    public static final String DISCONTINUE = "discontinue";
    public static final String DELETED = "deleted";
    public static final String CONTINUE = "continue";

    public static boolean isDeleted(String status){
        return DELETED.equalsIgnoreCase(status);
    }

    public static boolean isDiscontinued(String status){
        return DISCONTINUE.equalsIgnoreCase(status);
    }

    public static String getStatus(int deleted, int discontinue){
        // Any nonzero int counts as set, so 1, -1 and 5 all mean true. For example, (0, 2) gives
        // DISCONTINUE.
        boolean del = deleted != 0;
        boolean dis = discontinue != 0;

        if(del){
            return DELETED;
        } else if(dis){
            return DISCONTINUE;
        } else if(del && dis){
            return DELETED;
        } else return CONTINUE;
    }

    public static String getStatus(boolean isDel, boolean isDis){
        if(isDel){
            return DELETED;
        } else if(isDis){
            return DISCONTINUE;
        } else if(isDel && isDis){
            return DELETED;
        } else return CONTINUE;
    }

}
