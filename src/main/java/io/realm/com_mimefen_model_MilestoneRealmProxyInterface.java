/*
 * Declares fourteen getter and setter pairs of matching types: four int ids, including masterMSId,
 * which also names a field on MilestoneMaster; a long captureTime; and strings for text, the file
 * extension and two blob key and serving URL pairs.
 */
package io.realm;

public interface com_mimefen_model_MilestoneRealmProxyInterface {
    public int realmGet$msId();
    public int realmGet$userId();
    public int realmGet$memId();
    public int realmGet$masterMSId();
    public long realmGet$captureTime();
    public String realmGet$fileExt();
    public String realmGet$devCategory();
    public String realmGet$memoryShort();
    public String realmGet$vacEvent();
    public String realmGet$comment();
    /**
     * The Pre and Full suffixes split the blob key and serving URL into two independent pairs,
     * each set through its own two setters.
     */
    public String realmGet$blobKeyPre();
    public String realmGet$servingUrlPre();
    public String realmGet$blobKeyFull();
    public String realmGet$servingUrlFull();
    public void realmSet$msId(int value);
    public void realmSet$userId(int value);
    public void realmSet$memId(int value);
    public void realmSet$masterMSId(int value);
    public void realmSet$captureTime(long value);
    public void realmSet$fileExt(String value);
    public void realmSet$devCategory(String value);
    public void realmSet$memoryShort(String value);
    public void realmSet$vacEvent(String value);
    public void realmSet$comment(String value);
    public void realmSet$blobKeyPre(String value);
    public void realmSet$servingUrlPre(String value);
    public void realmSet$blobKeyFull(String value);
    public void realmSet$servingUrlFull(String value);
}
