/*
 * Three distinct integer codes for update messages: data added, warning list and warning count.
 */
package com.gd.bgk.cloud.gcloud.constants;

public interface EventBusConstants {
    int UPDATE_DATA_ADD=0x120;

    int UPDATE_WARN_LIST=0x119;

    int UPDATE_WARN_INFO_NUM=0x1107;

}
