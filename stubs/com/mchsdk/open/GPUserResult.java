/* Stand-in for the XiGu channel SDK (com.mchsdk.open), which is not part of this project: a login's result; code 1 is signed in, -1 failed. */
package com.mchsdk.open;

public class GPUserResult {
    private final int errCode;
    private final String accountNo;
    private final String token;
    private final String account;
    private final int ageStatus;
    private final String birthday;

    public GPUserResult(int errCode, String accountNo, String token, String account, int ageStatus, String birthday) {
        this.errCode = errCode;
        this.accountNo = accountNo;
        this.token = token;
        this.account = account;
        this.ageStatus = ageStatus;
        this.birthday = birthday;
    }

    public int getmErrCode() {
        return errCode;
    }

    /** 0: not verified by real name. */
    public int getAgeStatus() {
        return ageStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public String getExtra_param() {
        return "";
    }
}
