/*
 * Declares an interface that has no constants and no methods.
 */
package com.gd.bgk.cloud.gcloud.constants;

public interface TransNo {

}
