package com.mimefen.model;

import io.realm.RealmObject;

/**
 * Likes and shares the user made on an article that the server list does not show yet; local
 * only, added with copyToRealm.
 */
public class UserLikes extends RealmObject {

    private int artId;
    private int userId;
    private int likes;
    private int shares;

    /**
     * Realm needs a public no-argument constructor.
     */
    public UserLikes() {
    }

    public void setArtId(int artId) {
        this.artId = artId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getShares() {
        return shares;
    }
}
