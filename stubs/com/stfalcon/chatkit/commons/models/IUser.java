// Stand-in for ChatKit's IUser (com.github.stfalcon:chatkit, not served).
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
