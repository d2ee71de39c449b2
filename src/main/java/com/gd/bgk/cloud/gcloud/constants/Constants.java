/*
 * Shared constants: three fragment identifiers, the per-page item count, the login-option flags,
 * the key under which GlobalContext reads the login token, and intent keys for node navigation.
 */
package com.gd.bgk.cloud.gcloud.constants;

public interface Constants {
    int dataQueryFragment=0x1142;       //数据查询
    int deviceQueryFragment=0x1143;     //设备查询

    int pageSize=10;        //分页每页的条数

    String SAVE_PWD="save_pwd";         //是否保存密码
    String AUTO_LOGIN="auto_login";     //是否自动登录

    String TOKEN="loginToken";          //登录返回的token
    int patrolFragment=0x1144;//巡更

    interface IntentKey{
        String PARENT_ID="parentId";
        String PARENT_NODE_TYPE="parentNodeType";

        String GET_ROOT_NODE="getRootNode";
        String GET_SUB_NODE="getChildNode";

        String CAMERA="Camera";
    }

}
