/* Stand-in for the XiGu channel SDK (com.mchsdk.open), which is not part of this project: an order to pay for. */
package com.mchsdk.open;

public class OrderInfo {
    private String productName;
    private String productDesc;
    private int amount;
    private String serverName;
    private String gameServerId;
    private String roleName;
    private String roleId;
    private String roleLevel;
    private String extraParam;
    private String extendInfo;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setGameServerId(String gameServerId) {
        this.gameServerId = gameServerId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setExtra_param(String extraParam) {
        this.extraParam = extraParam;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "productName=" + productName + " productDesc=" + productDesc + " amount=" + amount
                + " serverName=" + serverName + " gameServerId=" + gameServerId + " roleName=" + roleName
                + " roleId=" + roleId + " roleLevel=" + roleLevel + " extra_param=" + extraParam
                + " extendInfo=" + extendInfo;
    }
}
