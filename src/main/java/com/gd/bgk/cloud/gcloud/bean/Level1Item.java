/*
 * Child row of a Level0Item in the expandable list, holding one parameter's id, name, value, unit,
 * time and warning parameter id as strings. It has no children and reports DataProSecAdapter's
 * level-1 type.
 */
package com.gd.bgk.cloud.gcloud.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gd.bgk.cloud.gcloud.adapter.DataProSecAdapter;

public class Level1Item implements MultiItemEntity {

    private String paraId;
    private String paraName;
    private String paraValue;
    private String unit;
    private String time;
    private String warnParaId;

    public String getParaId() {
        return paraId;
    }

    public void setParaId(String paraId) {
        this.paraId = paraId;
    }

    public String getParaName() {
        return paraName;
    }

    public void setParaName(String paraName) {
        this.paraName = paraName;
    }

    public String getParaValue() {
        return paraValue;
    }

    public void setParaValue(String paraValue) {
        this.paraValue = paraValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWarnParaId() {
        return warnParaId;
    }

    public void setWarnParaId(String warnParaId) {
        this.warnParaId = warnParaId;
    }

    /**
     * Every instance reports the same level-1 row type, which is how the adapter tells it apart
     * from a Level0Item parent.
     */
    @Override
    public int getItemType() {
        return DataProSecAdapter.TYPE_LEVEL_1;
    }
}
