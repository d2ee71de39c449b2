/*
 * Tells Gson which classes and fields to leave out, using arrays fixed at construction; a null or
 * empty array skips nothing.
 */
package com.gd.bgk.cloud.gcloud.base.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class GsonDynamicExclusionStrategy implements ExclusionStrategy {

    private Class<?>[] clazzs;
    private String[] fields;

    public GsonDynamicExclusionStrategy(Class<?>... clazzs){
        this.clazzs = clazzs;
    }

    /**
     * With no arguments the call is ambiguous against the class-list constructor and fails to
     * compile.
     */
    public GsonDynamicExclusionStrategy(String... fields) {
        this.fields = fields;
    }

    public GsonDynamicExclusionStrategy(Class<?>[] clazzs, String[] fields) {
        this.clazzs = clazzs;
        this.fields = fields;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        if (clazzs == null)
            return false;
        if (clazzs != null && clazzs.length > 0){
            for (int i = 0; i < clazzs.length;i ++){
                // Compares names, so only the exact class matches; a subclass of a listed class is
                // still written.
                if (aClass.getName().equals(clazzs[i].getName())){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        if (fieldAttributes == null)
            return false;
        if (fields != null && fields.length > 0){
            for (String field:
                 fields) {
                // Matches the bare field name in any class, so "id" drops the id field of every
                // nested object too.
                if (fieldAttributes.getName().equals(field))
                    return true;
            }
        }
        return false;
    }
}
