/* Stand-in for the XiGu channel SDK (com.mchsdk.open), which is not part of this project: a role to upload. */
package com.mchsdk.open;

public class RoleInfo {
    private String serverId;
    private String serverName;
    private String roleName;
    private String roleId;
    private String roleLevel;
    private String roleCombat;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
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

    public void setRoleCombat(String roleCombat) {
        this.roleCombat = roleCombat;
    }

    @Override
    public String toString() {
        return "serverId=" + serverId + " serverName=" + serverName + " roleName=" + roleName
                + " roleId=" + roleId + " roleLevel=" + roleLevel + " roleCombat=" + roleCombat;
    }
}
