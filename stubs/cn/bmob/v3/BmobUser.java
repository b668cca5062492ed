// Stand-in for Bmob sign-in: accounts kept in memory.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import java.util.*;

public class BmobUser {

    /**
     * Accounts live only in this static map for the life of the process, and listeners run
     * synchronously; Bmob checks against its server asynchronously.
     */
    private static final Map<String, String> accounts = new HashMap<>();
    private static BmobUser current;

    private String username;
    private String password;

    public static boolean isLogin() {
        return current != null;
    }

    public static <T extends BmobUser> T getCurrentUser(Class<T> type) {
        return type.cast(current);
    }

    public static void logOut() {
        current = null;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void signUp(SaveListener<BmobUser> listener) {
        if (accounts.containsKey(username)) {
            listener.done(null, new BmobException("用户名已存在"));
        } else {
            accounts.put(username, password);
            listener.done(this, null);
        }
    }

    public void login(SaveListener<BmobUser> listener) {
        if (password.equals(accounts.get(username))) {
            current = this;
            listener.done(this, null);
        } else {
            listener.done(null, new BmobException("用户名或密码错误"));
        }
    }
}
