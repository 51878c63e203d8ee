// Stand-in for Twilio Video's com.twilio.video.ConnectOptions: the access token and room name a
// call screen joins with (there is no video server here to check them).
package com.twilio.video;

public class ConnectOptions {
    final String accessToken, roomName;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
