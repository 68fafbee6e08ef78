// Stand-in for Agora RTC 4.x io.agora.rtc2.live.LiveTranscoding: the layout of an RTMP push.
package io.agora.rtc2.live;

import java.util.ArrayList;

public class LiveTranscoding {
    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public int width = 360;
    public int height = 640;
    private final ArrayList<TranscodingUser> users = new ArrayList<>();

    public int addUser(TranscodingUser user) {
        if (user == null) return -2;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).uid == user.uid) {
                users.set(i, user);
                return 0;
            }
        }
        users.add(user);
        return 0;
    }

    public ArrayList<TranscodingUser> getUsers() {
        return users;
    }
}
