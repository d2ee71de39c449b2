/*
 * Empty Serializable base, so any entity that extends it can be passed wherever a Serializable is
 * required.
 */
package com.gd.bgk.cloud.gcloud.db.entity;

import java.io.Serializable;

public abstract class AbstractEntity implements Serializable {
}
