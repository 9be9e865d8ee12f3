/*
 * Holds one app-wide observable login flag; observers are told of each new value, and isLoggedIn
 * treats anything but TRUE as logged out.
 */
package account;

import androidx.lifecycle.MutableLiveData;

/**
 * The login state of the user, observable; null or false while logged out.
 */
public class UserInfoStore extends MutableLiveData<Boolean> {

    private static final UserInfoStore INSTANCE = new UserInfoStore();

    public static UserInfoStore getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        // Boolean.TRUE.equals keeps a null value, present before anything is set, from throwing on
        // unboxing.
        return Boolean.TRUE.equals(getValue());
    }
}
