package com.mimefen.utils;

/**
 * Sections of a member's history report; toString() is the info type sent to the server and the
 * title shown (capitalised).
 */
public class Section {

    public enum Type {
        HISTORY("history"),
        EXAMINATION("examination"),
        SESSION("session");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }
}
