/*
 * Holds process-wide settings for the third-party anti-addiction check: the account type and play
 * time to send, and whether the check is switched on. ApplicationObserver reads them when the app
 * returns to the foreground.
 */
package com.galvolin.heartbeat;

public class SetAnti {
    public static SetAnti instance;
    public String accountType;
    public String playTime;
    /**
     * Off by default, so the third-party check runs on foreground only after
     * setOpenThirdCheckAnti(true).
     */
    public boolean openThirdCheckAnti = false;

    public static SetAnti getInstance() {
        // The first call creates the shared instance, and later calls return it.
        if (instance == null) {
            synchronized (SetAnti.class) {
                instance = new SetAnti();
            }
        }
        return instance;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getPlayTime() {
        return playTime;
    }

    public boolean isOpenThirdCheckAnti() {
        return openThirdCheckAnti;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setOpenThirdCheckAnti(boolean openThirdCheckAnti) {
        this.openThirdCheckAnti = openThirdCheckAnti;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }
}
