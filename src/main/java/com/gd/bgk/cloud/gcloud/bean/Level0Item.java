/*
 * Top-level node of an expandable list, holding a node's key, name, code, type, type name, icon,
 * leaf tag and warning point id, with Level1Item rows as its children through
 * AbstractExpandableItem. The adapter picks its row layout from getItemType and its depth from
 * getLevel.
 */
package com.gd.bgk.cloud.gcloud.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gd.bgk.cloud.gcloud.adapter.DataProSecAdapter;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    private String nodeKey;
    private String nodeName;
    private String nodeCode;
    private String type;
    private String typeName;
    private String icon;
    private String leafTag;
    private String warnPointId;

    public String getNodeKey() {
        return nodeKey;
    }

    public void setNodeKey(String nodeKey) {
        this.nodeKey = nodeKey;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLeafTag() {
        return leafTag;
    }

    public void setLeafTag(String leafTag) {
        this.leafTag = leafTag;
    }

    public String getWarnPointId() {
        return warnPointId;
    }

    public void setWarnPointId(String warnPointId) {
        this.warnPointId = warnPointId;
    }

    /**
     * Returns DataProSecAdapter's level-0 type constant, so every instance uses the same row type.
     */
    @Override
    public int getItemType() {
        return DataProSecAdapter.TYPE_LEVEL_0;
    }

    /**
     * Depth 0 marks this node as the root level when the adapter expands or collapses nodes.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
