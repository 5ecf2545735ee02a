/*
 * Marker classes for login, logout, target save, clock-setting update and payment success; only
 * LoginIn holds data, the UserApp passed to it.
 */
package site.obdaza.efficiency.base.entity;

public class Event {

    public static class LoginIn {
        private UserApp mUser;

        public LoginIn(UserApp user) {
            mUser = user;
        }
    }

    public static class LoginOut {

    }

    public static class SaveTargetSuccess {

    }

    public static class ClockSettingUpdate{

    }

    public static class PaySuccess{

    }
}
